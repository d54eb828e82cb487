/*
 * Gson-mapped extra and feature strings that can move between Android components either as
 * Serializable or as Parcelable. The parcel order is fixed: writeToParcel writes extra then
 * feature, and both the Parcel constructor and readFromParcel read them back in that same order.
 * Adding a field therefore means changing all three together.
 */
package io.bhex.sdk.kyc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeaturesDTO implements Serializable, Parcelable {

    @SerializedName("extra")
    private String extra;
    @SerializedName("feature")
    private String feature;

    @Override
    public int describeContents() {
        return 0;
    }

    public String getExtra() {
        return extra;
    }

    public String getFeature() {
        return feature;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.extra);
        dest.writeString(this.feature);
    }

    public void readFromParcel(Parcel source) {
        this.extra = source.readString();
        this.feature = source.readString();
    }

    public FeaturesDTO() {
    }

    protected FeaturesDTO(Parcel in) {
        this.extra = in.readString();
        this.feature = in.readString();
    }

    /**
     * Used by Android to rebuild instances from a Parcel; newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<FeaturesDTO> CREATOR = new Parcelable.Creator<FeaturesDTO>() {
        @Override
        public FeaturesDTO createFromParcel(Parcel source) {
            return new FeaturesDTO(source);
        }

        @Override
        public FeaturesDTO[] newArray(int size) {
            return new FeaturesDTO[size];
        }
    };
}
