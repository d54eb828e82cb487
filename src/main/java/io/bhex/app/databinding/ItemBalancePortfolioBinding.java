/*
 * Binds the portfolio balance row, a RelativeLayout holding an icon, a name, a value and a fiat
 * value. inflate builds the layout and delegates to bind, which finds the four children, takes the
 * root as wrap, and builds the binding only when all four are found.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class ItemBalancePortfolioBinding implements ViewBinding {
  /**
   * Same object as wrap; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textFiatValue;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final RelativeLayout wrap;

  private ItemBalancePortfolioBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageIcon, @NonNull TextView textFiatValue, @NonNull TextView textName,
      @NonNull TextView textValue, @NonNull RelativeLayout wrap) {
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
  public static ItemBalancePortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalancePortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the single addView below is the only attachment. If attachToParent is
    // true and parent is null, the call fails in addView.
    View root = inflater.inflate(R.layout.item_balance_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalancePortfolioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id first, so the error path after the block can name the view that
      // caused the break.
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.textFiatValue;
      TextView textFiatValue = ViewBindings.findChildViewById(rootView, id);
      if (textFiatValue == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textValue;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // wrap is the root itself, cast only after all four lookups succeed. A root that is not a
      // RelativeLayout throws ClassCastException here even though every child was found.
      RelativeLayout wrap = (RelativeLayout) rootView;

      return new ItemBalancePortfolioBinding((RelativeLayout) rootView, imageIcon, textFiatValue,
          textName, textValue, wrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing child, in the order imageIcon, textFiatValue, textName, textValue.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
