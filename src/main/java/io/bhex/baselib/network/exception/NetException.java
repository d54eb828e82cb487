package io.bhex.baselib.network.exception;

/**
 * A failed request: the message to show and the code (HTTP status or server code) behind it.
 */
public class NetException extends Exception {
    private final String code;

    public NetException(String message, String code) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getShowMessage() {
        return getMessage();
    }
}
