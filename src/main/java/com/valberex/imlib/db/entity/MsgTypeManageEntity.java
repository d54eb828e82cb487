/*
 * Room entity for table em_msg_type, one row per id, with a unique type string and a free
 * extension field. Only for the NOTIFICATION type does it read the latest invite message and the
 * unread count, through the invite-message DAO held by ImHelper's singleton; any other type gets
 * null or 0.
 */
package com.valberex.imlib.db.entity;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;

import com.valberex.imlib.ImHelper;
import com.valberex.imlib.db.dao.InviteMessageDao;

import java.io.Serializable;

@Entity(tableName = "em_msg_type",
indices = {@Index(value = "type", unique = true)},
primaryKeys = {"id"})
public class MsgTypeManageEntity implements Serializable {
    private int id;                 // 唯一ID
    private String type;            // 类型
    private String extField;        // 扩展字段

    public String getExtField() {
        return extField;
    }

    public int getId() {
        return id;
    }

    // Marked @Ignore so Room does not map it as a column; the DAO is fetched on each call, and a
    // null DAO also yields null.
    @Ignore
    public Object getLastMsg() {
        if (TextUtils.equals(type, msgType.NOTIFICATION.name())) {
             InviteMessageDao dao = ImHelper.Companion.getInstance().getInviteMessageDao();
            if (dao != null) {
                return dao.lastInviteMessage();
            }
        }
        return null;
    }
    
    public String getType() {
        return type;
    }

    // Falls back to 0 when type differs, is null, or the DAO is not yet available.
    public int getUnReadCount() {
        if (TextUtils.equals(type, msgType.NOTIFICATION.name())) {
            InviteMessageDao dao = ImHelper.Companion.getInstance().getInviteMessageDao();
            if (dao != null) {
                return dao.queryUnreadCount();
            }
        }
        return 0;
    }
    
    public void setExtField(String extField) {
        this.extField = extField;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public enum msgType {
        NOTIFICATION     // 通知
    }
}
