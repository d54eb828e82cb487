package io.bhex.app.web.bean;

/**
 * Arguments of the openWebView, openBrowser and setStatusTheme bridge calls.
 */
public class OpenWebViewBean {
    public String url;
    public String title;
    public String theme;
}
