/*
 * Binds the skeleton form of the portfolio balance row, using the same four child ids as the real
 * row but holding them as plain View references. inflate creates the layout and hands the root to
 * bind, which fails on the first absent id. Otherwise it returns a binding whose wrap and root are
 * the same RelativeLayout.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemBalancePortfolioSkeletonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as View, so the view in this slot may be any view class.
   */
  @NonNull
  public final View imageIcon;

  @NonNull
  public final View textFiatValue;

  @NonNull
  public final View textName;

  @NonNull
  public final View textValue;

  @NonNull
  public final RelativeLayout wrap;

  private ItemBalancePortfolioSkeletonBinding(@NonNull RelativeLayout rootView,
      @NonNull View imageIcon, @NonNull View textFiatValue, @NonNull View textName,
      @NonNull View textValue, @NonNull RelativeLayout wrap) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textFiatValue = textFiatValue;
    this.textName = textName;
    this.textValue = textValue;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalancePortfolioSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalancePortfolioSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater. When it is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_balance_portfolio_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalancePortfolioSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after this block, skipping the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.imageIcon;
      View imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.textFiatValue;
      View textFiatValue = ViewBindings.findChildViewById(rootView, id);
      if (textFiatValue == null) {
        break missingId;
      }

      id = R.id.textName;
      View textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textValue;
      View textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // No lookup: wrap is the root, so its presence is never checked by id.
      RelativeLayout wrap = (RelativeLayout) rootView;

      return new ItemBalancePortfolioSkeletonBinding((RelativeLayout) rootView, imageIcon,
          textFiatValue, textName, textValue, wrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
