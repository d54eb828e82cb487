package io.bhex.app.web.customwebview.mywebview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView of the third-party payment page (QuickTradeWebViewActivity): JavaScript and DOM storage
 * on, its own chrome and page clients, the page's photo bridge (window.android), back steps
 * through the page history, and it tells a listener whether the page sits at its top (when the
 * pull-to-refresh around it may start).
 */
public class MyWebView extends WebView {
    private final MyWebChromeClient myWebChromeClient;
    private final MyWebViewClient myWebViewClient;
    private boolean canBackPreviousPage;
    private Activity activity;
    private RefreshStateListener refreshStateListener;

    public interface RefreshStateListener {
        void canRefresh(boolean canRefresh);
    }

    public MyWebView(Context context) {
        this(context, null);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        myWebChromeClient = new MyWebChromeClient(context);
        myWebViewClient = new MyWebViewClient();
        setWebChromeClient(myWebChromeClient);
        setWebViewClient(myWebViewClient);
        addJavascriptInterface(new WebViewJSInterface(context), "android");
    }

    public MyWebChromeClient getMyWebChromeClient() {
        return myWebChromeClient;
    }

    public MyWebViewClient getMyWebViewClient() {
        return myWebViewClient;
    }

    public void loadWebUrl(String url) {
        loadUrl(url);
    }

    /** With canBack, the back key goes back in the page history; at its start it closes activity. */
    public void setCanBackPreviousPage(boolean canBack, Activity activity) {
        this.canBackPreviousPage = canBack;
        this.activity = activity;
    }

    public void setRefreshStateListener(RefreshStateListener listener) {
        this.refreshStateListener = listener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && canBackPreviousPage) {
            if (canGoBack()) {
                goBack();
            } else if (activity != null) {
                activity.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (refreshStateListener != null) refreshStateListener.canRefresh(t == 0);
    }
}
