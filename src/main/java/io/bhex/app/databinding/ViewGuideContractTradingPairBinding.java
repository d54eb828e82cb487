/*
 * Binds the view_guide_contract_trading_pair layout, whose root is a LinearLayout, and exposes
 * seven child views, including a MaskView and two fields typed as plain View. Both inflate
 * overloads build the tree and end in bind. bind finds each child by ID in a fixed order and
 * throws NullPointerException naming the first one that is absent, so a returned binding has no
 * null fields.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.guide.MaskView;

public final class ViewGuideContractTradingPairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final TextView textSkip;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed only as View, so bind accepts any view class under this ID, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View viewHighLight;

  @NonNull
  public final View viewTriangle;

  private ViewGuideContractTradingPairBinding(@NonNull LinearLayout rootView,
      @NonNull MaskView maskView, @NonNull TextView textContent, @NonNull TextView textNext,
      @NonNull TextView textSkip, @NonNull TextView textTitle, @NonNull View viewHighLight,
      @NonNull View viewTriangle) {
    this.rootView = rootView;
    this.maskView = maskView;
    this.textContent = textContent;
    this.textNext = textNext;
    this.textSkip = textSkip;
    this.textTitle = textTitle;
    this.viewHighLight = viewHighLight;
    this.viewTriangle = viewTriangle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideContractTradingPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned unattached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideContractTradingPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept false so the inflater returns the LinearLayout root itself, which bind
    // casts; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_guide_contract_trading_pair, parent, false);
    // With a null parent, this branch throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideContractTradingPairBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks to the error path below, with id still set to the ID
    // that failed.
    missingId: {
      id = R.id.maskView;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textNext;
      TextView textNext = ViewBindings.findChildViewById(rootView, id);
      if (textNext == null) {
        break missingId;
      }

      id = R.id.textSkip;
      TextView textSkip = ViewBindings.findChildViewById(rootView, id);
      if (textSkip == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewHighLight;
      View viewHighLight = ViewBindings.findChildViewById(rootView, id);
      if (viewHighLight == null) {
        break missingId;
      }

      id = R.id.viewTriangle;
      View viewTriangle = ViewBindings.findChildViewById(rootView, id);
      if (viewTriangle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all seven children
      // were found.
      return new ViewGuideContractTradingPairBinding((LinearLayout) rootView, maskView, textContent,
          textNext, textSkip, textTitle, viewHighLight, viewTriangle);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
