/*
 * A mutable data holder that carries one integer status in a public field.
 */
package io.bhex.app.web.presenter;

public class WebJsStautsBean {
    public int status;
}
