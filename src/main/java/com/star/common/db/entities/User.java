/*
 * Holds one user's profile as a Room row in table_user and as a Parcelable that can be passed
 * between Android components. Scalar fields start at DEFAULT_NUMBER (-1), so an unset value
 * differs from a real zero. Several count getters clamp that sentinel to 0, and most string
 * getters turn null into an empty string. Nested beans are stored as embedded columns, while the
 * photo list and last photo are skipped by Room and travel only through the parcel. writeToParcel,
 * the Parcel constructor and readFromParcel must all walk the fields in one fixed order, because a
 * parcel is read back purely by position.
 */
package com.star.common.db.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.star.common.utils.TimeUtils;

import java.util.ArrayList;

/**
 * Keep asks code shrinking to leave this class and its members in place under their own names, so
 * Room columns and parcel code still match the fields as written.
 */
@Keep
@Entity(tableName = "table_user")

public class User implements Parcelable, Cloneable {

  /**
   * Room's local row key. With autoGenerate, inserting a row whose _id is 0 lets Room assign the
   * next key. The value is also carried through the parcel, so a copy rebuilt from a parcel keeps
   * its row identity.
   */
  @PrimaryKey(autoGenerate = true)
  private int _id;

  /**
   * Sentinel for "not set" on numeric fields. Many getters return it unchanged, so callers
   * comparing against 0 must allow for -1.
   */
  public static final int DEFAULT_NUMBER = -1;

  /**
   * Kept as an int column with a -1 default rather than a boolean, so it has an unset state
   * besides whatever values setIsCurrentUser stores.
   */
  private int isCurrentUser = DEFAULT_NUMBER;

  /**
   * Both ids default to -1 until set, so a freshly built User has no valid uid.
   */
  private long uid = DEFAULT_NUMBER;
  private long unique_id = DEFAULT_NUMBER;
  private int gender = DEFAULT_NUMBER;
  private String tel; //用户手机号
  private long create_time = DEFAULT_NUMBER;
  private long last_login_time = DEFAULT_NUMBER;
  private long register_day = DEFAULT_NUMBER;
  private String city;//城市
  private String introduction;//个人简介
  private String push_room_id;

  //统计
  private long friend_cnt = DEFAULT_NUMBER;// 好友数
  /**
   * This count and friend_cnt above start at -1. Their getters return 0 for any value at or below
   * 0, so -1 never reaches a caller through them.
   */
  private long subscribe_cnt = DEFAULT_NUMBER;//关注数

  /**
   * Unlike the other hide flags, getHide_friend clamps this one to 0 when it is -1 or below.
   */
  private int hide_friend = DEFAULT_NUMBER;// 是否隐藏好友
  /**
   * concern, follower and visitor counts are clamped to 0 by their getters in the same way as
   * friend_cnt.
   */
  private long concern_cnt = DEFAULT_NUMBER;
  private long follower_cnt = DEFAULT_NUMBER;
  private long visitor_cnt = DEFAULT_NUMBER;//访客数
  private int additional_materials_v2 = DEFAULT_NUMBER;

  /**
   * These hide flags are returned raw by their getters, so the -1 default can reach callers.
   */
  private int hide_concern = DEFAULT_NUMBER;
  private int hide_follower = DEFAULT_NUMBER;
  private int hide_visitor = DEFAULT_NUMBER;
  private int hide_age = DEFAULT_NUMBER;

  private int status = DEFAULT_NUMBER;
  /**
   * setToken turns null into "", but getToken returns the field as is, so it can still be null on
   * a new object or after a parcel carried a null.
   */
  private String token;//用户令牌
  private String im_token;//环信用户凭证
  /**
   * isImAvailable requires this id to be non-zero. The -1 default is also non-zero, so the outcome
   * then depends only on im_token.
   */
  private long im_hx_id = DEFAULT_NUMBER;//环信id
  /**
   * Embedded, so its fields become columns of table_user. Unlike the other embedded beans, its
   * getter returns null when unset.
   */
  @Embedded
  private QuestionStatisticBean question_statistic;

  /**
   * Returned by getUserInfo when user_type is 1.
   */
  @Embedded
  private UserBean real_user_info;//真人信息
  private String on_line_status;
  /**
   * Returned by getUserInfo for any user_type other than 1, including the -1 default.
   */
  @Embedded
  private UserBean ai_user_info;//AI用户信息
  /**
   * Only the value 1 is tested anywhere in this class; every other value selects ai_user_info.
   */
  private int user_type = DEFAULT_NUMBER;// 用户类型，1 为真人用户

