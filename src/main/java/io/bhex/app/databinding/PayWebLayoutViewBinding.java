/*
 * Builds typed references to the views of the pay_web_layout_view resource. inflate builds the
 * tree and delegates to bind. bind finds six required children (a RelativeLayout, a ProgressBar, a
 * SmartRefreshLayout, a TopBar, a TextView and a MyWebView) and stores them with the root
 * LinearLayout. If any one is not found, bind throws an exception naming the first missing id, so
 * a returned binding has every field set.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import io.bhex.app.web.customwebview.mywebview.MyWebView;

public final class PayWebLayoutViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llNetworkError;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final MyWebView webView;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private PayWebLayoutViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llNetworkError, @NonNull ProgressBar pb,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TopBar topBar,
      @NonNull TextView tvErrorTitle, @NonNull MyWebView webView) {
    this.rootView = rootView;
    this.llNetworkError = llNetworkError;
    this.pb = pb;
    this.refreshLayout = refreshLayout;
    this.topBar = topBar;
    this.tvErrorTitle = tvErrorTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWebLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must add getRoot() to a container and give it
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWebLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's LayoutParams while leaving the
    // root detached, so bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.pay_web_layout_view, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayWebLayoutViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    // Falling out of this block is the only failure path; success returns from its last statement.
    missingId: {
      id = R.id.ll_network_error;
      RelativeLayout llNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (llNetworkError == null) {
        break missingId;
      }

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

      // webView is looked up last, so a tree missing both topBar and webView reports topBar.
      id = R.id.webView;
      MyWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new PayWebLayoutViewBinding((LinearLayout) rootView, llNetworkError, pb, refreshLayout,
          topBar, tvErrorTitle, webView);
    }
    // Converts the failing int id to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
