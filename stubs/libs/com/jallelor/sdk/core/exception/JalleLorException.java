// Stand-in for the vendor face-liveness SDK that the plug-in drives (not served; a camera and scan server are not rebuilt):
// an error of the liveness SDK with its code.
package com.jallelor.sdk.core.exception;

public class JalleLorException extends Exception {
    public static final int INVALID_SESSION = 1;
    public final int code;

    public JalleLorException(int code, String message) {
        super(message);
        this.code = code;
    }
}