  private int is_new = DEFAULT_NUMBER;
  private String chat_background;
  //vip
  private int vip = DEFAULT_NUMBER;//vip等级，大于0即为VIP
  /**
   * vip, vip_cycle, wealth_level and vip_end_time are returned raw. isVip looks only at vip being
   * above 0.
   */
  private int vip_cycle = DEFAULT_NUMBER;
  private int wealth_level = DEFAULT_NUMBER;    // 财富等级
  private long vip_end_time = DEFAULT_NUMBER;// VIP过期时间

  //交友
  private int following = DEFAULT_NUMBER;
  private int subscribed = DEFAULT_NUMBER;
  private int line = DEFAULT_NUMBER;

  /**
   * Booleans have no Parcel field type here, so this and has_virtual are written as a byte 1 or 0
   * and read back with != 0.
   */
  private boolean is_friend; //是否是好友
  //金币
  private long gold = DEFAULT_NUMBER;
  /**
   * gift, avatar_frame and floating_screen are embedded columns. Their getters hand back a fresh
   * empty bean when the field is null.
   */
  @Embedded
  private GiftBean gift;

  //头像框
  @Embedded
  private AvatarFrameBean avatar_frame;

  @Embedded
  private FloatingScreenBean floating_screen;

  /**
   * Ignore keeps this list out of the table, so a User loaded from Room has a null list until
   * setFigure is called. The parcel still carries it.
   */
  @Ignore
  private ArrayList<PhotoBean> figure;
  /**
   * Also ignored by Room and returned raw by its getter, so it may be null.
   */
  @Ignore
  private PhotoBean last_photo;


  private String distance_desc;// 距离文字描述
  /**
   * Defaults to -1.0 and its getter does no clamping, so a negative value means no distance was
   * set.
   */
  private double distance = DEFAULT_NUMBER; // 离当前用户距离

  private boolean has_virtual;

  /**
   * isChanBan may overwrite this field with 0 once the ban end time has passed.
   */
  private int chat_status = DEFAULT_NUMBER;//聊天状态 1：封聊中
  /**
   * Compared by isChanBan against TimeUtils server time in milliseconds.
   */
  private long ban_chat_end_time = DEFAULT_NUMBER;//封聊结束的时间

  /**
   * invisibility and undisturbed count as on only when they equal 1, so the -1 default reads as
   * off.
   */
  private int invisibility = DEFAULT_NUMBER;//是否隐身
  private int undisturbed = DEFAULT_NUMBER;//是否勿扰


  private String circle_experience;
  private int certification_real = DEFAULT_NUMBER;
  private int certification_video = DEFAULT_NUMBER;//视频认证
  private int certification_circle = DEFAULT_NUMBER;
  private int certification_bv = DEFAULT_NUMBER;
  private int officials = DEFAULT_NUMBER;
  private String beat_gold_proportion;
  private String circle_status;
  private String sexual;
  private String purpose;
  private String personal_attitude;
  private int push_mode = DEFAULT_NUMBER;
  private int moment_cnt = DEFAULT_NUMBER;
  private long popularity_score = DEFAULT_NUMBER;
  private int remain_gift_cnt = DEFAULT_NUMBER;// 剩余赠送礼物个数
  private int vip_days = DEFAULT_NUMBER;

  public User() {

  }

  public int getAdditional_materials_v2() {
    return additional_materials_v2;
  }

  public UserBean getAi_user_info() {
    // The empty bean is not stored in the field, so changes made to it are lost. Use
    // setAi_user_info to attach one.
    if (ai_user_info == null) {
      return new UserBean();
    }

    return ai_user_info;
  }

  public AvatarFrameBean getAvatar_frame() {
    if (avatar_frame == null) {
      return new AvatarFrameBean();
    }
    return avatar_frame;
  }

  public long getBan_chat_end_time() {
    return ban_chat_end_time;
  }

  public String getBeat_gold_proportion() {
    // TextUtils.isEmpty covers both null and "", so either comes back as "".
    if (TextUtils.isEmpty(beat_gold_proportion)) {
      return "";
    }
    return beat_gold_proportion;
  }

  public int getCertification_bv() {
    return certification_bv;
  }

  public int getCertification_circle() {
    return certification_circle;
  }

  public int getCertification_real() {
    return certification_real;
  }

  public int getCertification_video() {
    return certification_video;
  }

  public String getChat_background() {
    if (TextUtils.isEmpty(chat_background)) {
      return "";
    }
    return chat_background;
  }

  public int getChat_status() {
    return chat_status;
  }

  public String getCircle_experience() {
    if (TextUtils.isEmpty(circle_experience)) {
      return "";
    }
    return circle_experience;
  }

  public String getCircle_status() {
    if (TextUtils.isEmpty(circle_status)) {
      return "";
    }
    return circle_status;
  }

