/*
 * Forwards WebView chrome events to one callback: progress goes to setProgress and received titles
 * to setWevTitle. File chooser requests go to openFilesChooserCallBack, along with the accepted
 * types joined into one string.
 */
package io.bhex.app.web;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of WebViewFragment: hands load progress, page titles and file choosers (a page's
 * file input) to the screen through OpenFileChooserCallBack.
 */
public class MyWebChromeClient extends WebChromeClient {
    private final OpenFileChooserCallBack callBack;

    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        void openFilesChooserCallBack(ValueCallback<Uri[]> filePathCallback, String acceptType);

        void setProgress(int newProgress);

        void setWevTitle(String title);
    }

    public MyWebChromeClient(OpenFileChooserCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Called repeatedly during a load with values from 0 to 100.
        callBack.setProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        callBack.setWevTitle(title);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        callBack.openFilesChooserCallBack(filePathCallback, TextUtils.join(",", fileChooserParams.getAcceptTypes()));
        return true;
    }
}
