package io.bhex.app.ui.account.bean;

/**
 * The server's answer to a socket ping: {"pong": time of the ping}.
 */
public class PingResponse {

    private String pong;

    public String getPong() {
        return pong;
    }
}