  public String getCity() {
    // Only null is mapped to ""; an empty string is returned as it is.
    if (city == null) {
      return "";
    }
    return city;
  }

  public long getConcern_cnt() {
    // Example: -1 (unset) gives 0, 0 gives 0, 12 gives 12.
    if (concern_cnt <= 0) {
      return 0;
    }
    return concern_cnt;
  }

  public long getCreate_time() {
    return create_time;
  }

  public double getDistance() {
    return distance;
  }

  public String getDistance_desc() {
    if (distance_desc == null) {
      return "";
    }
    return distance_desc;
  }

  public ArrayList<PhotoBean> getFigure() {
    // The new list is not kept, so items added to it do not reach this user. Use setFigure to
    // store a list.
    if (figure == null) {
      return new ArrayList<>();
    }
    return figure;
  }

  public FloatingScreenBean getFloating_screen() {
    if (floating_screen == null) {
      return new FloatingScreenBean();
    }
    return floating_screen;
  }

  public long getFollower_cnt() {
    if (follower_cnt <= 0) {
      return 0;
    }
    return follower_cnt;
  }

  public int getFollowing() {
    return following;
  }

  public long getFriend_cnt() {
    if (friend_cnt <= 0) {
      return 0;
    }
    return friend_cnt;
  }

  public int getGender() {
    return gender;
  }

  public GiftBean getGift() {
    if (gift == null) {
      return new GiftBean();
    }
    return gift;
  }

  public long getGold() {
    return gold;
  }

  public int getHide_age() {
    return hide_age;
  }

  public int getHide_concern() {
    return hide_concern;
  }

  public int getHide_follower() {
    return hide_follower;
  }

  public int getHide_friend() {
    // Any value at or below 0, including the -1 default, is reported as 0.
    if (hide_friend <= 0) {
      return 0;
    }
    return hide_friend;
  }

  public int getHide_visitor() {
    return hide_visitor;
  }

  public long getIm_hx_id() {
    return im_hx_id;
  }

  public String getIm_token() {
    if (im_token == null) {
      return "";
    }
    return im_token;
  }

  public String getIntroduction() {
    return introduction == null ? "" : introduction;
  }

  public int getInvisibility() {
    return invisibility;
  }

  public int getIsCurrentUser() {
    return isCurrentUser;
  }

  public int getIs_new() {
    return is_new;
  }

  public long getLast_login_time() {
    return last_login_time;
  }

  public PhotoBean getLast_photo() {
    // No fallback here, unlike the embedded bean getters, so callers must handle null.
    return last_photo;
  }

  public int getLine() {
    return line;
  }

  public int getMoment_cnt() {
    // Same clamp as the long counts: -1 becomes 0.
    if (moment_cnt <= 0) {
      return 0;
    }
    return moment_cnt;
  }

  public int getOfficials() {
    return officials;
  }

  public String getOn_line_status() {
    if (on_line_status == null) {
      return "";
    }
    return on_line_status;
  }

  public String getPersonal_attitude() {
    if (TextUtils.isEmpty(personal_attitude)) {
      return "";
    }
    return personal_attitude;
  }

  public long getPopularity_score() {
    // Clamped to 0 when at or below 0, so the -1 default reads as a score of 0.
    if (popularity_score <= 0) {
      return 0;
    }
    return popularity_score;
  }

  public String getPurpose() {
    if (TextUtils.isEmpty(purpose)) {
      return "";
    }
    return purpose;
  }

  public int getPush_mode() {
    return push_mode;
  }

  public String getPush_room_id() {
    return push_room_id == null ? "" : push_room_id;
  }

  public QuestionStatisticBean getQuestion_statistic() {
    // May be null when never set or when the parcel carried null.
    return question_statistic;
  }

  public UserBean getReal_user_info() {
    if (real_user_info == null) {
      return new UserBean();
    }
    return real_user_info;
  }

  public long getRegister_day() {
    return register_day;
  }

  public int getRemain_gift_cnt() {
    return remain_gift_cnt;
  }

  public String getSexual() {
    if (TextUtils.isEmpty(sexual)) {
      return "";
    }
    return sexual;
  }

  public int getStatus() {
    return status;
  }

  public long getSubscribe_cnt() {
    if (subscribe_cnt <= 0) {
      return 0;
    }
    return subscribe_cnt;
  }

  public int getSubscribed() {
    return subscribed;
  }

  public String getTel() {
    return tel == null ? "" : tel;
  }

  public String getToken() {
    // Returned without a null check, so this can be null.
    return token;
  }

  public long getUid() {
    return uid;
  }

  public int getUndisturbed() {
    return undisturbed;
  }

