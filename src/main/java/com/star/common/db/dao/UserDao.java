/*
 * Room access to the user table: upserts, deletes, and reads the row flagged as current.
 */
package com.star.common.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.star.common.db.entities.User;

@Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insert(User... users);

    @Delete
    int delete(User... users);

    /**
     * Returns null when no row has the flag.
     */
    @Query("SELECT * FROM table_user WHERE isCurrentUser = 1")
    User getCurrentUser();

}
