/*
 * Gson-mapped pair of strings, an extra value and a url. It is Serializable, so instances can go
 * through Java serialization whole.
 */
package io.bhex.sdk.kyc.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExtraDTO implements Serializable {

    @SerializedName("extra")
    private String extra;
    @SerializedName("url")
    private String url;

    public String getExtra() {
        return extra;
    }

    public String getUrl() {
        return url;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
