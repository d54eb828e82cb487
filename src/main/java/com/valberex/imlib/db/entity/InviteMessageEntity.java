/*
 * Room entity for em_invite_message. Room reads and writes each column through these getters and
 * setters on the private fields, and InviteMessageDao queries the table by time and by isUnread.
 */
package com.valberex.imlib.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A group or contact invitation; isUnread stays true until it is seen.
 */
@Entity(tableName = "em_invite_message")
public class InviteMessageEntity implements Serializable {
    /**
     * With autoGenerate, an id of 0 on insert lets the database assign the next key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String from;
    private long time;
    private boolean isUnread;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isUnread() {
        return isUnread;
    }

    public void setUnread(boolean unread) {
        isUnread = unread;
    }
}
