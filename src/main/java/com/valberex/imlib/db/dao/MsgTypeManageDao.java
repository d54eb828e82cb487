package com.valberex.imlib.db.dao;

import androidx.room.Dao;

/**
 * Rows of em_msg_type; the chat asks for none yet.
 */
@Dao
public interface MsgTypeManageDao {
}
