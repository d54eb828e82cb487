/*
 * Gives typed access to the views of the activity_earn_redeem3 layout. Callers inflate through
 * either overload, or hand an existing root to bind. bind checks that each of the eight required
 * children exists before the private constructor stores them, and the root is returned as a
 * LinearLayout.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.TopBar;

/**
 * Every instance comes from bind after all eight lookups succeed, so each public field refers to a
 * real view.
 */
public final class ActivityEarnRedeem3Binding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView cornerStep1;

  @NonNull
  public final ImageView cornerStep2;

  @NonNull
  public final TextView textCreateTime;

  @NonNull
  public final TextView textInterestStart;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final View viewDotted1;

  /**
   * Called only from bind once every argument is known to be non-null, so it just stores them.
   */
  private ActivityEarnRedeem3Binding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnNext, @NonNull ImageView cornerStep1, @NonNull ImageView cornerStep2,
      @NonNull TextView textCreateTime, @NonNull TextView textInterestStart,
      @NonNull TopBar topBar, @NonNull View viewDotted1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.cornerStep1 = cornerStep1;
    this.cornerStep2 = cornerStep2;
    this.textCreateTime = textCreateTime;
    this.textInterestStart = textInterestStart;
    this.topBar = topBar;
    this.viewDotted1 = viewDotted1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root's layout attributes that depend on a parent are not
   * resolved.
   */
  @NonNull
  public static ActivityEarnRedeem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarnRedeem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so that adding to the parent happens only through the
    // explicit check below.
    View root = inflater.inflate(R.layout.activity_earn_redeem3, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass both or
    // neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view in the listed order. For example, if cornerStep1 and
   * textCreateTime were both absent, only cornerStep1 would be named in the exception.
   */
  @NonNull
  public static ActivityEarnRedeem3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Leaving this block early skips the return, so reaching the lines after it means a lookup
    // failed.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cornerStep1;
      ImageView cornerStep1 = ViewBindings.findChildViewById(rootView, id);
      if (cornerStep1 == null) {
        break missingId;
      }

      id = R.id.cornerStep2;
      ImageView cornerStep2 = ViewBindings.findChildViewById(rootView, id);
      if (cornerStep2 == null) {
        break missingId;
      }

      id = R.id.textCreateTime;
      TextView textCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (textCreateTime == null) {
        break missingId;
      }

      id = R.id.textInterestStart;
      TextView textInterestStart = ViewBindings.findChildViewById(rootView, id);
      if (textInterestStart == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.viewDotted1;
      View viewDotted1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDotted1 == null) {
        break missingId;
      }

      return new ActivityEarnRedeem3Binding((LinearLayout) rootView, btnCancel, btnNext,
          cornerStep1, cornerStep2, textCreateTime, textInterestStart, topBar, viewDotted1);
    }
    // id still holds the failed lookup, and getResourceName gives its full package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
