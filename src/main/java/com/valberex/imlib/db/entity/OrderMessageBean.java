/*
 * Parcelable holder of three strings and a long user id, with plain accessors. writeToParcel and
 * both read paths use the order language, message, target, userId; a Parcel carries no field
 * names, so reordering one side alone would shift every value.
 */
package com.valberex.imlib.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderMessageBean implements Parcelable {
    /**
     * Android finds this static CREATOR to rebuild instances, both singly and as the arrays that
     * typed lists use.
     */
    public static final Creator<OrderMessageBean> CREATOR = new Creator<OrderMessageBean>() {
        @Override
        public OrderMessageBean createFromParcel(Parcel source) {
            return new OrderMessageBean(source);
        }
        @Override
        public OrderMessageBean[] newArray(int size) {
            return new OrderMessageBean[size];
        }
    };

    private String language;
    private String message;
    private String target;
    private long userId;

    public String getLanguage() {
        return language;
    }

    public String getMessage() {
        return message;
    }

    public String getTarget() {
        return target;
    }

    public long getUserId() {
        return userId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }


    public OrderMessageBean() {
    }
    @Override
    public int describeContents() {
        // Zero, since no file descriptors are written.
        return 0;
    }
    /**
     * Fills an existing instance with the same reads as the constructor below; keep the two
     * identical.
     */
    public void readFromParcel(Parcel source) {
        this.language = source.readString();
        this.message = source.readString();
        this.target = source.readString();
        this.userId = source.readLong();
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.language);
        dest.writeString(this.message);
        dest.writeString(this.target);
        // userId is a primitive, so it is always written, as 0 when never set.
        dest.writeLong(this.userId);
    }

    protected OrderMessageBean(Parcel in) {
        this.language = in.readString();
        this.message = in.readString();
        this.target = in.readString();
        this.userId = in.readLong();
    }
}
