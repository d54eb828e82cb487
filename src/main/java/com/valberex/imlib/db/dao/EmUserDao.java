package com.valberex.imlib.db.dao;

import androidx.room.Dao;

/**
 * Chat user records; the chat asks for none yet.
 */
@Dao
public interface EmUserDao {
}
