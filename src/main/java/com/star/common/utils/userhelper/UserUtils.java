/*
 * Merges partial profile changes into the cached current User and hands the merged object to
 * UserInfoCache for saving. The public set* methods each build a fresh User that carries only the
 * values to change and pass it to update. update walks User's declared fields by reflection and
 * copies into the cached user only the values that look set and differ from the cache. Nested
 * UserBean and GiftBean fields are merged one field at a time by setUserBean and setGiftBean under
 * the same rules. Callers get the result through ResultCallBack: either the cache's own update
 * result or {0} when nothing changed.
 */
package com.star.common.utils.userhelper;

import android.text.TextUtils;

import com.star.common.db.AppDatabase;
import com.star.common.db.entities.GiftBean;
import com.star.common.db.entities.QuestionStatisticBean;
import com.star.common.db.entities.User;
import com.star.common.db.entities.UserBean;
import com.star.common.db.utils.UserDaoUtils;
import com.star.common.utils.thread.ResultCallBack;

import session.UserSession;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserUtils {
    private static final Logger logger = LoggerFactory.getLogger(UserUtils.class);

    /**
     * Marks the current user as no longer current by inserting a copy with isCurrentUser set to 0.
     * If clone() throws, user stays null and that null is still passed to UserDaoUtils.insert.
     */
    public static void exitCurrentUser(ResultCallBack<long[]> resultCallBack) {
        User user= null;
        try {
            user = UserInfoCache.getInstance().getUserInfo().clone();
            user.setIsCurrentUser(0);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        UserDaoUtils.insert(user,resultCallBack);
    }

    /**
     * Reads the current user from the database DAO, not from UserInfoCache, so unsaved in-memory
     * merges are not visible here.
     */
    public static User getCurrentUser() throws NoSuchMethodException, InvocationTargetException {
        return AppDatabase.getInstance().userDao().getCurrentUser();
    }


    // Capitalizes the first letter of a field name to build getter/setter names
    private static String getMethodName(String fildeName) {
        // Expects a non-empty name that starts with a lowercase ASCII letter. An empty name makes
        // items[0] throw, and any other first byte is shifted by the same offset into a different
        // character.
        byte[] items = fildeName.getBytes(StandardCharsets.UTF_8);
        // Shifts the first byte by the distance from 'a' to 'A', so "gold" becomes "Gold", which
        // yields "getGold"/"setGold".
        items[0] = (byte) ((char) items[0] - 'a' + 'A');
        return new String(items);
    }

    /**
     * Returns the session's id only while UserInfoCache holds user info; otherwise it returns -1
     * without consulting UserSession.
     */
    public static long getUid() {
        if (UserInfoCache.getInstance().getUserInfo() != null) {
            return UserSession.getUserId();
        } else {
            return -1;
        }
    }

    /**
     * Sets the current-user flag through update, so the flag is written only if the cached value
     * differs from 1. The callback ignores the result.
     */
    public static void initCurrentUser() {
        User user = new User();
        user.setIsCurrentUser(1);
        update(user, new ResultCallBack<long[]>() {
            @Override
            public void result(long[] data) {
            }

            @Override
            public void error(Throwable throwable) {
                super.error(throwable);
            }
        });
    }

    /**
     * Both ban values travel in one User, so they are merged in a single pass and produce at most
     * one cache write.
     */
    public static void setChatBan(int ban, long ban_chat_end_time, ResultCallBack<long[]> resultCallBack) {
        User user = new User();
        user.setChat_status(ban);
        user.setBan_chat_end_time(ban_chat_end_time);
        update(user, resultCallBack);
    }

    public static void setGender(int sex) {
        User user = new User();
        user.setGender(sex);
        update(user, new ResultCallBack<long[]>() {
            @Override
            public void result(long[] data) {
            }

            @Override
            public void error(Throwable throwable) {
                super.error(throwable);
            }
        });
    }

    /**
     * Copies each String, int, long or double field of o2 into o1 when it counts as set and
     * differs, and reports whether anything was copied. A null o2 makes the first reflective read
     * throw. That exception is logged and false is returned, so update treats the bean as
     * unchanged.
     */
    private static Boolean setGiftBean(GiftBean o1, GiftBean o2) {
        boolean isChange = false;
        try {
            Field[] field = GiftBean.class.getDeclaredFields();
            for (Field f : field) {
                Type type = f.getGenericType();
                //获取属性的值
                if ("class java.lang.String".equals(type.toString())) {//如果type是类类型，则前面包含"class "，后面跟类名
                    String name = getMethodName(f.getName());
                    Method method = GiftBean.class.getDeclaredMethod("get" + name);
                    String value1 = (String) method.invoke(o2);    //调用getter方法获取属性值
                    String value0 = (String) method.invoke(o1);
                    // Empty strings count as unset, so a String field can never be cleared through
                    // this merge.
                    if (TextUtils.isEmpty(value1) || value1.equals(value0)) {
                        continue;
                    }
                    name = getMethodName(f.getName());
                    method = GiftBean.class.getDeclaredMethod("set" + name, String.class);
                    method.invoke(o1, value1);
                } else if ("int".equals(type.toString())) {
                    f.setAccessible(true);
                    // -1 is the "not set" marker for numeric fields, so a field can never be set
                    // to -1 this way. For example, o1=5 and o2=7 copies 7, while o2=-1 leaves 5.
                    if (f.getInt(o2) != -1 && f.getInt(o2) != f.getInt(o1)) {
                        f.setInt(o1, f.getInt(o2));
                    } else {
                        continue;
                    }
                } else if ("long".equals(type.toString())) {
                    f.setAccessible(true);
                    if (f.getLong(o2) != -1 && f.getLong(o2) != f.getLong(o1)) {
                        f.setLong(o1, f.getLong(o2));
                    } else {
                        continue;
                    }
                } else if ("double".equals(type.toString())) {
                    f.setAccessible(true);
                    if (f.getDouble(o2) != -1 && f.getDouble(o2) != f.getDouble(o1)) {
                        f.setDouble(o1, f.getDouble(o2));
                    } else {
                        continue;
                    }
                } else {
                    continue;
                }
                // Reached only after a value was actually copied, because every skip path
                // continues first.
                isChange = true;
            }
        } catch (Exception e) {
            logger.error(e.toString());
        }
        return isChange;
    }

    public static void setGold(long gold, ResultCallBack<long[]> resultCallBack) {
        User user = new User();
        user.setGold(gold);
        update(user, resultCallBack);
    }

    public static void setInvisibility(int invisibility, ResultCallBack<long[]> resultCallBack) {
        User user = new User();
        user.setInvisibility(invisibility);
        update(user, resultCallBack);
    }

    public static void setIsNew() {
        User user = new User();
        user.setIs_new(0);
        update(user, new ResultCallBack<long[]>() {
            @Override
            public void result(long[] data) {
            }

            @Override
            public void error(Throwable throwable) {
                super.error(throwable);
            }
        });
    }

    public static void setPushMode(int pushMode) {
        User user = new User();
        user.setPush_mode(pushMode);
        update(user, new ResultCallBack<long[]>() {
            @Override
            public void result(long[] data) {
            }

            @Override
            public void error(Throwable throwable) {
                super.error(throwable);
            }
        });
    }

    public static void setTel(String tel) {
        User user = new User();
        user.setTel(tel);
        update(user, new ResultCallBack<long[]>() {
            @Override
            public void result(long[] data) {
            }

            @Override
            public void error(Throwable throwable) {
                super.error(throwable);
            }
        });
    }

    public static void setUndisturbed(int undisturbed, ResultCallBack<long[]> resultCallBack) {
        User user = new User();
        user.setUndisturbed(undisturbed);
        update(user, resultCallBack);
    }

    /**
     * Same merge rules as setGiftBean, applied to UserBean. o1 is the target and o2 the source.
     */
    private static Boolean setUserBean(UserBean o1, UserBean o2) {
        boolean isChange = false;
        try {
            Field[] field = UserBean.class.getDeclaredFields();
            for (Field f : field) {
                Type type = f.getGenericType();
                //获取属性的值
                if ("class java.lang.String".equals(type.toString())) {//如果type是类类型，则前面包含"class "，后面跟类名
                    String name = getMethodName(f.getName());
                    Method method = UserBean.class.getDeclaredMethod("get" + name);
                    String value1 = (String) method.invoke(o2);    //调用getter方法获取属性值
                    String value0 = (String) method.invoke(o1);
                    if (TextUtils.isEmpty(value1) || value1.equals(value0)) {
                        continue;
                    }
                    name = getMethodName(f.getName());
                    method = UserBean.class.getDeclaredMethod("set" + name, String.class);
                    method.invoke(o1, value1);
                } else if ("int".equals(type.toString())) {
                    f.setAccessible(true);
                    if (f.getInt(o2) != -1 && f.getInt(o2) != f.getInt(o1)) {
                        f.setInt(o1, f.getInt(o2));
                    } else {
                        continue;
                    }
                } else if ("long".equals(type.toString())) {
                    f.setAccessible(true);
                    if (f.getLong(o2) != -1 && f.getLong(o2) != f.getLong(o1)) {
                        f.setLong(o1, f.getLong(o2));
                    } else {
                        continue;
                    }
                } else if ("double".equals(type.toString())) {
                    f.setAccessible(true);
                    if (f.getDouble(o2) != -1 && f.getDouble(o2) != f.getDouble(o1)) {
                        f.setDouble(o1, f.getDouble(o2));
                    } else {
                        continue;
                    }
                } else {
                    continue;
                }
                isChange = true;
            }
        } catch (Exception e) {
            logger.error(e.toString());
        }
        return isChange;
    }

    public static void setUserType(int type) {
        User user = new User();
        user.setUser_type(type);
        update(user, new ResultCallBack<long[]>() {
            @Override
            public void result(long[] data) {
            }

            @Override
            public void error(Throwable throwable) {
                super.error(throwable);
            }
        });
    }

    public static void setVip(int vip, long vip_end_time) {
        User user = new User();
        user.setVip(vip);
        user.setVip_end_time(vip_end_time);
        update(user, new ResultCallBack<long[]>() {
            @Override
            public void result(long[] data) {
            }

            @Override
            public void error(Throwable throwable) {
                super.error(throwable);
            }
        });
    }

    public static void setVip(int vip, long vip_end_time, ResultCallBack<long[]> resultCallBack) {
        User user = new User();
        user.setVip(vip);
        user.setVip_end_time(vip_end_time);
        update(user, resultCallBack);
    }


    /**
     * Synchronized on the class so two merges into the shared cached User cannot interleave. A
     * null user returns without invoking the callback. Any other input ends in exactly one
     * callback path: either the cache's update or an immediate {0}.
     */
    public static synchronized void update(User user, ResultCallBack<long[]> resultCallBack) {
        if (user == null) {
            return;
        }
        // _id is never merged, so a partial User cannot overwrite the cached identity.
        List<String> items = Collections.singletonList("_id");
        Field[] filed = User.class.getDeclaredFields();
        // Changes are written straight into the object getCacheUser returns, before
        // UserInfoCache.update is called.
        User oldUser = UserInfoCache.getInstance().getCacheUser();
        logger.info(oldUser.toString());
        boolean isChange = false;
        try {
            for (Field f : filed) {
                if (items.contains(f.getName())) {
                    continue;
                }
                Type type = f.getGenericType();
                //获取属性的值
                if ("class java.lang.String".equals(type.toString())) {//如果type是类类型，则前面包含"class "，后面跟类名
                    String name = getMethodName(f.getName());
                    Method method = User.class.getDeclaredMethod("get" + name);
                    // String fields go through getter and setter methods declared on User itself.
                    // A missing one throws NoSuchMethodException, which ends the loop.
                    String value1 = (String) method.invoke(user);    //调用getter方法获取属性值
                    String value0 = (String) method.invoke(oldUser);
                    if (TextUtils.isEmpty(value1) || value1.equals(value0)) {
                        continue;
                    }
                    name = getMethodName(f.getName());
                    method = User.class.getDeclaredMethod("set" + name,String.class);
                    method.invoke(oldUser,value1);
                } else if ("int".equals(type.toString())) {
                    f.setAccessible(true);
                    // For example, with a cached int field of 0 and a sent value of 1, the cache
                    // gets 1 and isChange becomes true. A sent value of -1 or 0 is skipped.
                    if (f.getInt(user) != -1 && f.getInt(user) != f.getInt(oldUser)) {
                        f.setInt(oldUser, f.getInt(user));
                    } else {
                        continue;
                    }
                } else if ("long".equals(type.toString())) {
                    f.setAccessible(true);
                    // For example, setGold(250) against a cached gold of 100 copies 250 into the
                    // cache. setGold(100) is skipped, and if no other field differs either, the
                    // caller receives {0}.
                    if (f.getLong(user) != -1 && f.getLong(user) != f.getLong(oldUser)) {
                        f.setLong(oldUser, f.getLong(user));
                    } else {
                        continue;
                    }
                } else if ("double".equals(type.toString())) {
                    f.setAccessible(true);
                    if (f.getDouble(user) != -1 && f.getDouble(user) != f.getDouble(oldUser)) {
                        f.setDouble(oldUser, f.getDouble(user));
                    } else {
                        continue;
                    }
                } else if ("boolean".equals(type.toString())) {
                    f.setAccessible(true);
                    // Only true is propagated, so a boolean field can be switched on by this merge
                    // but never back off.
                    if (f.getBoolean(user) && f.getBoolean(user) != f.getBoolean(oldUser)) {
                        f.setBoolean(oldUser,f.getBoolean(user));
                    } else {
                        continue;
                    }
                } else {
                    // A non-null statistics bean replaces the cached one whole rather than being
                    // merged field by field.
                    if ("class com.star.common.db.entities.QuestionStatisticBean".equals(type.toString())) {
                        String name = getMethodName(f.getName());
                        Method method = User.class.getDeclaredMethod("get" + name);
                        QuestionStatisticBean o1 = (QuestionStatisticBean) method.invoke(user);    //调用getter方法获取属性值
                        if (o1 != null) {
                            name = getMethodName(f.getName());
                            method = User.class.getDeclaredMethod("set" + name, QuestionStatisticBean.class);
                            method.invoke(oldUser, o1);
                        }
                        // isChange is set even when no bean was sent. Once this branch runs, the
                        // call ends in UserInfoCache.update instead of the {0} result.
                        isChange = true;
                        continue;
                    } else if ("class com.star.common.db.entities.UserBean".equals(type.toString())) {
                        String name = getMethodName(f.getName());
                        Method method = User.class.getDeclaredMethod("get" + name);
                        UserBean o1 = (UserBean) method.invoke(user);    //调用getter方法获取属性值
                        UserBean o0 = (UserBean) method.invoke(oldUser);
                        if (o0 == null) {
                            o0 = new UserBean();
                        }
                        // A null sent bean also ends up here: the reflective read throws inside
                        // setUserBean, which returns false.
                        if (!setUserBean(o0, o1)) { // unchanged: keeps what earlier fields changed
                            continue;
                        }
                        isChange = true;
                        name = getMethodName(f.getName());
                        method = User.class.getDeclaredMethod("set" + name, UserBean.class);
                        // With nothing cached there is nothing to lose: the bean is kept as sent.
                        f.setAccessible(true);
                        method.invoke(oldUser, f.get(oldUser) == null ? o1 : o0);
                        continue;
                    } else if ("class com.star.common.db.entities.GiftBean".equals(type.toString())) {
                        String name = getMethodName(f.getName());
                        Method method = User.class.getDeclaredMethod("get" + name);
                        GiftBean o1 = (GiftBean) method.invoke(user);    //调用getter方法获取属性值
                        GiftBean o0 = (GiftBean) method.invoke(oldUser);
                        // Same placeholder handling as for UserBean, here for GiftBean.
                        if (o0 == null) {
                            o0 = new GiftBean();
                        }
                        if (!setGiftBean(o0, o1)) { // unchanged: keeps what earlier fields changed
                            continue;
                        }
                        isChange = true;
                        name = getMethodName(f.getName());
                        method = User.class.getDeclaredMethod("set" + name, GiftBean.class);
                        // With nothing cached there is nothing to lose: the bean is kept as sent.
                        f.setAccessible(true);
                        method.invoke(oldUser, f.get(oldUser) == null ? o1 : o0);
                        continue;
                    }
                    continue;
                }
                isChange = true;
            }
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            e.printStackTrace();
            logger.error(e.toString());
        }
        // Saving and notifying the caller are delegated to UserInfoCache whenever at least one
        // field was merged.
        if (isChange) {
            UserInfoCache.getInstance().update(oldUser, resultCallBack);
        } else {
            // {0} signals that no field differed, so nothing was handed to the cache.
            resultCallBack.result(new long[]{0});
        }

    }

    /**
     * Sends vip, cycle and end time together, so they are merged and saved in one update.
     */
    public static void setVip(int vip, int vip_cycle, long vip_end_time, ResultCallBack<long[]> resultCallBack) {
        User user = new User();
        user.setVip(vip);
        user.setVip_cycle(vip_cycle);
        user.setVip_end_time(vip_end_time);
        update(user, resultCallBack);
    }

}
