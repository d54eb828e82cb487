/*
 * Exposes the children of a tab layout under a SkinPercentRelativeLayout root: an ask tab and a
 * bid tab, each a text label inside a RelativeLayout, plus a background RelativeLayout. inflate
 * builds the tree and passes it to bind. bind finds the five children by id in order and either
 * constructs the holder or throws with the name of the first missing id.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.skin.view.SkinPercentRelativeLayout;

public final class TradeTabLayoutBinding implements ViewBinding {
  @NonNull
  private final SkinPercentRelativeLayout rootView;

  @NonNull
  public final TextView tabAsk;

  @NonNull
  public final RelativeLayout tabAskRela;

  @NonNull
  public final RelativeLayout tabBg;

  @NonNull
  public final TextView tabBid;

  @NonNull
  public final RelativeLayout tabBidRela;

  private TradeTabLayoutBinding(@NonNull SkinPercentRelativeLayout rootView,
      @NonNull TextView tabAsk, @NonNull RelativeLayout tabAskRela, @NonNull RelativeLayout tabBg,
      @NonNull TextView tabBid, @NonNull RelativeLayout tabBidRela) {
    this.rootView = rootView;
    this.tabAsk = tabAsk;
    this.tabAskRela = tabAskRela;
    this.tabBg = tabBg;
    this.tabBid = tabBid;
    this.tabBidRela = tabBidRela;
  }

  @Override
  @NonNull
  public SkinPercentRelativeLayout getRoot() {
    // Returns the app's SkinPercentRelativeLayout type, so callers can use its own methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static TradeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root gets no layout params until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToParent true needs a non-null parent, or
    // the addView call below throws.
    View root = inflater.inflate(R.layout.trade_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeTabLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so the failure path below reports the exact view. The
      // five checks run in the same order as the constructor parameters, so tab_ask is reported
      // ahead of any later absent child.
      id = R.id.tab_ask;
      TextView tabAsk = ViewBindings.findChildViewById(rootView, id);
      if (tabAsk == null) {
        break missingId;
      }

      id = R.id.tab_ask_rela;
      RelativeLayout tabAskRela = ViewBindings.findChildViewById(rootView, id);
      if (tabAskRela == null) {
        break missingId;
      }

      id = R.id.tab_bg;
      RelativeLayout tabBg = ViewBindings.findChildViewById(rootView, id);
      if (tabBg == null) {
        break missingId;
      }

      id = R.id.tab_bid;
      TextView tabBid = ViewBindings.findChildViewById(rootView, id);
      if (tabBid == null) {
        break missingId;
      }

      id = R.id.tab_bid_rela;
      RelativeLayout tabBidRela = ViewBindings.findChildViewById(rootView, id);
      if (tabBidRela == null) {
        break missingId;
      }

      // If all five children exist but the root is not a SkinPercentRelativeLayout, this cast
      // throws ClassCastException instead of the NullPointerException below.
      return new TradeTabLayoutBinding((SkinPercentRelativeLayout) rootView, tabAsk, tabAskRela,
          tabBg, tabBid, tabBidRela);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
