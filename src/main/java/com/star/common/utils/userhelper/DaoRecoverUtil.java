/*
 * Rebuilds the aism_db database from a copy of itself. recover() copies the file aside, reads the
 * current user from the copy, deletes the original, stores that user again through UserDaoUtils,
 * and then hands the copy to daoRecover. daoRecover runs on a background thread via ThreadsUtil.
 * For each class registered with append that carries a TableName annotation, it reads rows from
 * the copy, maps each column to the type of the class's same-named field, and inserts them into
 * aism_db. The append calls must be made before recover(). The copy is closed and deleted when the
 * background work ends or fails.
 */
package com.star.common.utils.userhelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.star.common.CommonKit;
import com.star.common.db.TableName;
import com.star.common.db.entities.User;
import com.star.common.db.utils.UserDaoUtils;
import com.star.common.utils.FileUtils;
import com.star.common.utils.thread.ThreadRequest;
import com.star.common.utils.thread.ThreadsUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class DaoRecoverUtil {
    private static final String TAG = "DaoRecoverUtil";

    private String insertIds = "";
    /**
     * Tables registered through append, kept in call order and read later on the background
     * thread.
     */
    private List<RecoverClass> beans;
    /**
     * Column names and field types for the table being copied; positions match the cursor's column
     * indices.
     */
    private List<RecoverColumn> mColumns;

    public DaoRecoverUtil() {
        beans = new ArrayList<>();
        mColumns = new ArrayList<>();
    }

    public void recover() {
        SQLiteDatabase sqlDbCopy = null;
        Cursor res = null;
        String dbCopy = null;
        try {
            Context context = CommonKit.getApplicationContext();
            File dbFile = context.getDatabasePath("aism_db");
            String srcPath = dbFile.getAbsolutePath();
            // The copy sits next to the original with a _bak suffix and is deleted once restoring
            // ends.
            dbCopy = srcPath + "_bak";

            //copy一个副本
            FileUtils.copyFile(srcPath, dbCopy, false);
            sqlDbCopy = SQLiteDatabase.openDatabase(dbCopy, null, SQLiteDatabase.OPEN_READWRITE);

            String sql = "select * from table_user where isCurrentUser = 1";
            res = sqlDbCopy.rawQuery(sql, null);
            /**
             * 这里只保留当前登录用户的用户信息
             */
            boolean del = dbFile.delete();
            System.out.println("数据库文件删除" + del);

            // Only the first matching row is used. With no current user in the copy, no user is
            // stored again, but the tables are still restored.
            if (res.moveToNext()) {
                long uid = res.getLong(res.getColumnIndex("userId"));
                res.getString(res.getColumnIndex("password"));
                String token = res.getString(res.getColumnIndex("token"));
                // Reuses the user UserDaoUtils reports as current, or a new one, and overwrites
                // its uid and token with the copy's values.
                User user = UserDaoUtils.getCurrentUser();
                if (user == null) user = new User();
                user.setUid(uid);
                user.setToken(token);
                user.setIsCurrentUser(1);
                UserDaoUtils.insert(user, null);
            }
            res.close();
            // The copy stays open here; daoRecover takes over closing and deleting it. recover()
            // returns before any table is restored.
            daoRecover(sqlDbCopy, dbCopy);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure before daoRecover closes the cursor and, if the copy was opened, closes it
            // and deletes its file.
            if (res != null) res.close();
            if (sqlDbCopy != null) {
                sqlDbCopy.close();
                new File(dbCopy).delete();
            }
        }
    }

    private void daoRecover(SQLiteDatabase sqlDbCopy, String dbCopy) {

        ThreadsUtil.operate(new ThreadRequest<Object>() {
            @Override
            public Object run() {
                // Only registered classes annotated with TableName are restored; the others are
                // dropped without notice.
                ArrayList<RecoverClass> table = new ArrayList<>();
                for (int i = 0; i < beans.size(); i++) {
                    if (beans.get(i).clazz.isAnnotationPresent(TableName.class)) {
                        table.add(beans.get(i));
                    }
                }
                // With nothing to restore, the copy is released here, because the finally block
                // below is not reached on this path.
                if (table.isEmpty()) {
                    sqlDbCopy.close();
                    new File(dbCopy).delete();
                    return null;
                }
                Context context = CommonKit.getApplicationContext();
                File dbFile = context.getDatabasePath("aism_db");
                String srcPath = dbFile.getAbsolutePath();
                SQLiteDatabase database = null;
                Cursor res = null;
                try {
                    // Opened without CREATE_IF_NECESSARY, so the new aism_db file must already
                    // exist when this runs; otherwise the open throws and only the copy is cleaned
                    // up.
                    database = SQLiteDatabase.openDatabase(srcPath, null, SQLiteDatabase.OPEN_READWRITE);
                    // A single ContentValues is reused for every row and cleared before each one.
                    ContentValues mValues = new ContentValues();
                    String getAllTableRecords;
                    for (int i = 0; i < table.size(); i++) {

                        Class<?> clazz = table.get(i).clazz;
                        String tableName = clazz.getAnnotation(TableName.class).value();
                        if (TextUtils.isEmpty(tableName)) {
                            continue;
                        }
                        // Rows are limited only when max is positive and orderBy is non-empty. For
                        // example, append(SomeEntity.class, 100, "time") builds "SELECT * FROM
                        // <table> ORDER BY time DESC LIMIT 0, 100", which keeps the 100 highest
                        // time values. append(clazz) has max 0 and copies every row.
                        if (table.get(i).getMax() > 0 && !TextUtils.isEmpty(table.get(i).getOrderBy())) {
                            getAllTableRecords = "SELECT * FROM " + tableName + " ORDER BY " + table.get(i).orderBy + " DESC LIMIT 0, " + table.get(i).max;
                        } else {
                            getAllTableRecords = "SELECT * FROM " + tableName;
                        }

                        res = sqlDbCopy.rawQuery(getAllTableRecords, null);
                        int index = res.getColumnCount();//字段数

                        // Cleared for each table so that index j below matches both mColumns and
                        // the cursor column.
                        mColumns.clear();
                        try {
                            for (int k = 0; k < index; k++) {
                                String column = res.getColumnName(k);
                                // Every column in the copy needs a field of the same name declared
                                // on the class itself; inherited fields are not found. A missing
                                // one throws NoSuchFieldException, which skips this table only.
                                Field field = clazz.getDeclaredField(column);
                                // The type string is the field's generic type as text, for example
                                // "int" for a primitive or "class java.lang.String" for String,
                                // and the switch below matches on it.
                                mColumns.add(new RecoverColumn("`" + column + "`", field.getGenericType().toString()));
                            }
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                            res.close();
                            continue;
                        }
                        while (res.moveToNext()) {
                            mValues.clear();
                            // Column types that are not listed, such as Integer, Long or byte[],
                            // are left out of the insert, so the new row gets that column's
                            // default.
                            for (int j = 0; j < mColumns.size(); j++) {
                                String rk = mColumns.get(j).getType();
                                switch (rk) {
                                    case "class java.lang.String":
                                        String str = res.getString(j);
                                        // Null or empty strings are skipped, so the column takes
                                        // its default rather than an empty value.
                                        if (!TextUtils.isEmpty(str)) {
                                            mValues.put(mColumns.get(j).getName(), str);
                                        }
                                        break;
                                    case "int":
                                        mValues.put(mColumns.get(j).getName(), res.getInt(j));
                                        break;
                                    case "long":
                                        mValues.put(mColumns.get(j).getName(), res.getLong(j));
                                        break;
                                    case "boolean":
                                        // Any stored value other than 1, for example 2, becomes
                                        // false.
                                        mValues.put(mColumns.get(j).getName(), res.getInt(j) == 1);//整形转boolean型
                                        break;
                                    case "float":
                                        mValues.put(mColumns.get(j).getName(), res.getFloat(j));
                                        break;
                                    case "double":
                                        mValues.put(mColumns.get(j).getName(), res.getDouble(j));
                                        break;
                                }
                            }
                            // SQLiteDatabase.insert returns -1 instead of throwing when a row
                            // fails, for example on a constraint conflict, so that row is skipped
                            // and the loop goes on.
                            database.insert(tableName, null, mValues);
                        }
                        res.close();
                    }
                } catch (Exception e) {
                    // Any other exception abandons the remaining tables; rows already inserted
                    // stay in aism_db.
                    e.printStackTrace();
                } finally {
                    // Runs whether or not the restore succeeded: it closes both databases and
                    // deletes the copy file.
                    if (res != null) res.close();
                    if (database != null) database.close();
                    sqlDbCopy.close();
                    new File(dbCopy).delete();
                }
                // operate gets no callback, so neither this result nor any error reaches the
                // caller of recover().
                return null;
            }
        });
    }

    /**
     * 添加需要备份的表
     *
     * @param clazz 数据库类
     * @return 当前备份fluent
     */
    public DaoRecoverUtil append(Class clazz) {
        // Registers a table with no row limit, so all of its rows are copied.
        return append(clazz, 0, null);
    }

    /**
     * @param clazz   添加需要备份的表
     * @param max     最大值
     * @param orderBy max标准
     * @return 当前备份fluent
     */
    public DaoRecoverUtil append(Class clazz, int max, String orderBy) {
        // Duplicates are not checked; appending the same class twice inserts its rows twice.
        beans.add(new RecoverClass(clazz, max, orderBy));
        return this;
    }

    /**
     * One registered table: the entity class read for its TableName and its fields, plus an
     * optional row limit and sort column.
     */
    public class RecoverClass {
        private Class clazz;
        private int max;
        private String orderBy;

        public RecoverClass(Class cl, int m, String order) {
            clazz = cl;
            max = m;
            orderBy = order;
        }

        public Class getC() {
            return clazz;
        }

        public int getMax() {
            return max;
        }

        public String getOrderBy() {
            // A null orderBy reads as an empty string, which turns off the row limit in
            // daoRecover.
            return orderBy == null ? "" : orderBy;
        }

        public void setC(Class clazz) {
            this.clazz = clazz;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public void setOrderBy(String orderBy) {
            this.orderBy = orderBy;
        }
    }

    /**
     * A backtick-quoted column name paired with the type string of the matching field.
     */
    public class RecoverColumn {

        private String name;
        private String type;

        public RecoverColumn(String n, String t) {
            name = n;
            type = t;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getType() {
            return type == null ? "" : type;
        }
    }

}
