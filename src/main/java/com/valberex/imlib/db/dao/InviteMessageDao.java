package com.valberex.imlib.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.valberex.imlib.db.entity.InviteMessageEntity;

@Dao
public interface InviteMessageDao {
    /**
     * The newest invitation, or null when there is none.
     */
    @Query("select * from em_invite_message order by time desc limit 1")
    InviteMessageEntity lastInviteMessage();

    @Query("select count(*) from em_invite_message where isUnread = 1")
    int queryUnreadCount();
}
