/*
 * Binds the fragment_trade_layout resource to typed fields, including a nested binding for the
 * header section. inflate builds the tree and passes its root to bind, which resolves each
 * required descendant by id in a fixed order and throws with the name of the first missing id. The
 * root must be a LinearLayout. It is stored twice, once privately for getRoot and once as the
 * public rootView field, and both hold the same object.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.bhex.app.R;

public final class FragmentTradeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Holds a binding for the header section rather than a bare view, so the header's own children
   * are reachable through it.
   */
  @NonNull
  public final HeaderTradeLayoutBinding headerTradeLayout;

  @NonNull
  public final ImageView imgGoKline;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final TextView rate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same LinearLayout as root. bind fills it by casting the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SegmentTabLayout secondTab;

  @NonNull
  public final LinearLayout secondTabLinear;

  @NonNull
  public final TextView socketTips;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRela;

  @NonNull
  public final TextView titleTag;

  @NonNull
  public final NestedScrollView tradeScrollLayout;

  /**
   * Called only from bind once every lookup has succeeded; root and rootView receive the same
   * object.
   */
  private FragmentTradeLayoutBinding(@NonNull LinearLayout root,
      @NonNull HeaderTradeLayoutBinding headerTradeLayout, @NonNull ImageView imgGoKline,
      @NonNull ImageView imgSwitch, @NonNull TextView rate, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rootView,
      @NonNull SegmentTabLayout secondTab, @NonNull LinearLayout secondTabLinear,
      @NonNull TextView socketTips, @NonNull TextView title, @NonNull RelativeLayout titleRela,
      @NonNull TextView titleTag, @NonNull NestedScrollView tradeScrollLayout) {
    this.root = root;
    this.headerTradeLayout = headerTradeLayout;
    this.imgGoKline = imgGoKline;
    this.imgSwitch = imgSwitch;
    this.rate = rate;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.secondTab = secondTab;
    this.secondTabLinear = secondTabLinear;
    this.socketTips = socketTips;
    this.title = title;
    this.titleRela = titleRela;
    this.titleTag = titleTag;
    this.tradeScrollLayout = tradeScrollLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static FragmentTradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that bind always receives the layout's own root, then adds that root to
   * parent when attachToParent is true. parent must be non-null in that case.
   */
  @NonNull
  public static FragmentTradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If every view through refreshLayout exists but secondTab does not, id holds R.id.secondTab
    // at the break, and the message names it.
    missingId: {
      id = R.id.header_trade_layout;
      View headerTradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerTradeLayout == null) {
        break missingId;
      }
      // The found header view is wrapped with HeaderTradeLayoutBinding.bind before the remaining
      // lookups run, so the header binding is built within this same sequence.
      HeaderTradeLayoutBinding binding_headerTradeLayout = HeaderTradeLayoutBinding.bind(headerTradeLayout);

      id = R.id.img_go_kline;
      ImageView imgGoKline = ViewBindings.findChildViewById(rootView, id);
      if (imgGoKline == null) {
        break missingId;
      }

      id = R.id.img_switch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // the root's descendants. A root of another type fails here with ClassCastException before
      // secondTab is checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.secondTab;
      SegmentTabLayout secondTab = ViewBindings.findChildViewById(rootView, id);
      if (secondTab == null) {
        break missingId;
      }

      id = R.id.secondTabLinear;
      LinearLayout secondTabLinear = ViewBindings.findChildViewById(rootView, id);
      if (secondTabLinear == null) {
        break missingId;
      }

      id = R.id.socketTips;
      TextView socketTips = ViewBindings.findChildViewById(rootView, id);
      if (socketTips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_rela;
      RelativeLayout titleRela = ViewBindings.findChildViewById(rootView, id);
      if (titleRela == null) {
        break missingId;
      }

      id = R.id.titleTag;
      TextView titleTag = ViewBindings.findChildViewById(rootView, id);
      if (titleTag == null) {
        break missingId;
      }

      id = R.id.trade_scrollLayout;
      NestedScrollView tradeScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeScrollLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the first argument and rootView_ are the same
      // object.
      return new FragmentTradeLayoutBinding((LinearLayout) rootView, binding_headerTradeLayout,
          imgGoKline, imgSwitch, rate, recyclerView, refreshLayout, rootView_, secondTab,
          secondTabLinear, socketTips, title, titleRela, titleTag, tradeScrollLayout);
    }
    // getResourceName converts the integer id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
