/*
 * Room database for the chat, at schema version 1, with three entity tables, and DateConverter
 * applied for column type conversion. It hands out four DAOs, and Room's builder finds the
 * AppDatabase_Impl class that implements them by its name.
 */
package com.valberex.imlib.interfaces;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.valberex.imlib.db.converter.DateConverter;
import com.valberex.imlib.db.dao.AppKeyDao;
import com.valberex.imlib.db.dao.EmUserDao;
import com.valberex.imlib.db.dao.InviteMessageDao;
import com.valberex.imlib.db.dao.MsgTypeManageDao;
import com.valberex.imlib.db.entity.AppKeyEntity;
import com.valberex.imlib.db.entity.InviteMessageEntity;
import com.valberex.imlib.db.entity.MsgTypeManageEntity;

/**
 * The chat's per-account database (see ImHelper.initDb). AppDatabase_Impl is written by hand, as no annotation
 * processor runs in this build.
 */
@Database(entities = {AppKeyEntity.class, MsgTypeManageEntity.class, InviteMessageEntity.class}, version = 1)
@TypeConverters(DateConverter.class)
public abstract class AppDatabase extends RoomDatabase {
    // AppDatabase_Impl returns a new, empty implementation on every call.
    public abstract EmUserDao userDao();

    public abstract InviteMessageDao inviteMessageDao();

    // AppDatabase_Impl creates this DAO on the first call and then reuses it.
    public abstract AppKeyDao appKeyDao();

    public abstract MsgTypeManageDao msgTypeManageDao();
}
