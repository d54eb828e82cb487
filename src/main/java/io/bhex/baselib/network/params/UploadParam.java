/*
 * Serializable holder whose public fields, all strings except the upload_now and success flags,
 * record a request's URL, cost, HTTP and error codes, timestamp and remote address.
 */
package io.bhex.baselib.network.params;

import java.io.Serializable;

public class UploadParam implements Serializable {

    public String request_url;
    public String cost;
    public String http_code;
    public String error_code;
    public String error_message;
    public String exception_data;
    public boolean upload_now;
    public boolean success;
    public String timestamp;
    public String remote_address;
    public String remote_server;
    public String net;
}
