/*
 * Stores User rows in table_user through a Room database and reads back the row flagged as the
 * current user. The constructor builds two statement adapters over the shared RoomDatabase: one
 * writes a full row with INSERT OR REPLACE, the other deletes by _id. insert and delete each run
 * their adapter inside a transaction and mark it successful only after the adapter returns, so an
 * exception rolls back the whole batch. getCurrentUser runs a fixed SELECT, finds each column by
 * name, and copies the first matching row into a new User, including a nested
 * QuestionStatisticBean kept in seven flat columns. The column list in the INSERT text and the
 * bind indices must stay in step.
 */
package com.star.common.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.star.common.db.entities.QuestionStatisticBean;
import com.star.common.db.entities.User;

import java.util.Collections;
import java.util.List;

@SuppressWarnings(value = "unchecked")
public final class UserDao_Impl implements UserDao {
  /**
   * Database shared by both adapters and all three DAO methods; it opens the transactions and runs
   * the query, so the adapters must be built on this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE text and the per-field binding for a full User row; insert reuses
   * it for every user it is given.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Binds only the _id key, so delete matches rows by that column alone.
   */
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  public UserDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has seventy columns and seventy placeholders, matched by position. OR REPLACE means a
        // row that clashes on a unique or primary key is replaced, so inserting the same user
        // again overwrites it instead of failing. nullif(?, 0) stores NULL when _id is 0. If _id
        // is the table's integer primary key, SQLite then assigns a new id: a User with _id 0 gets
        // the next free row id, while a User with _id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `table_user` (`_id`,`isCurrentUser`,`uid`,`unique_id`,`gender`,`tel`,`create_time`,`last_login_time`,`register_day`,`city`,`introduction`,`push_room_id`,`friend_cnt`,`subscribe_cnt`,`hide_friend`,`concern_cnt`,`follower_cnt`,`visitor_cnt`,`additional_materials_v2`,`hide_concern`,`hide_follower`,`hide_visitor`,`hide_age`,`status`,`token`,`im_token`,`im_hx_id`,`is_new`,`vip`,`vip_cycle`,`wealth_level`,`gold`,`chat_background`,`vip_end_time`,`user_type`,`following`,`subscribed`,`line`,`is_friend`,`on_line_status`,`distance`,`distance_desc`,`has_virtual`,`chat_status`,`ban_chat_end_time`,`certification_real`,`certification_video`,`certification_circle`,`certification_bv`,`officials`,`push_mode`,`moment_cnt`,`popularity_score`,`circle_status`,`circle_experience`,`beat_gold_proportion`,`sexual`,`purpose`,`personal_attitude`,`invisibility`,`undisturbed`,`remain_gift_cnt`,`vip_days`,`batch_no`,`start_time`,`end_time`,`period`,`viewer_cnt`,`answer_cnt`,`right_cnt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, User value) {
        // Indices start at 1 and follow the column order in createQuery. Inserting or removing one
        // column shifts every later index.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getIsCurrentUser());
        stmt.bindLong(3, value.getUid());
        stmt.bindLong(4, value.getUnique_id());
        stmt.bindLong(5, value.getGender());
        // Nullable strings are bound as explicit NULL because SQLite's bindString rejects a null
        // value. The same pattern repeats for every String field below.
        if (value.getTel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTel());
        }
        stmt.bindLong(7, value.getCreate_time());
        stmt.bindLong(8, value.getLast_login_time());
        stmt.bindLong(9, value.getRegister_day());
        if (value.getCity() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCity());
        }
        if (value.getIntroduction() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIntroduction());
        }
        if (value.getPush_room_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPush_room_id());
        }
        stmt.bindLong(13, value.getFriend_cnt());
        stmt.bindLong(14, value.getSubscribe_cnt());
        stmt.bindLong(15, value.getHide_friend());
        stmt.bindLong(16, value.getConcern_cnt());
        stmt.bindLong(17, value.getFollower_cnt());
        stmt.bindLong(18, value.getVisitor_cnt());
        stmt.bindLong(19, value.getAdditional_materials_v2());
        stmt.bindLong(20, value.getHide_concern());
        stmt.bindLong(21, value.getHide_follower());
        stmt.bindLong(22, value.getHide_visitor());
        stmt.bindLong(23, value.getHide_age());
        stmt.bindLong(24, value.getStatus());
        if (value.getToken() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getToken());
        }
        if (value.getIm_token() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIm_token());
        }
        stmt.bindLong(27, value.getIm_hx_id());
        stmt.bindLong(28, value.getIs_new());
        stmt.bindLong(29, value.getVip());
        stmt.bindLong(30, value.getVip_cycle());
        stmt.bindLong(31, value.getWealth_level());
        stmt.bindLong(32, value.getGold());
        if (value.getChat_background() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getChat_background());
        }
        stmt.bindLong(34, value.getVip_end_time());
        stmt.bindLong(35, value.getUser_type());
        stmt.bindLong(36, value.getFollowing());
        stmt.bindLong(37, value.getSubscribed());
        stmt.bindLong(38, value.getLine());
        // SQLite has no boolean type, so is_friend is stored as 1 or 0. getCurrentUser turns any
        // non-zero value back into true.
        final int _tmp = value.isIs_friend() ? 1 : 0;
        stmt.bindLong(39, _tmp);
        if (value.getOn_line_status() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getOn_line_status());
        }
        // distance is the only floating-point field. It is bound as REAL and read back with
        // getDouble.
        stmt.bindDouble(41, value.getDistance());
        if (value.getDistance_desc() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getDistance_desc());
        }
        final int _tmp_1 = value.isHas_virtual() ? 1 : 0;
        stmt.bindLong(43, _tmp_1);
        stmt.bindLong(44, value.getChat_status());
        stmt.bindLong(45, value.getBan_chat_end_time());
        stmt.bindLong(46, value.getCertification_real());
        stmt.bindLong(47, value.getCertification_video());
        stmt.bindLong(48, value.getCertification_circle());
        stmt.bindLong(49, value.getCertification_bv());
        stmt.bindLong(50, value.getOfficials());
        stmt.bindLong(51, value.getPush_mode());
        stmt.bindLong(52, value.getMoment_cnt());
        stmt.bindLong(53, value.getPopularity_score());
        if (value.getCircle_status() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getCircle_status());
        }
        if (value.getCircle_experience() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getCircle_experience());
        }
        if (value.getBeat_gold_proportion() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getBeat_gold_proportion());
        }
        if (value.getSexual() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getSexual());
        }
        if (value.getPurpose() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getPurpose());
        }
        if (value.getPersonal_attitude() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getPersonal_attitude());
        }
        stmt.bindLong(60, value.getInvisibility());
        stmt.bindLong(61, value.getUndisturbed());
        stmt.bindLong(62, value.getRemain_gift_cnt());
        stmt.bindLong(63, value.getVip_days());
        // The nested statistic object has no table of its own. Its seven fields are flattened into
        // columns 64 to 70, batch_no through right_cnt.
        final QuestionStatisticBean _tmpQuestion_statistic = value.getQuestion_statistic();
        if (_tmpQuestion_statistic != null) {
          stmt.bindLong(64, _tmpQuestion_statistic.getBatch_no());
          stmt.bindLong(65, _tmpQuestion_statistic.getStart_time());
          stmt.bindLong(66, _tmpQuestion_statistic.getEnd_time());
          if (_tmpQuestion_statistic.getPeriod() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindString(67, _tmpQuestion_statistic.getPeriod());
          }
          stmt.bindLong(68, _tmpQuestion_statistic.getViewer_cnt());
          stmt.bindLong(69, _tmpQuestion_statistic.getAnswer_cnt());
          stmt.bindLong(70, _tmpQuestion_statistic.getRight_cnt());
        } else {
          // With no statistic object, all seven columns get NULL. getCurrentUser reads that
          // all-NULL state back as a null bean.
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
        }
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only _id is compared, so a User whose other fields match a stored row but whose _id
        // differs deletes nothing.
        return "DELETE FROM `table_user` WHERE `_id` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.get_id());
      }
    };
  }

  /**
   * The list is empty because every User field is bound and read directly as a long, double or
   * string, so no type converter is involved.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns one row id for each User passed in, in argument order. All rows are written in a
   * single transaction.
   */
  @Override
  public long[] insert(final User... info) {
    // Refuses to run inside a suspending Room transaction, where this blocking call could run on a
    // thread that does not own that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfUser.insertAndReturnIdsArray(info);
      // Marking success only after every row has been inserted means a failure partway through
      // skips this line. endTransaction then rolls back every row from this call.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs, so the transaction opened above is closed on both success and failure.
      __db.endTransaction();
    }
  }

  /**
   * Returns the total number of rows removed for all users given. For example, deleting three
   * users when only two are stored returns 2, and all deletes share one transaction.
   */
  @Override
  public int delete(final User... info) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per User and adds up the affected-row counts into the
      // total.
      _total +=__deletionAdapterOfUser.handleMultiple(info);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns null when no row has isCurrentUser = 1. If several rows match, only the first row the
   * cursor yields is returned, and the SQL has no ORDER BY, so which row that is isn't fixed by
   * the query.
   */
  @Override
  public User getCurrentUser() {
    final String _sql = "SELECT * FROM table_user WHERE isCurrentUser = 1";
    // The query has no placeholders, so zero arguments are acquired. The statement comes from a
    // shared pool and is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without a cancellation signal, and the false flag asks for the live cursor without
    // copying it, so it must be closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name instead of by position because SELECT * order follows the table
      // definition. getColumnIndexOrThrow throws if a column named here is missing from the table,
      // so the query fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfIsCurrentUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentUser");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_time");
      final int _cursorIndexOfRegisterDay = CursorUtil.getColumnIndexOrThrow(_cursor, "register_day");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      final int _cursorIndexOfPushRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "push_room_id");
      final int _cursorIndexOfFriendCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_cnt");
      final int _cursorIndexOfSubscribeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribe_cnt");
      final int _cursorIndexOfHideFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_friend");
      final int _cursorIndexOfConcernCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "concern_cnt");
      final int _cursorIndexOfFollowerCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "follower_cnt");
      final int _cursorIndexOfVisitorCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "visitor_cnt");
      final int _cursorIndexOfAdditionalMaterialsV2 = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_materials_v2");
      final int _cursorIndexOfHideConcern = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_concern");
      final int _cursorIndexOfHideFollower = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_follower");
      final int _cursorIndexOfHideVisitor = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_visitor");
      final int _cursorIndexOfHideAge = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_age");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfImToken = CursorUtil.getColumnIndexOrThrow(_cursor, "im_token");
      final int _cursorIndexOfImHxId = CursorUtil.getColumnIndexOrThrow(_cursor, "im_hx_id");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
      final int _cursorIndexOfVip = CursorUtil.getColumnIndexOrThrow(_cursor, "vip");
      final int _cursorIndexOfVipCycle = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_cycle");
      final int _cursorIndexOfWealthLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "wealth_level");
      final int _cursorIndexOfGold = CursorUtil.getColumnIndexOrThrow(_cursor, "gold");
      final int _cursorIndexOfChatBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_background");
      final int _cursorIndexOfVipEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_end_time");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "following");
      final int _cursorIndexOfSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribed");
      final int _cursorIndexOfLine = CursorUtil.getColumnIndexOrThrow(_cursor, "line");
      final int _cursorIndexOfIsFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_friend");
      final int _cursorIndexOfOnLineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "on_line_status");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfDistanceDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "distance_desc");
      final int _cursorIndexOfHasVirtual = CursorUtil.getColumnIndexOrThrow(_cursor, "has_virtual");
      final int _cursorIndexOfChatStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_status");
      final int _cursorIndexOfBanChatEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ban_chat_end_time");
      final int _cursorIndexOfCertificationReal = CursorUtil.getColumnIndexOrThrow(_cursor, "certification_real");
      final int _cursorIndexOfCertificationVideo = CursorUtil.getColumnIndexOrThrow(_cursor, "certification_video");
      final int _cursorIndexOfCertificationCircle = CursorUtil.getColumnIndexOrThrow(_cursor, "certification_circle");
      final int _cursorIndexOfCertificationBv = CursorUtil.getColumnIndexOrThrow(_cursor, "certification_bv");
      final int _cursorIndexOfOfficials = CursorUtil.getColumnIndexOrThrow(_cursor, "officials");
      final int _cursorIndexOfPushMode = CursorUtil.getColumnIndexOrThrow(_cursor, "push_mode");
      final int _cursorIndexOfMomentCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "moment_cnt");
      final int _cursorIndexOfPopularityScore = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity_score");
      final int _cursorIndexOfCircleStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_status");
      final int _cursorIndexOfCircleExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "circle_experience");
      final int _cursorIndexOfBeatGoldProportion = CursorUtil.getColumnIndexOrThrow(_cursor, "beat_gold_proportion");
      final int _cursorIndexOfSexual = CursorUtil.getColumnIndexOrThrow(_cursor, "sexual");
      final int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
      final int _cursorIndexOfPersonalAttitude = CursorUtil.getColumnIndexOrThrow(_cursor, "personal_attitude");
      final int _cursorIndexOfInvisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "invisibility");
      final int _cursorIndexOfUndisturbed = CursorUtil.getColumnIndexOrThrow(_cursor, "undisturbed");
      final int _cursorIndexOfRemainGiftCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "remain_gift_cnt");
      final int _cursorIndexOfVipDays = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_days");
      final int _cursorIndexOfBatchNo = CursorUtil.getColumnIndexOrThrow(_cursor, "batch_no");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfViewerCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "viewer_cnt");
      final int _cursorIndexOfAnswerCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_cnt");
      final int _cursorIndexOfRightCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "right_cnt");
      final User _result;
      // moveToFirst is false on an empty result, which leads to the null return. Only the first
      // row is ever read.
      if(_cursor.moveToFirst()) {
        final QuestionStatisticBean _tmpQuestion_statistic;
        // A bean is built only if at least one of its seven columns is non-NULL. A row inserted
        // with a null bean has all seven NULL and reads back as null. A bean whose period alone
        // was null still has numeric values in the other columns, so it is rebuilt with period
        // null.
        if (! (_cursor.isNull(_cursorIndexOfBatchNo) && _cursor.isNull(_cursorIndexOfStartTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfPeriod) && _cursor.isNull(_cursorIndexOfViewerCnt) && _cursor.isNull(_cursorIndexOfAnswerCnt) && _cursor.isNull(_cursorIndexOfRightCnt))) {
          _tmpQuestion_statistic = new QuestionStatisticBean();
          _tmpQuestion_statistic.setBatch_no(_cursor.getLong(_cursorIndexOfBatchNo));
          _tmpQuestion_statistic.setStart_time(_cursor.getLong(_cursorIndexOfStartTime));
          _tmpQuestion_statistic.setEnd_time(_cursor.getLong(_cursorIndexOfEndTime));
          // period is the bean's only nullable field, so it alone gets a NULL check. The other six
          // are read directly as longs.
          _tmpQuestion_statistic.setPeriod(_cursor.isNull(_cursorIndexOfPeriod) ? null : _cursor.getString(_cursorIndexOfPeriod));
          _tmpQuestion_statistic.setViewer_cnt(_cursor.getLong(_cursorIndexOfViewerCnt));
          _tmpQuestion_statistic.setAnswer_cnt(_cursor.getLong(_cursorIndexOfAnswerCnt));
          _tmpQuestion_statistic.setRight_cnt(_cursor.getLong(_cursorIndexOfRightCnt));
        } else {
          _tmpQuestion_statistic = null;
        }
        // The User is rebuilt through its no-argument constructor and setters, so only fields with
        // a setter call here survive a round trip.
        _result = new User();
        final int _tmp;
        // _id is bound with bindLong but read with getInt, so ids must stay within int range to
        // read back unchanged.
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp);
        final int _tmp_1;
        // isCurrentUser is read back as stored. The SELECT already limited it to rows where it
        // equals 1.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCurrentUser);
        _result.setIsCurrentUser(_tmp_1);
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfUid);
        _result.setUid(_tmp_2);
        final long _tmp_3;
        _tmp_3 = _cursor.getLong(_cursorIndexOfUniqueId);
        _result.setUnique_id(_tmp_3);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfGender);
        _result.setGender(_tmp_4);
        final String _tmp_5;
        // A NULL-checked read gives back a null field for a stored NULL, keeping the round trip
        // symmetric with the NULL binding in the insert adapter. Each string column below uses the
        // same pattern.
        _tmp_5 = _cursor.isNull(_cursorIndexOfTel) ? null : _cursor.getString(_cursorIndexOfTel);
        _result.setTel(_tmp_5);
        final long _tmp_6;
        _tmp_6 = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreate_time(_tmp_6);
        final long _tmp_7;
        _tmp_7 = _cursor.getLong(_cursorIndexOfLastLoginTime);
        _result.setLast_login_time(_tmp_7);
        final long _tmp_8;
        _tmp_8 = _cursor.getLong(_cursorIndexOfRegisterDay);
        _result.setRegister_day(_tmp_8);
        final String _tmp_9;
        _tmp_9 = _cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity);
        _result.setCity(_tmp_9);
        final String _tmp_10;
        _tmp_10 = _cursor.isNull(_cursorIndexOfIntroduction) ? null : _cursor.getString(_cursorIndexOfIntroduction);
        _result.setIntroduction(_tmp_10);
        final String _tmp_11;
        _tmp_11 = _cursor.isNull(_cursorIndexOfPushRoomId) ? null : _cursor.getString(_cursorIndexOfPushRoomId);
        _result.setPush_room_id(_tmp_11);
        final long _tmp_12;
        _tmp_12 = _cursor.getLong(_cursorIndexOfFriendCnt);
        _result.setFriend_cnt(_tmp_12);
        final long _tmp_13;
        _tmp_13 = _cursor.getLong(_cursorIndexOfSubscribeCnt);
        _result.setSubscribe_cnt(_tmp_13);
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfHideFriend);
        _result.setHide_friend(_tmp_14);
        final long _tmp_15;
        _tmp_15 = _cursor.getLong(_cursorIndexOfConcernCnt);
        _result.setConcern_cnt(_tmp_15);
        final long _tmp_16;
        _tmp_16 = _cursor.getLong(_cursorIndexOfFollowerCnt);
        _result.setFollower_cnt(_tmp_16);
        final long _tmp_17;
        _tmp_17 = _cursor.getLong(_cursorIndexOfVisitorCnt);
        _result.setVisitor_cnt(_tmp_17);
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfAdditionalMaterialsV2);
        _result.setAdditional_materials_v2(_tmp_18);
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfHideConcern);
        _result.setHide_concern(_tmp_19);
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfHideFollower);
        _result.setHide_follower(_tmp_20);
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfHideVisitor);
        _result.setHide_visitor(_tmp_21);
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfHideAge);
        _result.setHide_age(_tmp_22);
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmp_23);
        final String _tmp_24;
        _tmp_24 = _cursor.isNull(_cursorIndexOfToken) ? null : _cursor.getString(_cursorIndexOfToken);
        _result.setToken(_tmp_24);
        final String _tmp_25;
        _tmp_25 = _cursor.isNull(_cursorIndexOfImToken) ? null : _cursor.getString(_cursorIndexOfImToken);
        _result.setIm_token(_tmp_25);
        final long _tmp_26;
        _tmp_26 = _cursor.getLong(_cursorIndexOfImHxId);
        _result.setIm_hx_id(_tmp_26);
        final int _tmp_27;
        _tmp_27 = _cursor.getInt(_cursorIndexOfIsNew);
        _result.setIs_new(_tmp_27);
        final int _tmp_28;
        _tmp_28 = _cursor.getInt(_cursorIndexOfVip);
        _result.setVip(_tmp_28);
        final int _tmp_29;
        _tmp_29 = _cursor.getInt(_cursorIndexOfVipCycle);
        _result.setVip_cycle(_tmp_29);
        final int _tmp_30;
        _tmp_30 = _cursor.getInt(_cursorIndexOfWealthLevel);
        _result.setWealth_level(_tmp_30);
        final long _tmp_31;
        _tmp_31 = _cursor.getLong(_cursorIndexOfGold);
        _result.setGold(_tmp_31);
        final String _tmp_32;
        _tmp_32 = _cursor.isNull(_cursorIndexOfChatBackground) ? null : _cursor.getString(_cursorIndexOfChatBackground);
        _result.setChat_background(_tmp_32);
        final long _tmp_33;
        _tmp_33 = _cursor.getLong(_cursorIndexOfVipEndTime);
        _result.setVip_end_time(_tmp_33);
        final int _tmp_34;
        _tmp_34 = _cursor.getInt(_cursorIndexOfUserType);
        _result.setUser_type(_tmp_34);
        final int _tmp_35;
        _tmp_35 = _cursor.getInt(_cursorIndexOfFollowing);
        _result.setFollowing(_tmp_35);
        final int _tmp_36;
        _tmp_36 = _cursor.getInt(_cursorIndexOfSubscribed);
        _result.setSubscribed(_tmp_36);
        final int _tmp_37;
        _tmp_37 = _cursor.getInt(_cursorIndexOfLine);
        _result.setLine(_tmp_37);
        final boolean _tmp_38;
        final int _tmp_39;
        _tmp_39 = _cursor.getInt(_cursorIndexOfIsFriend);
        // Any non-zero value becomes true. A stored 1 gives true, and 0 gives false.
        _tmp_38 = _tmp_39 != 0;
        _result.setIs_friend(_tmp_38);
        final String _tmp_40;
        _tmp_40 = _cursor.isNull(_cursorIndexOfOnLineStatus) ? null : _cursor.getString(_cursorIndexOfOnLineStatus);
        _result.setOn_line_status(_tmp_40);
        final double _tmp_41;
        // Read as a double, matching the bindDouble used when the row was written.
        _tmp_41 = _cursor.getDouble(_cursorIndexOfDistance);
        _result.setDistance(_tmp_41);
        final String _tmp_42;
        _tmp_42 = _cursor.isNull(_cursorIndexOfDistanceDesc) ? null : _cursor.getString(_cursorIndexOfDistanceDesc);
        _result.setDistance_desc(_tmp_42);
        final boolean _tmp_43;
        final int _tmp_44;
        _tmp_44 = _cursor.getInt(_cursorIndexOfHasVirtual);
        // has_virtual follows the same integer-to-boolean rule as is_friend: non-zero means true.
        _tmp_43 = _tmp_44 != 0;
        _result.setHas_virtual(_tmp_43);
        final int _tmp_45;
        _tmp_45 = _cursor.getInt(_cursorIndexOfChatStatus);
        _result.setChat_status(_tmp_45);
        final long _tmp_46;
        _tmp_46 = _cursor.getLong(_cursorIndexOfBanChatEndTime);
        _result.setBan_chat_end_time(_tmp_46);
        final int _tmp_47;
        _tmp_47 = _cursor.getInt(_cursorIndexOfCertificationReal);
        _result.setCertification_real(_tmp_47);
        final int _tmp_48;
        _tmp_48 = _cursor.getInt(_cursorIndexOfCertificationVideo);
        _result.setCertification_video(_tmp_48);
        final int _tmp_49;
        _tmp_49 = _cursor.getInt(_cursorIndexOfCertificationCircle);
        _result.setCertification_circle(_tmp_49);
        final int _tmp_50;
        _tmp_50 = _cursor.getInt(_cursorIndexOfCertificationBv);
        _result.setCertification_bv(_tmp_50);
        final int _tmp_51;
        _tmp_51 = _cursor.getInt(_cursorIndexOfOfficials);
        _result.setOfficials(_tmp_51);
        final int _tmp_52;
        _tmp_52 = _cursor.getInt(_cursorIndexOfPushMode);
        _result.setPush_mode(_tmp_52);
        final int _tmp_53;
        // moment_cnt is bound with bindLong but read with getInt, so counts must fit in an int to
        // read back unchanged.
        _tmp_53 = _cursor.getInt(_cursorIndexOfMomentCnt);
        _result.setMoment_cnt(_tmp_53);
        final long _tmp_54;
        // popularity_score is read as a long, matching the full-width value bound in the insert
        // adapter.
        _tmp_54 = _cursor.getLong(_cursorIndexOfPopularityScore);
        _result.setPopularity_score(_tmp_54);
        final String _tmp_55;
        _tmp_55 = _cursor.isNull(_cursorIndexOfCircleStatus) ? null : _cursor.getString(_cursorIndexOfCircleStatus);
        _result.setCircle_status(_tmp_55);
        final String _tmp_56;
        _tmp_56 = _cursor.isNull(_cursorIndexOfCircleExperience) ? null : _cursor.getString(_cursorIndexOfCircleExperience);
        _result.setCircle_experience(_tmp_56);
        final String _tmp_57;
        _tmp_57 = _cursor.isNull(_cursorIndexOfBeatGoldProportion) ? null : _cursor.getString(_cursorIndexOfBeatGoldProportion);
        _result.setBeat_gold_proportion(_tmp_57);
        final String _tmp_58;
        _tmp_58 = _cursor.isNull(_cursorIndexOfSexual) ? null : _cursor.getString(_cursorIndexOfSexual);
        _result.setSexual(_tmp_58);
        final String _tmp_59;
        _tmp_59 = _cursor.isNull(_cursorIndexOfPurpose) ? null : _cursor.getString(_cursorIndexOfPurpose);
        _result.setPurpose(_tmp_59);
        final String _tmp_60;
        _tmp_60 = _cursor.isNull(_cursorIndexOfPersonalAttitude) ? null : _cursor.getString(_cursorIndexOfPersonalAttitude);
        _result.setPersonal_attitude(_tmp_60);
        final int _tmp_61;
        _tmp_61 = _cursor.getInt(_cursorIndexOfInvisibility);
        _result.setInvisibility(_tmp_61);
        final int _tmp_62;
        _tmp_62 = _cursor.getInt(_cursorIndexOfUndisturbed);
        _result.setUndisturbed(_tmp_62);
        final int _tmp_63;
        _tmp_63 = _cursor.getInt(_cursorIndexOfRemainGiftCnt);
        _result.setRemain_gift_cnt(_tmp_63);
        final int _tmp_64;
        // vip_days, like remain_gift_cnt above, is read as an int.
        _tmp_64 = _cursor.getInt(_cursorIndexOfVipDays);
        _result.setVip_days(_tmp_64);
        final QuestionStatisticBean _tmp_65;
        // The bean was built before the User, at the top of this branch, and is attached last. It
        // stays null when all seven of its columns were NULL.
        _tmp_65 = _tmpQuestion_statistic;
        _result.setQuestion_statistic(_tmp_65);
      } else {
        // No matching row, so callers must handle a null User.
        _result = null;
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor whether mapping succeeds or throws partway through
      // a setter.
      _cursor.close();
      // Returns the pooled query object after the cursor is closed, so later calls can acquire it
      // again.
      _statement.release();
    }
  }
}
