/*
 * Holds two strings, extra and url, that Gson reads from and writes to JSON under those same keys.
 * Being Serializable, an instance can be written whole by Java serialization.
 */
package io.bhex.sdk.account.bean.mexokyc;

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
