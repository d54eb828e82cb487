/*
 * Extends the chat SDK's EMCustomMessageBody with string fields id, type, onlineState,
 * contentsType, customEvent, from, to and time, plus an ext object. The ext object holds a list of
 * OrderMessageBean and is Parcelable: it writes that list as a typed list and reads it back
 * through OrderMessageBean.CREATOR. The added strings and ext are only held and exposed through
 * accessors; this class adds no code that parcels them.
 */
package com.valberex.imlib.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.hyphenate.chat.EMCustomMessageBody;

import java.util.List;

public class OrderEMCustomMessageBody extends EMCustomMessageBody {
    /**
     * Passes the event string straight to the SDK body; the added fields stay null until their
     * setters run.
     */
    public OrderEMCustomMessageBody(String event) {
        super(event);
    }

    private String id;
    private String type;
    private String onlineState;
    private String contentsType;
    private String customEvent;
    private String from;
    private String to;
    private String time;

    public String getContentsType() {
        return contentsType;
    }

    public String getCustomEvent() {
        return customEvent;
    }

    public extBean getExt() {
        return ext;
    }

    /**
     * Declared among the accessors; null until setExt is called.
     */
    private extBean ext;

    public String getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public String getOnlineState() {
        return onlineState;
    }

    public String getTime() {
        return time;
    }

    public String getTo() {
        return to;
    }

    public String getType() {
        return type;
    }

    public void setContentsType(String contentsType) {
        this.contentsType = contentsType;
    }

    public void setCustomEvent(String customEvent) {
        this.customEvent = customEvent;
    }

    public void setExt(extBean ext) {
        this.ext = ext;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOnlineState(String onlineState) {
        this.onlineState = onlineState;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * The lower-case class name is kept as is; CREATOR is the static field Android looks up to
     * rebuild instances from a Parcel.
     */
    public static class extBean implements Parcelable {
        public static final Creator<extBean> CREATOR = new Creator<extBean>() {
            @Override
            public extBean createFromParcel(Parcel source) {
                return new extBean(source);
            }
            @Override
            public extBean[] newArray(int size) {
                return new extBean[size];
            }
        };
        private List<OrderMessageBean> data;
        public List<OrderMessageBean> getData() {
            return data;
        }
        public void setData(List<OrderMessageBean> data) {
            this.data = data;
        }

        public extBean() {
        }
        @Override
        public int describeContents() {
            return 0;
        }
        /**
         * Same read as the Parcel constructor; it must stay in step with writeToParcel, which
         * writes only the list.
         */
        public void readFromParcel(Parcel source) {
            this.data = source.createTypedArrayList(OrderMessageBean.CREATOR);
        }
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null list is written as a marker, and createTypedArrayList then reads it back as
            // null.
            dest.writeTypedList(this.data);
        }

        protected extBean(Parcel in) {
            this.data = in.createTypedArrayList(OrderMessageBean.CREATOR);
        }
    }


}
