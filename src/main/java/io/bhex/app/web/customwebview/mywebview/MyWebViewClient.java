/*
 * Intercepts navigation and page events for the payment WebView. Web links load in place, and
 * every other scheme is routed through the activity given to setMyWebviewActivity; until that is
 * set, such links are consumed and dropped. onPageStarted records the url and resets the progress
 * and error views held by the binding. onReceivedError reveals the error view only when the main
 * document fails. Both the binding and the activity are optional, and without them the views are
 * left untouched.
 */
package io.bhex.app.web.customwebview.mywebview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.bhex.app.databinding.PayWebLayoutViewBinding;
import io.bhex.app.utils.IntentUtils;
import io.bhex.app.web.ui.WebActivity;
import io.bhex.sdk.Urls;
import io.bhex.utils.CacheUtils;

/**
 * Page client of MyWebView. The page being shown is kept under CacheUtils.QUICK_TRADE_URL (refresh
 * and back read it); the payment page's app links open the order list (QUICK_TRADE_JUMP_NATIVE)
 * or a web page (QUICK_TRADE_JUMP_WEB=url), other non-web links go to the system.
 */
public class MyWebViewClient extends WebViewClient {
    private PayWebLayoutViewBinding binding;
    private Activity activity;

    public void setBinding(PayWebLayoutViewBinding binding) {
        this.binding = binding;
    }

    public void setMyWebviewActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load http and https pages itself.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        // Without an activity nothing can be started, so the link is swallowed.
        if (activity == null) {
            return true;
        }
        if (url.startsWith(Urls.QUICK_TRADE_JUMP_NATIVE)) {
            IntentUtils.goThirdPartyPaymentOrder(activity);
        } else if (url.startsWith(Urls.QUICK_TRADE_JUMP_WEB)) {
            WebActivity.runActivity(activity, "", Uri.parse(url).getQueryParameter("url"));
        } else {
            try {
                // If no app handles the scheme, the exception is caught and the link is simply
                // ignored.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception ignored) {
            }
        }
        // True tells the WebView not to try loading the non-web link itself.
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The cached value follows the latest page that started, even one that later fails to
        // load.
        CacheUtils.put(CacheUtils.QUICK_TRADE_URL, url);
        if (binding != null) {
            // The progress bar is shown and the error view hidden, so a retry clears the previous
            // error.
            binding.pb.setVisibility(View.VISIBLE);
            binding.llNetworkError.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Failed images or scripts leave the page as it is; only a failed main document shows the
        // error view.
        if (binding != null && request.isForMainFrame()) {
            binding.llNetworkError.setVisibility(View.VISIBLE);
        }
    }
}
