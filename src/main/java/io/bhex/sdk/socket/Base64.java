package io.bhex.sdk.socket;

import java.io.IOException;

/**
 * Base64 text to bytes (the GA QR code image comes as Base64 text); options are android.util.Base64 flags.
 */
public class Base64 {

    public static byte[] decode(String source, int options) throws IOException {
        try {
            return android.util.Base64.decode(source, options);
        } catch (IllegalArgumentException e) {
            throw new IOException("bad Base64 input", e);
        }
    }
}
