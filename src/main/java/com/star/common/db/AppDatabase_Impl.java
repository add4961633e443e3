/*
 * Builds the open helper for the single table_user table. On first open it creates that table plus
 * Room's master table holding the identity hash. On later opens onValidateSchema compares the live
 * table with the expected 70 columns and makes the open fail on any difference. onOpen stores the
 * database and starts the invalidation tracker, which watches table_user. userDao makes one
 * UserDao_Impl per database instance and hands it out afterwards.
 */
package com.star.common.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.star.common.db.dao.UserDao;
import com.star.common.db.dao.UserDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What Room's annotation processor would generate for AppDatabase (no processor runs in this
 * build). The table holds exactly the 70 columns that UserDao_Impl writes and reads, so embedded
 * beans marked @Ignore have no columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile lets the unlocked read in userDao see a DAO that was fully built by another thread.
  private volatile UserDao _userDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 1 matches @Database(version = 1) on AppDatabase. The two trailing strings
    // are the identity and legacy hashes. RoomOpenHelper compares them with the row in
    // room_master_table, and they must equal the value createAllTables inserts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Primitive fields map to NOT NULL columns; TEXT columns and the last seven INTEGER
        // columns accept null. Writing null into vip fails, while null in batch_no is stored. Any
        // change here must also change the onValidateSchema map and the hash, or existing files
        // fail validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_user` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isCurrentUser` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `unique_id` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `tel` TEXT, `create_time` INTEGER NOT NULL, `last_login_time` INTEGER NOT NULL, `register_day` INTEGER NOT NULL, `city` TEXT, `introduction` TEXT, `push_room_id` TEXT, `friend_cnt` INTEGER NOT NULL, `subscribe_cnt` INTEGER NOT NULL, `hide_friend` INTEGER NOT NULL, `concern_cnt` INTEGER NOT NULL, `follower_cnt` INTEGER NOT NULL, `visitor_cnt` INTEGER NOT NULL, `additional_materials_v2` INTEGER NOT NULL, `hide_concern` INTEGER NOT NULL, `hide_follower` INTEGER NOT NULL, `hide_visitor` INTEGER NOT NULL, `hide_age` INTEGER NOT NULL, `status` INTEGER NOT NULL, `token` TEXT, `im_token` TEXT, `im_hx_id` INTEGER NOT NULL, `is_new` INTEGER NOT NULL, `vip` INTEGER NOT NULL, `vip_cycle` INTEGER NOT NULL, `wealth_level` INTEGER NOT NULL, `gold` INTEGER NOT NULL, `chat_background` TEXT, `vip_end_time` INTEGER NOT NULL, `user_type` INTEGER NOT NULL, `following` INTEGER NOT NULL, `subscribed` INTEGER NOT NULL, `line` INTEGER NOT NULL, `is_friend` INTEGER NOT NULL, `on_line_status` TEXT, `distance` REAL NOT NULL, `distance_desc` TEXT, `has_virtual` INTEGER NOT NULL, `chat_status` INTEGER NOT NULL, `ban_chat_end_time` INTEGER NOT NULL, `certification_real` INTEGER NOT NULL, `certification_video` INTEGER NOT NULL, `certification_circle` INTEGER NOT NULL, `certification_bv` INTEGER NOT NULL, `officials` INTEGER NOT NULL, `push_mode` INTEGER NOT NULL, `moment_cnt` INTEGER NOT NULL, `popularity_score` INTEGER NOT NULL, `circle_status` TEXT, `circle_experience` TEXT, `beat_gold_proportion` TEXT, `sexual` TEXT, `purpose` TEXT, `personal_attitude` TEXT, `invisibility` INTEGER NOT NULL, `undisturbed` INTEGER NOT NULL, `remain_gift_cnt` INTEGER NOT NULL, `vip_days` INTEGER NOT NULL, `batch_no` INTEGER, `start_time` INTEGER, `end_time` INTEGER, `period` TEXT, `viewer_cnt` INTEGER, `answer_cnt` INTEGER, `right_cnt` INTEGER)");
        // Room reads the stored hash back from this table on every open to decide whether the
        // file's schema matches.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row even if creation runs
        // again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c916bbd1815c240245714f7745723282')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // RoomOpenHelper calls this when a version change has no migration path and destructive
        // fallback is allowed. createAllTables then rebuilds the table.
        db.execSQL("DROP TABLE IF EXISTS `table_user`");
        // The callbacks list is read once into a local. AppDatabase's builder registers none, so
        // this loop and the ones below do nothing there.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only for a newly created file, after createAllTables, so callbacks see the empty
        // table.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker starts, because the tracker sets up its
        // bookkeeping on this database. Callbacks run last so they see a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // There are no FTS tables, so this finds no sync triggers to drop.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after migration: there are no FTS tables or views.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The capacity 70 equals the column count. Each Column holds name, type affinity, not-null
        // flag, primary key position and default value, and all of them take part in the
        // comparison below.
        final HashMap<String, TableInfo.Column> _columnsTableUser = new HashMap<String, TableInfo.Column>(70);
        // _id is the only primary key column (position 1); every other column has position 0.
        _columnsTableUser.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("isCurrentUser", new TableInfo.Column("isCurrentUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("unique_id", new TableInfo.Column("unique_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false marks tel as nullable, matching TEXT without NOT NULL in createAllTables.
        _columnsTableUser.put("tel", new TableInfo.Column("tel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("last_login_time", new TableInfo.Column("last_login_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("register_day", new TableInfo.Column("register_day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("introduction", new TableInfo.Column("introduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("push_room_id", new TableInfo.Column("push_room_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("friend_cnt", new TableInfo.Column("friend_cnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("subscribe_cnt", new TableInfo.Column("subscribe_cnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("hide_friend", new TableInfo.Column("hide_friend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("concern_cnt", new TableInfo.Column("concern_cnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("follower_cnt", new TableInfo.Column("follower_cnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("visitor_cnt", new TableInfo.Column("visitor_cnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("additional_materials_v2", new TableInfo.Column("additional_materials_v2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("hide_concern", new TableInfo.Column("hide_concern", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("hide_follower", new TableInfo.Column("hide_follower", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("hide_visitor", new TableInfo.Column("hide_visitor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("hide_age", new TableInfo.Column("hide_age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("im_token", new TableInfo.Column("im_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("im_hx_id", new TableInfo.Column("im_hx_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("is_new", new TableInfo.Column("is_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("vip", new TableInfo.Column("vip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("vip_cycle", new TableInfo.Column("vip_cycle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("wealth_level", new TableInfo.Column("wealth_level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("gold", new TableInfo.Column("gold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("chat_background", new TableInfo.Column("chat_background", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("vip_end_time", new TableInfo.Column("vip_end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("user_type", new TableInfo.Column("user_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("following", new TableInfo.Column("following", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("subscribed", new TableInfo.Column("subscribed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("line", new TableInfo.Column("line", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("is_friend", new TableInfo.Column("is_friend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("on_line_status", new TableInfo.Column("on_line_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // distance is the only REAL column; it must stay REAL and NOT NULL here and in the CREATE
        // statement alike.
        _columnsTableUser.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("distance_desc", new TableInfo.Column("distance_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("has_virtual", new TableInfo.Column("has_virtual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("chat_status", new TableInfo.Column("chat_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("ban_chat_end_time", new TableInfo.Column("ban_chat_end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("certification_real", new TableInfo.Column("certification_real", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("certification_video", new TableInfo.Column("certification_video", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("certification_circle", new TableInfo.Column("certification_circle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("certification_bv", new TableInfo.Column("certification_bv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("officials", new TableInfo.Column("officials", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("push_mode", new TableInfo.Column("push_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("moment_cnt", new TableInfo.Column("moment_cnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("popularity_score", new TableInfo.Column("popularity_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("circle_status", new TableInfo.Column("circle_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("circle_experience", new TableInfo.Column("circle_experience", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("beat_gold_proportion", new TableInfo.Column("beat_gold_proportion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("sexual", new TableInfo.Column("sexual", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("purpose", new TableInfo.Column("purpose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("personal_attitude", new TableInfo.Column("personal_attitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("invisibility", new TableInfo.Column("invisibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("undisturbed", new TableInfo.Column("undisturbed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("remain_gift_cnt", new TableInfo.Column("remain_gift_cnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("vip_days", new TableInfo.Column("vip_days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From batch_no to right_cnt the columns are nullable, matching the seven trailing columns
        // created without NOT NULL.
        _columnsTableUser.put("batch_no", new TableInfo.Column("batch_no", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("start_time", new TableInfo.Column("start_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("end_time", new TableInfo.Column("end_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("viewer_cnt", new TableInfo.Column("viewer_cnt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("answer_cnt", new TableInfo.Column("answer_cnt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUser.put("right_cnt", new TableInfo.Column("right_cnt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected. Adding an index needs an entry here, a
        // CREATE INDEX in createAllTables and a new hash.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableUser = new TableInfo("table_user", _columnsTableUser, _foreignKeysTableUser, _indicesTableUser);
        // TableInfo.read builds the same description from the live file, so the two can be
        // compared with equals.
        final TableInfo _existingTableUser = TableInfo.read(db, "table_user");
        // On any difference the result carries both descriptions, and RoomOpenHelper turns a
        // failed result into an exception, so the database does not open.
        if (!_infoTableUser.equals(_existingTableUser)) {
          return new RoomOpenHelper.ValidationResult(false, "table_user(com.star.common.db.entities.User).\n"
                  + " Expected:\n" + _infoTableUser + "\n"
                  + " Found:\n" + _existingTableUser);
        }
        // A matching table passes with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c916bbd1815c240245714f7745723282", "c916bbd1815c240245714f7745723282");
    // The file name comes from config, which AppDatabase's builder sets to "aism_db". The factory
    // is whatever the builder chose.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so the tracker watches table_user only, and observers of that
    // table are told after writes to it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_user");
  }

  @Override
  public void clearAllTables() {
    // AppDatabase enables allowMainThreadQueries, so this check does not stop a call on the main
    // thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction. endTransaction in finally rolls it back if
      // setTransactionSuccessful was not reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves WAL pages into the main file, and VACUUM then shrinks it. VACUUM is
      // skipped while an outer transaction is still open, because it cannot run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // UserDao is keyed to the converter classes UserDao_Impl reports; Room checks these against
    // converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Version 1 has no earlier schema, so there are no auto-migration specs or auto migrations.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public UserDao userDao() {
    // Fast path without the lock once the DAO exists.
    if (_userDao != null) {
      return _userDao;
    }
    // Checking again under the lock keeps two threads from both building a DAO; each caller gets
    // the same instance.
    synchronized (this) {
      if (_userDao == null) {
        _userDao = new UserDao_Impl(this);
      }
      return _userDao;
    }
  }
}
