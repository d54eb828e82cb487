package io.bhex.baselib.utils;

import io.bhex.baselib.network.Encode;

/**
 * MD5 of a text, as lowercase hex.
 */
public class MD5Utils {

    public static String encode(String text) {
        return Encode.encodeMD5(text == null ? "" : text, null);
    }
}
