/*
 * Holds two strings, extra and feature, that Gson maps from JSON keys of the same names. Being
 * Parcelable, an instance can also be flattened into an Android Parcel and rebuilt from one. Every
 * Parcel path writes or reads extra first and feature second.
 */
package io.bhex.sdk.account.bean.mexokyc;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeaturesDTO implements Serializable, Parcelable {

    @SerializedName("extra")
    private String extra;
    @SerializedName("feature")
    private String feature;

    public FeaturesDTO() {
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

    /**
     * Reads in the same order writeToParcel writes, extra then feature. Swapping the order would
     * put each value in the other field.
     */
    protected FeaturesDTO(Parcel in) {
        extra = in.readString();
        feature = in.readString();
    }

    /**
     * The flags argument is ignored, since both fields are plain strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(extra);
        dest.writeString(feature);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<FeaturesDTO> CREATOR = new Creator<FeaturesDTO>() {
        @Override
        public FeaturesDTO createFromParcel(Parcel in) {
            return new FeaturesDTO(in);
        }

        @Override
        public FeaturesDTO[] newArray(int size) {
            return new FeaturesDTO[size];
        }
    };

    /**
     * Refills an existing instance in place, using the same extra-then-feature order as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.extra = source.readString();
        this.feature = source.readString();
    }
}
