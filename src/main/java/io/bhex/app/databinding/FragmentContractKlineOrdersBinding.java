/*
 * Binds the fragment_contract_kline_orders layout, whose root is a LinearLayout, to seven typed
 * view fields: a ContractProgress, a RecyclerView and five TextViews. Both inflate overloads build
 * the view tree and delegate to bind. bind looks up each child by id in a fixed order and
 * constructs the binding only when all seven are present; otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.progress.ContractProgress;

public final class FragmentContractKlineOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContractProgress progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textAmountBuy;

  @NonNull
  public final TextView textAmountSell;

  @NonNull
  public final TextView textBuyProgress;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSellProgress;

  /**
   * Private so that every instance comes from bind, after each view has been null-checked.
   */
  private FragmentContractKlineOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull ContractProgress progress, @NonNull RecyclerView recyclerView,
      @NonNull TextView textAmountBuy, @NonNull TextView textAmountSell,
      @NonNull TextView textBuyProgress, @NonNull TextView textPrice,
      @NonNull TextView textSellProgress) {
    this.rootView = rootView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.textAmountBuy = textAmountBuy;
    this.textAmountSell = textAmountSell;
    this.textBuyProgress = textBuyProgress;
    this.textPrice = textPrice;
    this.textSellProgress = textSellProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractKlineOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractKlineOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing parent yields layout params sized for
    // parent, and addView below does the attaching; a true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_contract_kline_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and id is set before each search. For example, if progress and
   * recyclerView resolve but textAmountBuy does not, id is left as R.id.textAmountBuy and the
   * remaining four views are never searched.
   */
  @NonNull
  public static FragmentContractKlineOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.progress;
      // progress is cast to ContractProgress, so a view of another class with this id throws
      // ClassCastException rather than reaching the missing-id path.
      ContractProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textAmountBuy;
      TextView textAmountBuy = ViewBindings.findChildViewById(rootView, id);
      if (textAmountBuy == null) {
        break missingId;
      }

      id = R.id.textAmountSell;
      TextView textAmountSell = ViewBindings.findChildViewById(rootView, id);
      if (textAmountSell == null) {
        break missingId;
      }

      id = R.id.textBuyProgress;
      TextView textBuyProgress = ViewBindings.findChildViewById(rootView, id);
      if (textBuyProgress == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textSellProgress;
      TextView textSellProgress = ViewBindings.findChildViewById(rootView, id);
      if (textSellProgress == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, matching the type
      // getRoot returns.
      return new FragmentContractKlineOrdersBinding((LinearLayout) rootView, progress, recyclerView,
          textAmountBuy, textAmountSell, textBuyProgress, textPrice, textSellProgress);
    }
    // The id is converted to its resource name so that the exception message identifies the absent
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
