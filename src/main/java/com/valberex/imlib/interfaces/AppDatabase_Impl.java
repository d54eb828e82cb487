/*
 * Implements AppDatabase by hand in the form Room's builder expects, including the schema, table
 * clearing, invalidation tracking and the DAOs. createOpenHelper wraps a RoomOpenHelper whose
 * delegate creates the three tables at version 1, drops them, and on open hands the database to
 * Room and starts the invalidation tracker. TABLES is the one list of table names that dropping,
 * clearing and invalidation tracking all use. appKeyDao and inviteMessageDao are each built on
 * first request and cached in a volatile field. Every invite query acquires a pooled
 * RoomSQLiteQuery and releases it in a finally block.
 */
package com.valberex.imlib.interfaces;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.valberex.imlib.db.dao.AppKeyDao;
import com.valberex.imlib.db.dao.AppKeyDao_AppDatabase_0_Impl;
import com.valberex.imlib.db.dao.EmUserDao;
import com.valberex.imlib.db.dao.InviteMessageDao;
import com.valberex.imlib.db.dao.MsgTypeManageDao;
import com.valberex.imlib.db.entity.InviteMessageEntity;

import java.util.HashMap;

/**
 * The Room implementation of AppDatabase that Room.databaseBuilder looks up by name, written by hand.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each name must match a CREATE TABLE statement below, or dropping, clearing and change
     * tracking would miss or fail on that table.
     */
    private static final String[] TABLES = {"app_key", "em_msg_type", "em_invite_message"};
    /**
     * Null until the first call to the matching DAO method.
     */
    private volatile AppKeyDao appKeyDao;
    private volatile InviteMessageDao inviteMessageDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 passed here is the schema version and must equal the @Database version. The two
        // strings at the end are the identity and legacy hashes that Room stores and compares on
        // open.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `app_key` (`appKey` TEXT NOT NULL, `timestamp` REAL NOT NULL, PRIMARY KEY(`appKey`))");
                // The unique index on type lets each type value appear in only one row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `em_msg_type` (`id` INTEGER NOT NULL, `type` TEXT, `extField` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_em_msg_type_type` ON `em_msg_type` (`type`)");
                // AUTOINCREMENT gives each new invite an id above every id used before, even after
                // deletes.
                db.execSQL("CREATE TABLE IF NOT EXISTS `em_invite_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `from` TEXT, `time` INTEGER NOT NULL, `isUnread` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Room calls this when it recreates the schema, and it removes every table listed
                // in TABLES.
                for (String table : TABLES) db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Room needs mDatabase to be set and the tracker to be started before invalidation
                // works on this connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "chat-app-database-1", "chat-app-database-1");
        // Uses the builder's factory and database name, so the file opened is the one named to
        // Room.databaseBuilder.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views; only the three tables
        // are watched.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), TABLES);
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // The deletes run in one transaction, so if one fails, none of them is kept.
        beginTransaction();
        try {
            for (String table : TABLES) db.execSQL("DELETE FROM `" + table + "`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public EmUserDao userDao() {
        // Nothing is cached here, so two calls return two different objects.
        return new EmUserDao() {
        };
    }

    @Override
    public MsgTypeManageDao msgTypeManageDao() {
        return new MsgTypeManageDao() {
        };
    }

    @Override
    public AppKeyDao appKeyDao() {
        // The first call builds the generated-style implementation on this database; later calls
        // return the same one.
        if (appKeyDao == null) appKeyDao = new AppKeyDao_AppDatabase_0_Impl(this);
        return appKeyDao;
    }

    @Override
    public InviteMessageDao inviteMessageDao() {
        if (inviteMessageDao == null) {
            inviteMessageDao = new InviteMessageDao() {
                @Override
                public InviteMessageEntity lastInviteMessage() {
                    // Takes the newest invite by time; the 0 means the query has no bind
                    // arguments.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from em_invite_message order by time desc limit 1", 0);
                    try (Cursor c = DBUtil.query(AppDatabase_Impl.this, query, false, null)) {
                        // Returns null when the table is empty.
                        if (!c.moveToFirst()) return null;
                        InviteMessageEntity entity = new InviteMessageEntity();
                        // Columns are found by name, and getColumnIndexOrThrow throws if a column
                        // is missing.
                        entity.setId(c.getInt(c.getColumnIndexOrThrow("id")));
                        entity.setFrom(c.getString(c.getColumnIndexOrThrow("from")));
                        entity.setTime(c.getLong(c.getColumnIndexOrThrow("time")));
                        // isUnread is stored as an integer, so any nonzero value reads as true.
                        entity.setUnread(c.getInt(c.getColumnIndexOrThrow("isUnread")) != 0);
                        return entity;
                    } finally {
                        // The cursor is closed first by try-with-resources, then the query goes
                        // back to Room's pool.
                        query.release();
                    }
                }

                @Override
                public int queryUnreadCount() {
                    // Counts only rows whose isUnread column is exactly 1.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(*) from em_invite_message where isUnread = 1", 0);
                    try (Cursor c = DBUtil.query(AppDatabase_Impl.this, query, false, null)) {
                        // Falls back to 0 if the cursor has no row.
                        return c.moveToFirst() ? c.getInt(0) : 0;
                    } finally {
                        query.release();
                    }
                }
            };
        }
        return inviteMessageDao;
    }
}