  public long getUnique_id() {
    return unique_id;
  }

  public UserBean getUserInfo() {
    // Example: user_type 1 gives the real bean; -1, 0 or 2 all give the AI bean. Either path
    // returns an empty UserBean rather than null.
    if (user_type == 1) {
      return getReal_user_info();
    } else {
      return getAi_user_info();
    }
  }

  public int getUser_type() {
    return user_type;
  }

  public int getVip() {
    return vip;
  }

  public int getVip_cycle() {
    return vip_cycle;
  }

  public int getVip_days() {
    return vip_days;
  }

  public long getVip_end_time() {
    return vip_end_time;
  }

  public long getVisitor_cnt() {
    if (visitor_cnt <= 0) {
      return 0;
    }
    return visitor_cnt;
  }

  public int getWealth_level() {
    return wealth_level;
  }

  public int get_id() {
    return _id;
  }

  public boolean isChanBan() {
    // Reads and also changes state: once the server time is past ban_chat_end_time, chat_status is
    // set to 0 on this object. Example: end 1000, now 1500, so chat_status becomes 0 and the
    // result is false. With the -1 default end time, any positive server time clears the status.
    if (TimeUtils.INSTANCE.getServerTimeMillis() > ban_chat_end_time) {//解除封聊
      chat_status = 0;
    }

    // Only a status of exactly 1 counts as a chat ban.
    return chat_status == 1;
  }

  public boolean isHas_virtual() {
    return has_virtual;
  }

  public boolean isImAvailable() {//环信可用
    // Needs both a non-empty im_token (null or "") and a non-zero im_hx_id.
    return !TextUtils.isEmpty(im_token) && im_hx_id != 0;
  }

  /**
   * Returns a boxed Boolean that is never null; it is true only when invisibility is 1.
   */
  public Boolean isInvisibility() {
    return invisibility == 1;
  }

  public boolean isIs_friend() {
    return is_friend;
  }

  public Boolean isUndisturbed() {
    return undisturbed == 1;
  }

  public Boolean isVip() {
    // True for any level above 0; the -1 default and 0 both give false.
    return vip > 0;
  }


  /**
   * Android looks up this static field to rebuild User objects; each parcel entry goes through the
   * Parcel constructor.
   */
  public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {

    @Override
    public User createFromParcel(Parcel source) {
      return new User(source);
    }

    @Override
    public User[] newArray(int size) {
      // Gives an array of nulls of the requested size, as the Creator contract expects.
      return new User[size];
    }
  };


  /**
   * Refills an existing object from a parcel. It reads the same sequence as the Parcel
   * constructor, and both must match writeToParcel exactly; any change to one means the same
   * change in all three.
   */
  public void readFromParcel(Parcel source) {
    _id = source.readInt();
    isCurrentUser = source.readInt();
    uid = source.readLong();
    unique_id = source.readLong();
    gender = source.readInt();
    tel = source.readString();
    create_time = source.readLong();
    last_login_time = source.readLong();
    register_day = source.readLong();

    city = source.readString();
    introduction = source.readString();
    push_room_id = source.readString();

    friend_cnt = source.readLong();
    subscribe_cnt = source.readLong();

    hide_friend = source.readInt();
    concern_cnt = source.readLong();
    follower_cnt = source.readLong();
    visitor_cnt = source.readLong();
    additional_materials_v2 = source.readInt();

    // Order is hide_follower, hide_visitor, hide_age, hide_concern. This matches writeToParcel
    // rather than the order of the field declarations.
    hide_follower = source.readInt();
    hide_visitor = source.readInt();
    hide_age = source.readInt();
    hide_concern = source.readInt();


    status = source.readInt();// 状态

    token = source.readString();// 返回token
    im_token = source.readString();// 环信登录token
    im_hx_id = source.readLong();// 环信id
    // Each nested bean is read with its own class loader; a null written by writeParcelable comes
    // back as null.
    question_statistic = source.readParcelable(QuestionStatisticBean.class.getClassLoader());

    real_user_info = source.readParcelable(UserBean.class.getClassLoader());
    ai_user_info = source.readParcelable(UserBean.class.getClassLoader());
    is_new = source.readInt();
    chat_background = source.readString();
    vip = source.readInt();
    vip_cycle = source.readInt();
    wealth_level = source.readInt();// 财富等级
    vip_end_time = source.readLong();// VIP过期时间

    gold = source.readLong();// 金币余额

    user_type = source.readInt();

    following = source.readInt();
    subscribed = source.readInt();
    line = source.readInt();

    // A written byte of 1 becomes true, 0 becomes false.
    is_friend = source.readByte() != 0;

    gift = source.readParcelable(GiftBean.class.getClassLoader());

    avatar_frame = source.readParcelable(AvatarFrameBean.class.getClassLoader());
    floating_screen = source.readParcelable(FloatingScreenBean.class.getClassLoader());
    on_line_status = source.readString();
    distance = source.readDouble();
    distance_desc = source.readString();

    has_virtual = source.readByte() != 0;
    chat_status = source.readInt();
    ban_chat_end_time = source.readLong();
    certification_real = source.readInt();
    certification_video = source.readInt();
    certification_circle = source.readInt();
    certification_bv = source.readInt();
    officials = source.readInt();
    push_mode = source.readInt();
    moment_cnt = source.readInt();
    popularity_score = source.readLong();
    circle_experience = source.readString();
    beat_gold_proportion = source.readString();
    circle_status = source.readString();
    sexual = source.readString();
    purpose = source.readString();
    personal_attitude = source.readString();
    // A list written as null comes back as null, not as an empty list.
    figure = source.createTypedArrayList(PhotoBean.CREATOR);
    last_photo = source.readParcelable(PhotoBean.class.getClassLoader());
    invisibility = source.readInt();
    undisturbed = source.readInt();
    remain_gift_cnt = source.readInt();
    vip_days = source.readInt();
  }

