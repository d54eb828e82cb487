/*
 * Holds the per-chat order values (group id, ad rule, order type, the two waiting-minute texts, a
 * finished flag and a buy-view flag) and carries them between Android components as a Parcelable.
 * writeToParcel writes the fields in one fixed order, and both readFromParcel and the Parcel
 * constructor read them back in that same order. Any field that is added or moved must therefore
 * be changed in all three places.
 */
package com.valberex.imlib.db;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatParam implements Parcelable {

    private String adRule;

    private String groupID;
    /**
     * Boxed, so it may be null, unlike the primitive isBuyView.
     */
    private Boolean orderFinished;
    private String orderType;
    /**
     * 未付款分钟数
     */
    private String waitPayMoneyMinute;
    /**
     * 未放币分钟数
     */
    private String waitReceiveMoneyMinute;
    /**
     * Sent through the parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean isBuyView;

    public ChatParam() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public String getAdRule() {
        return adRule;
    }

    public String getGroupID() {
        return groupID;
    }

    public Boolean getOrderFinished() {
        return orderFinished;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getWaitPayMoneyMinute() {
        return waitPayMoneyMinute;
    }

    public String getWaitReceiveMoneyMinute() {
        return waitReceiveMoneyMinute;
    }

    public boolean isBuyView() {
        return isBuyView;
    }

    /**
     * Overwrites this instance in place from a parcel written by writeToParcel; reading out of
     * order would put, for example, the ad rule into groupID.
     */
    public void readFromParcel(Parcel source) {
        this.groupID = source.readString();
        this.adRule = source.readString();
        this.orderType = source.readString();
        this.waitPayMoneyMinute = source.readString();
        this.waitReceiveMoneyMinute = source.readString();
        this.orderFinished = (Boolean)source.readValue(Boolean.class.getClassLoader());
        this.isBuyView = source.readByte() != 0;
    }

    public void setAdRule(String adRule) {
        this.adRule = adRule;
    }

    public void setBuyView(boolean buyView) {
        isBuyView = buyView;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setOrderFinished(Boolean orderFinished) {
        this.orderFinished = orderFinished;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setWaitPayMoneyMinute(String waitPayMoneyMinute) {
        this.waitPayMoneyMinute = waitPayMoneyMinute;
    }

    public void setWaitReceiveMoneyMinute(String waitReceiveMoneyMinute) {
        this.waitReceiveMoneyMinute = waitReceiveMoneyMinute;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupID);
        dest.writeString(this.adRule);
        dest.writeString(this.orderType);
        dest.writeString(this.waitPayMoneyMinute);
        dest.writeString(this.waitReceiveMoneyMinute);
        // writeValue tags the value with its type, so a null orderFinished reads back as null
        // rather than false.
        dest.writeValue(this.orderFinished);
        dest.writeByte(this.isBuyView ? (byte) 1 : (byte) 0);
    }

    protected ChatParam(Parcel in) {
        this.groupID = in.readString();
        this.adRule = in.readString();
        this.orderType = in.readString();
        this.waitPayMoneyMinute = in.readString();
        this.waitReceiveMoneyMinute = in.readString();
        this.orderFinished = (Boolean)in.readValue(Boolean.class.getClassLoader());
        this.isBuyView = in.readByte() != 0;
    }

    /**
     * Parcelable needs this to rebuild instances and arrays; createFromParcel hands the parcel to
     * the protected constructor.
     */
    public static final Parcelable.Creator<ChatParam> CREATOR = new Parcelable.Creator<ChatParam>() {
        @Override
        public ChatParam createFromParcel(Parcel source) {
            return new ChatParam(source);
        }

        @Override
        public ChatParam[] newArray(int size) {
            return new ChatParam[size];
        }
    };
}
