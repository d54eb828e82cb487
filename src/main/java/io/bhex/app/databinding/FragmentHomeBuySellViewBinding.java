/*
 * Turns an inflated layout with a FrameLayout root into typed references to its six required
 * children: an animation view, two images, a relative layout and two text views. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order. It builds the binding
 * only when every lookup succeeds, and otherwise throws with the resource name of the id that
 * failed. All references are final, so getRoot and the fields keep returning the views found at
 * bind time.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import io.bhex.app.R;

public final class FragmentHomeBuySellViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imageBuySell;

  @NonNull
  public final ImageView imageBuySellEnd;

  @NonNull
  public final RelativeLayout rlBuySell;

  @NonNull
  public final TextView textBuySellTitle;

  @NonNull
  public final TextView textBuySellTitle2;

  private FragmentHomeBuySellViewBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView imageBuySell,
      @NonNull ImageView imageBuySellEnd, @NonNull RelativeLayout rlBuySell,
      @NonNull TextView textBuySellTitle, @NonNull TextView textBuySellTitle2) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imageBuySell = imageBuySell;
    this.imageBuySellEnd = imageBuySellEnd;
    this.rlBuySell = rlBuySell;
    this.textBuySellTitle = textBuySellTitle;
    this.textBuySellTitle2 = textBuySellTitle2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBuySellViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBuySellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. That root is what bind needs, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home_buy_sell_view, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBuySellViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.imageBuySell;
      ImageView imageBuySell = ViewBindings.findChildViewById(rootView, id);
      if (imageBuySell == null) {
        break missingId;
      }

      id = R.id.imageBuySellEnd;
      ImageView imageBuySellEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageBuySellEnd == null) {
        break missingId;
      }

      id = R.id.rlBuySell;
      RelativeLayout rlBuySell = ViewBindings.findChildViewById(rootView, id);
      if (rlBuySell == null) {
        break missingId;
      }

      id = R.id.textBuySellTitle;
      TextView textBuySellTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBuySellTitle == null) {
        break missingId;
      }

      id = R.id.textBuySellTitle2;
      TextView textBuySellTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textBuySellTitle2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentHomeBuySellViewBinding((FrameLayout) rootView, animationView,
          imageBuySell, imageBuySellEnd, rlBuySell, textBuySellTitle, textBuySellTitle2);
    }
    // Converts the numeric id to its full resource name, so the message names the missing view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