  public void setAdditional_materials_v2(int additional_materials_v2) {
    this.additional_materials_v2 = additional_materials_v2;
  }

  public void setAi_user_info(UserBean ai_user_info) {
    this.ai_user_info = ai_user_info;
  }

  public void setAvatar_frame(AvatarFrameBean avatar_frame) {
    this.avatar_frame = avatar_frame;
  }

  public void setBan_chat_end_time(long ban_chat_end_time) {
    this.ban_chat_end_time = ban_chat_end_time;
  }

  public void setBeat_gold_proportion(String beat_gold_proportion) {
    // String setters store "" in place of null. The getters that use TextUtils.isEmpty also map a
    // stored "" to "".
    this.beat_gold_proportion = beat_gold_proportion == null ? "" : beat_gold_proportion;
  }

  public void setCertification_bv(int certification_bv) {
    this.certification_bv = certification_bv;
  }

  public void setCertification_circle(int certification_circle) {
    this.certification_circle = certification_circle;
  }

  public void setCertification_real(int certification_real) {
    this.certification_real = certification_real;
  }

  public void setCertification_video(int certification_video) {
    this.certification_video = certification_video;
  }

  public void setChat_background(String chat_background) {
    this.chat_background = chat_background == null ? "" : chat_background;
  }

  public void setChat_status(int chat_status) {
    this.chat_status = chat_status;
  }

  public void setCircle_experience(String circle_experience) {
    this.circle_experience = circle_experience == null ? "" : circle_experience;
  }

  public void setCircle_status(String circle_status) {
    this.circle_status = circle_status == null ? "" : circle_status;
  }

  public void setCity(String city) {
    this.city = city == null ? "" : city;
  }

  public void setConcern_cnt(long concern_cnt) {
    this.concern_cnt = concern_cnt;
  }

  public void setCreate_time(long create_time) {
    this.create_time = create_time;
  }

  public void setDistance(double distance) {
    this.distance = distance;
  }

  public void setDistance_desc(String distance_desc) {
    this.distance_desc = distance_desc == null ? "" : distance_desc;
  }

  public void setFigure(ArrayList<PhotoBean> photos) {
    // Null is replaced by a new empty list, so after this call getFigure returns the stored list.
    this.figure = photos == null ? new ArrayList<>() : photos;
  }

  public void setFloating_screen(FloatingScreenBean floating_screen) {
    this.floating_screen = floating_screen;
  }

  public void setFollower_cnt(long follower_cnt) {
    this.follower_cnt = follower_cnt;
  }

  public void setFollowing(int following) {
    this.following = following;
  }

  public void setFriend_cnt(long friend_cnt) {
    this.friend_cnt = friend_cnt;
  }

  public void setGender(int gender) {
    this.gender = gender;
  }

  public void setGift(GiftBean gift) {
    this.gift = gift;
  }

  public void setGold(long gold) {
    this.gold = gold;
  }

  public void setHas_virtual(boolean has_virtual) {
    this.has_virtual = has_virtual;
  }

  public void setHide_age(int hide_age) {
    this.hide_age = hide_age;
  }

  public void setHide_concern(int hide_concern) {
    this.hide_concern = hide_concern;
  }

  public void setHide_follower(int hide_follower) {
    this.hide_follower = hide_follower;
  }

  public void setHide_friend(int hide_friend) {
    this.hide_friend = hide_friend;
  }

