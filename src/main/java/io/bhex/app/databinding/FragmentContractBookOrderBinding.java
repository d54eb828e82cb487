/*
 * Binds the views of the fragment_contract_book_order layout, whose root is a ConstraintLayout, to
 * typed final fields. inflate creates the layout, detached or against a parent, and then delegates
 * to bind. bind looks up eleven required ids in order and throws with the name of the first
 * missing one. Otherwise it passes every found view to the private constructor. Each call yields a
 * new binding whose fields never change.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.textinput.DashTextView;

public final class FragmentContractBookOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a different root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbHandicapAll;

  @NonNull
  public final RadioButton rbHandicapBuy;

  @NonNull
  public final RadioButton rbHandicapSell;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgHandicapSwitch;

  @NonNull
  public final TextView textAmountTitle;

  /**
   * textCountDown and textFunding are typed as the app's DashTextView, while their value fields
   * are plain TextViews; bind requires all four.
   */
  @NonNull
  public final DashTextView textCountDown;

  @NonNull
  public final TextView textCountDownValue;

  @NonNull
  public final DashTextView textFunding;

  @NonNull
  public final TextView textFundingValue;

  @NonNull
  public final TextView textPriceTitle;

  /**
   * Private; bind calls it only once all eleven views were found, so no field is ever null.
   */
  private FragmentContractBookOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbHandicapAll, @NonNull RadioButton rbHandicapBuy,
      @NonNull RadioButton rbHandicapSell, @NonNull RecyclerView recyclerView,
      @NonNull RadioGroup rgHandicapSwitch, @NonNull TextView textAmountTitle,
      @NonNull DashTextView textCountDown, @NonNull TextView textCountDownValue,
      @NonNull DashTextView textFunding, @NonNull TextView textFundingValue,
      @NonNull TextView textPriceTitle) {
    this.rootView = rootView;
    this.rbHandicapAll = rbHandicapAll;
    this.rbHandicapBuy = rbHandicapBuy;
    this.rbHandicapSell = rbHandicapSell;
    this.recyclerView = recyclerView;
    this.rgHandicapSwitch = rgHandicapSwitch;
    this.textAmountTitle = textAmountTitle;
    this.textCountDown = textCountDown;
    this.textCountDownValue = textCountDownValue;
    this.textFunding = textFunding;
    this.textFundingValue = textFundingValue;
    this.textPriceTitle = textPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentContractBookOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, leaving the caller to add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractBookOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so inflate returns this layout's root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_contract_book_order, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractBookOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it holds the first missing view's id.
    // For example, if the three radio buttons resolve but recyclerView does not, id stays
    // R.id.recyclerView, and the remaining seven ids are not looked up.
    missingId: {
      id = R.id.rbHandicapAll;
      RadioButton rbHandicapAll = ViewBindings.findChildViewById(rootView, id);
      if (rbHandicapAll == null) {
        break missingId;
      }

      id = R.id.rbHandicapBuy;
      RadioButton rbHandicapBuy = ViewBindings.findChildViewById(rootView, id);
      if (rbHandicapBuy == null) {
        break missingId;
      }

      id = R.id.rbHandicapSell;
      RadioButton rbHandicapSell = ViewBindings.findChildViewById(rootView, id);
      if (rbHandicapSell == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rgHandicapSwitch;
      RadioGroup rgHandicapSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rgHandicapSwitch == null) {
        break missingId;
      }

      id = R.id.textAmountTitle;
      TextView textAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAmountTitle == null) {
        break missingId;
      }

      id = R.id.textCountDown;
      DashTextView textCountDown = ViewBindings.findChildViewById(rootView, id);
      if (textCountDown == null) {
        break missingId;
      }

      id = R.id.textCountDownValue;
      TextView textCountDownValue = ViewBindings.findChildViewById(rootView, id);
      if (textCountDownValue == null) {
        break missingId;
      }

      id = R.id.textFunding;
      DashTextView textFunding = ViewBindings.findChildViewById(rootView, id);
      if (textFunding == null) {
        break missingId;
      }

      id = R.id.textFundingValue;
      TextView textFundingValue = ViewBindings.findChildViewById(rootView, id);
      if (textFundingValue == null) {
        break missingId;
      }

      id = R.id.textPriceTitle;
      TextView textPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPriceTitle == null) {
        break missingId;
      }

      return new FragmentContractBookOrderBinding((ConstraintLayout) rootView, rbHandicapAll,
          rbHandicapBuy, rbHandicapSell, recyclerView, rgHandicapSwitch, textAmountTitle,
          textCountDown, textCountDownValue, textFunding, textFundingValue, textPriceTitle);
    }
    // Converts the remembered id into its resource name for the message; this path never returns a
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
