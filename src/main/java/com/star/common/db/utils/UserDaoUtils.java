/*
 * Static helpers over the Room user DAO: getCurrentUser runs on the caller's thread, while insert
 * and delete are wrapped as ThreadRequests and passed with a callback to ThreadsUtil.operate.
 */
package com.star.common.db.utils;

import androidx.annotation.Nullable;

import com.star.common.db.AppDatabase;
import com.star.common.db.entities.User;
import com.star.common.utils.thread.ResultCallBack;
import com.star.common.utils.thread.ThreadRequest;
import com.star.common.utils.thread.ThreadsUtil;

import java.lang.reflect.InvocationTargetException;

public class UserDaoUtils {

    @Nullable
    public static User getCurrentUser() throws NoSuchMethodException, InvocationTargetException {
        return AppDatabase.getInstance().userDao().getCurrentUser();
    }

    public static void insert(final User user, final ResultCallBack<long[]> callBack) {
        ThreadsUtil.operate(new ThreadRequest<long[]>() {
            @Override
            public long[] run() {
                // Any exception, including failure to obtain the database, is swallowed and
                // reported as an empty id array, so callers check its length instead of getting an
                // error.
                try {
                    return AppDatabase.getInstance().userDao().insert(user);
                } catch(Exception e) {
                    return new long[0];
                }
            }
        }, callBack);
    }


    public static void delete(final User user, final ResultCallBack<Integer> callBack) {
        ThreadsUtil.operate(new ThreadRequest<Integer>() {
            @Override
            public Integer run() throws NoSuchMethodException, InvocationTargetException {
                // Exceptions are not caught here but propagate out of run; a user matching no row
                // yields a count of 0.
                return AppDatabase.getInstance().userDao().delete(user);
            }
        }, callBack);
    }
}