  public void setHide_visitor(int hide_visitor) {
    this.hide_visitor = hide_visitor;
  }

  public void setIm_hx_id(long im_hx_id) {
    this.im_hx_id = im_hx_id;
  }

  public void setIm_token(String im_token) {
    this.im_token = im_token == null ? "" : im_token;
  }

  public void setIntroduction(String introduction) {
    this.introduction = introduction == null ? "" : introduction;
  }

  public void setInvisibility(int invisibility) {
    this.invisibility = invisibility;
  }

  public void setIsCurrentUser(int isCurrentUser) {
    this.isCurrentUser = isCurrentUser;
  }

  public void setIs_friend(boolean is_friend) {
    this.is_friend = is_friend;
  }

  public void setIs_new(int is_new) {
    this.is_new = is_new;
  }

  public void setLast_login_time(long last_login_time) {
    this.last_login_time = last_login_time;
  }

  public void setLast_photo(PhotoBean last_photo) {
    this.last_photo = last_photo;
  }

  public void setLine(int line) {
    this.line = line;
  }

  public void setMoment_cnt(int moment_cnt) {
    this.moment_cnt = moment_cnt;
  }

  public void setOfficials(int officials) {
    this.officials = officials;
  }

  public void setOn_line_status(String on_line_status) {
    this.on_line_status = on_line_status == null ? "" : on_line_status;
  }

  public void setPersonal_attitude(String personal_attitude) {
    this.personal_attitude = personal_attitude == null ? "" : personal_attitude;
  }

  public void setPopularity_score(long popularity_score) {
    this.popularity_score = popularity_score;
  }

  public void setPurpose(String purpose) {
    this.purpose = purpose == null ? "" : purpose;
  }

  public void setPush_mode(int push_mode) {
    this.push_mode = push_mode;
  }

  public void setPush_room_id(String push_room_id) {
    this.push_room_id = push_room_id == null ? "" : push_room_id;
  }

  public void setQuestion_statistic(QuestionStatisticBean question_statistic) {
    this.question_statistic = question_statistic;
  }

  public void setReal_user_info(UserBean real_user_info) {
    this.real_user_info = real_user_info;
  }

  public void setRegister_day(long register_day) {
    this.register_day = register_day;
  }

  public void setRemain_gift_cnt(int remain_gift_cnt) {
    this.remain_gift_cnt = remain_gift_cnt;
  }

