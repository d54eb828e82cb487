/*
 * Static helpers for building signed requests. urlEncode maps null to an empty string and returns
 * the input unchanged if encoding fails. encodeMD5 returns 32 hex characters, or an empty string
 * on failure.
 */
package io.bhex.baselib.network;

import android.content.Context;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Encodings for requests: UTF-8 url encoding, and the MD5 digest (lowercase hex) that signs them.
 */
public class Encode {

    public static String urlEncode(String value) {
        if (value == null) return "";
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            return value;
        }
    }

    public static String encodeMD5(String source, Context context) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte yields two hex digits, high nibble first; the 0xf mask drops the sign,
                // so byte -1 gives ff.
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
