/*
 * Holds typed references to the views of a web page screen: a FrameLayout root with two progress
 * bars, a network error panel and its title, a SmartRefreshLayout, a status view, a TopBar and a
 * WebView. inflate builds the layout and passes its root to bind. bind looks each child up by id
 * in a fixed order and throws on the first one it cannot find, naming its resource.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.bhex.app.R;
import io.bhex.app.view.TopBar;

public final class WebLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar barLoading;

  @NonNull
  public final RelativeLayout llNetworkError;

  /**
   * This is filled with the root itself rather than a child, so it is the same FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout lvMain;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final WebView webView;

  private WebLayoutBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar barLoading,
      @NonNull RelativeLayout llNetworkError, @NonNull FrameLayout lvMain, @NonNull ProgressBar pb,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View statusView, @NonNull TopBar topBar,
      @NonNull TextView tvErrorTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.barLoading = barLoading;
    this.llNetworkError = llNetworkError;
    this.lvMain = lvMain;
    this.pb = pb;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.topBar = topBar;
    this.tvErrorTitle = tvErrorTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it, and false defers attaching to the check
    // below.
    View root = inflater.inflate(R.layout.web_layout, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so after a break it names the failing view; with
    // barLoading and ll_network_error present but pb missing, the message names R.id.pb.
    missingId: {
      id = R.id.barLoading;
      ProgressBar barLoading = ViewBindings.findChildViewById(rootView, id);
      if (barLoading == null) {
        break missingId;
      }

      id = R.id.ll_network_error;
      RelativeLayout llNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkError == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps R.id.ll_network_error until pb is tried; a root that
      // is not a FrameLayout throws ClassCastException at this cast.
      FrameLayout lvMain = (FrameLayout) rootView;

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_View;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the order above decides which single id is
      // reported when several are missing.
      return new WebLayoutBinding((FrameLayout) rootView, barLoading, llNetworkError,
          lvMain, pb, refreshLayout, statusView, topBar, tvErrorTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