  public void setSexual(String sexual) {
    this.sexual = sexual == null ? "" : sexual;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setSubscribe_cnt(long subscribe_cnt) {
    this.subscribe_cnt = subscribe_cnt;
  }

  public void setSubscribed(int subscribed) {
    this.subscribed = subscribed;
  }

  public void setTel(String tel) {
    this.tel = tel == null ? "" : tel;
  }

  public void setToken(String token) {
    // Mapping null to "" here makes getToken return "" after this call, though a parcel or Room
    // load can still leave it null.
    this.token = token == null ? "" : token;
  }

  public void setUid(long uid) {
    this.uid = uid;
  }

  public void setUndisturbed(int undisturbed) {
    this.undisturbed = undisturbed;
  }

  public void setUnique_id(long unique_id) {
    this.unique_id = unique_id;
  }

  public void setUser_type(int user_type) {
    this.user_type = user_type;
  }

  public void setVip(int vip) {
    this.vip = vip;
  }

  public void setVip_cycle(int vip_cycle) {
    this.vip_cycle = vip_cycle;
  }

  public void setVip_days(int vip_days) {
    this.vip_days = vip_days;
  }

  public void setVip_end_time(long vip_end_time) {
    this.vip_end_time = vip_end_time;
  }

  public void setVisitor_cnt(long visitor_cnt) {
    this.visitor_cnt = visitor_cnt;
  }

  public void setWealth_level(int wealth_level) {
    this.wealth_level = wealth_level;
  }

  public void set_id(int _id) {
    this._id = _id;
  }

  @Override
  public String toString() {
    // Prints raw field values, so -1 sentinels and nulls appear as stored, not as the getters
    // would report them. figure and question_statistic use the toString of their own types.
    return "User{" +
        "_id=" + _id +
        ", isCurrentUser=" + isCurrentUser +
        ", uid=" + uid +
        ", unique_id=" + unique_id +
        ", gender=" + gender +
        ", real_user_info=" + real_user_info +
        ", ai_user_info=" + ai_user_info +
        ", tel='" + tel + '\'' +
        ", create_time=" + create_time +
        ", last_login_time=" + last_login_time +
        ", register_day=" + register_day +
        ", city='" + city + '\'' +
        ", introduction='" + introduction + '\'' +
        ", push_room_id='" + push_room_id + '\'' +
        ", friend_cnt=" + friend_cnt +
        ", subscribe_cnt=" + subscribe_cnt +
        ", hide_friend=" + hide_friend +
        ", concern_cnt=" + concern_cnt +
        ", follower_cnt=" + follower_cnt +
        ", visitor_cnt=" + visitor_cnt +
        ", additional_materials_v2=" + additional_materials_v2 +
        ", hide_follower=" + hide_follower +
        ", hide_visitor=" + hide_visitor +
        ", hide_age=" + hide_age +
        ", hide_concern=" + hide_concern +
        ", status=" + status +
        ", token='" + token + '\'' +
        ", im_token='" + im_token + '\'' +
        ", im_hx_id=" + im_hx_id +
        ", question_statistic=" + question_statistic +
        ", is_new=" + is_new +
        ", vip=" + vip +
        ", vip_cycle=" + vip_cycle +
        ", wealth_level=" + wealth_level +
        ", chat_background='" + chat_background + '\'' +
        ", vip_end_time=" + vip_end_time +
        ", user_type=" + user_type +
        ", following=" + following +
        ", subscribed=" + subscribed +
        ", line=" + line +
        ", is_friend=" + is_friend +
        ", gold=" + gold +
        ", gift=" + gift +
        ", avatar_frame=" + avatar_frame +
        ", floating_screen=" + floating_screen +
        ", on_line_status=" + on_line_status +
        ", distance=" + distance +
        ", distance_desc=" + distance_desc +
        ", has_virtual=" + has_virtual +
        ", chat_status=" + chat_status +
        ", ban_chat_end_time=" + ban_chat_end_time +
        ", certification_real=" + certification_real +
        ", certification_video=" + certification_video +
        ", certification_circle=" + certification_circle +
        ", certification_bv=" + certification_bv +
        ", officials=" + officials +
        ", push_mode=" + push_mode +
        ", moment_cnt=" + moment_cnt +
        ", popularity_score=" + popularity_score +
        ", circle_experience=" + circle_experience +
        ", beat_gold_proportion=" + beat_gold_proportion +
        ", circle_status=" + circle_status +
        ", sexual=" + sexual +
        ", purpose=" + purpose +
        ", personal_attitude=" + personal_attitude +
        ", figure=" + figure +
        ", last_photo=" + last_photo +
        ", invisibility=" + invisibility +
        ", undisturbed=" + undisturbed +
        ", remain_gift_cnt=" + remain_gift_cnt +
        ", vip_days=" + vip_days +
        '}';
  }


  @Override
  public int describeContents() {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order is the parcel's format: the constructor and readFromParcel read back in this
    // exact sequence, so fields must be added or moved in all three places together.
    dest.writeInt(_id);
    dest.writeInt(isCurrentUser);
    dest.writeLong(uid);
    dest.writeLong(unique_id);
    dest.writeInt(gender);
    dest.writeString(tel);
    dest.writeLong(create_time);

    dest.writeLong(last_login_time);
    dest.writeLong(register_day);

    dest.writeString(city);
    dest.writeString(introduction);
    dest.writeString(push_room_id);

    dest.writeLong(friend_cnt);
    dest.writeLong(subscribe_cnt);
    dest.writeInt(hide_friend);
    dest.writeLong(concern_cnt);
    dest.writeLong(follower_cnt);
    dest.writeLong(visitor_cnt);
    dest.writeInt(additional_materials_v2);

    dest.writeInt(hide_follower);
    dest.writeInt(hide_visitor);
    dest.writeInt(hide_age);
    dest.writeInt(hide_concern);

    dest.writeInt(status);
    dest.writeString(token);
    dest.writeString(im_token);
    dest.writeLong(im_hx_id);
    // writeParcelable records the bean's class with its data and accepts null, which
    // readParcelable turns back into null.
    dest.writeParcelable(question_statistic, flags);
    dest.writeParcelable(real_user_info, flags);
    dest.writeParcelable(ai_user_info, flags);
    dest.writeInt(is_new);
    dest.writeString(chat_background);
    dest.writeInt(vip);
    dest.writeInt(vip_cycle);
    dest.writeInt(wealth_level);
    dest.writeLong(vip_end_time);
    dest.writeLong(gold);
    dest.writeInt(user_type);
    dest.writeInt(following);
    dest.writeInt(subscribed);
    dest.writeInt(line);
    // A boolean goes out as one byte, 1 for true and 0 for false.
    dest.writeByte(is_friend ? (byte) 1 : (byte) 0);
    dest.writeParcelable(gift, flags);

    dest.writeParcelable(avatar_frame, flags);
    dest.writeParcelable(floating_screen, flags);

    dest.writeString(on_line_status);
    dest.writeDouble(distance);
    dest.writeString(distance_desc);

    dest.writeByte(has_virtual ? (byte) 1 : (byte) 0);
    dest.writeInt(chat_status);
    dest.writeLong(ban_chat_end_time);
    dest.writeInt(certification_real);
    dest.writeInt(certification_video);
    dest.writeInt(certification_circle);
    dest.writeInt(certification_bv);
    dest.writeInt(officials);
    dest.writeInt(push_mode);
    dest.writeInt(moment_cnt);
    dest.writeLong(popularity_score);
    dest.writeString(circle_experience);
    dest.writeString(beat_gold_proportion);
    dest.writeString(circle_status);
    dest.writeString(sexual);
    dest.writeString(purpose);
    dest.writeString(personal_attitude);
    // writeTypedList writes the size followed by each PhotoBean; a null list is written as a
    // marker that createTypedArrayList reads back as null.
    dest.writeTypedList(figure);
    dest.writeParcelable(last_photo, flags);
    dest.writeInt(invisibility);
    dest.writeInt(undisturbed);
    dest.writeInt(remain_gift_cnt);
    dest.writeInt(vip_days);
  }

  @Override
  @NonNull
  public User clone() throws CloneNotSupportedException {
    // Object.clone copies the fields shallowly: the clone shares the same nested beans and figure
    // list with the original, so changing one of them changes both.
    return (User) super.clone();
  }

  public UserBean getUserInfo(int user_type) {
    // Chooses by the argument, not the stored user_type. Example: passing 1 gives the real bean
    // even when the field holds -1.
    if (user_type == 1) {
      return getReal_user_info();
    } else {
      return getAi_user_info();
    }
  }

  /**
   * Used by CREATOR. It reads the same sequence as readFromParcel, so the two must be kept
   * identical to each other and to writeToParcel.
   */
  public User(Parcel source) {
    _id = source.readInt();
    isCurrentUser = source.readInt();
    uid = source.readLong();
    unique_id = source.readLong();
    gender = source.readInt();
    tel = source.readString();

    create_time = source.readLong();

    last_login_time = source.readLong();
    register_day = source.readLong();

    city = source.readString();
    introduction = source.readString();
    push_room_id = source.readString();

    friend_cnt = source.readLong();
    subscribe_cnt = source.readLong();

    hide_friend = source.readInt();
    concern_cnt = source.readLong();
    follower_cnt = source.readLong();
    visitor_cnt = source.readLong();
    additional_materials_v2 = source.readInt();

    hide_follower = source.readInt();
    hide_visitor = source.readInt();
    hide_age = source.readInt();
    hide_concern = source.readInt();
    status = source.readInt();
    token = source.readString();
    im_token = source.readString();
    im_hx_id = source.readLong();
    question_statistic = source.readParcelable(QuestionStatisticBean.class.getClassLoader());
    real_user_info = source.readParcelable(UserBean.class.getClassLoader());
    ai_user_info = source.readParcelable(UserBean.class.getClassLoader());
    is_new = source.readInt();
    chat_background = source.readString();
    vip = source.readInt();
    vip_cycle = source.readInt();
    wealth_level = source.readInt();
    vip_end_time = source.readLong();
    gold = source.readLong();
    user_type = source.readInt();

    following = source.readInt();
    subscribed = source.readInt();
    line = source.readInt();
    is_friend = source.readByte() != 0;
    gift = source.readParcelable(GiftBean.class.getClassLoader());

    avatar_frame = source.readParcelable(AvatarFrameBean.class.getClassLoader());
    floating_screen = source.readParcelable(FloatingScreenBean.class.getClassLoader());

    on_line_status = source.readString();
    distance = source.readDouble();
    distance_desc = source.readString();
    has_virtual = source.readByte() != 0;

    chat_status = source.readInt();
    ban_chat_end_time = source.readLong();
    certification_real = source.readInt();
    certification_video = source.readInt();
    certification_circle = source.readInt();
    certification_bv = source.readInt();
    officials = source.readInt();
    push_mode = source.readInt();
    moment_cnt = source.readInt();
    popularity_score = source.readLong();
    circle_experience = source.readString();
    beat_gold_proportion = source.readString();
    circle_status = source.readString();
    sexual = source.readString();
    purpose = source.readString();
    personal_attitude = source.readString();
    figure = source.createTypedArrayList(PhotoBean.CREATOR);
    last_photo = source.readParcelable(PhotoBean.class.getClassLoader());
    invisibility = source.readInt();
    undisturbed = source.readInt();
    remain_gift_cnt = source.readInt();
    vip_days = source.readInt();
  }
}
