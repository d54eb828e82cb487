package io.bhex.app.web.bean;

/**
 * Arguments of the nativeShare bridge call: the text to share and the name of a picture saved before.
 */
public class NativeShareBean {
    public String shareText;
    public String shareImageName;
}
