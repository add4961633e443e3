package com.star.common.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.star.common.CommonKit;
import com.star.common.db.dao.UserDao;
import com.star.common.db.entities.User;

/**
 * The app's database file "aism_db" (DaoRecoverUtil copies it by that name). Callers such as
 * UserInfoCache query on whatever thread they run on, the main one included.
 */
@Database(entities = {User.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase instance;

    public abstract UserDao userDao();

    /**
     * Opened on first use with CommonKit's application context, so CommonKit.onApplicationCreate
     * must have run.
     */
    public static AppDatabase getInstance() {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(CommonKit.getApplicationContext(), AppDatabase.class, "aism_db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
