/*
 * Callback that receives a single string flag as its response.
 */
package io.bhex.app.flutter;

public interface FlutterResponseListener {
    public void response(String flag);
}
