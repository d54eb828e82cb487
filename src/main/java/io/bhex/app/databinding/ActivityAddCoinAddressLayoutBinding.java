/*
 * Typed view binding for activity_add_coin_address_layout. inflate creates the view tree and hands
 * it to bind. bind finds nine child views by id and stores them in public final fields. Lookups
 * run in a fixed order and stop at the first missing id, which is reported in a
 * NullPointerException. The view with id chainsTypeView is wrapped by calling
 * ChainTypeSelectLayoutBinding.bind on it, so the field holds that binding rather than the raw
 * view.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.TopBar;

public final class ActivityAddCoinAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addressEostagEt;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final RelativeLayout addressEtRela;

  @NonNull
  public final EditText addressRemarkEt;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final Button btnSure;

  /**
   * Nested binding built from the view with id chainsTypeView. Reach that view through this
   * binding's own members.
   */
  @NonNull
  public final ChainTypeSelectLayoutBinding chainsTypeView;

  /**
   * Typed as a plain View, so the lookup needs only that the id exists, with no narrower type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TopBar topBar;

  private ActivityAddCoinAddressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText addressEostagEt, @NonNull EditText addressEt,
      @NonNull RelativeLayout addressEtRela, @NonNull EditText addressRemarkEt,
      @NonNull ImageView btnScan, @NonNull Button btnSure,
      @NonNull ChainTypeSelectLayoutBinding chainsTypeView, @NonNull View divider,
      @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.addressEostagEt = addressEostagEt;
    this.addressEt = addressEt;
    this.addressEtRela = addressEtRela;
    this.addressRemarkEt = addressRemarkEt;
    this.btnScan = btnScan;
    this.btnSure = btnSure;
    this.chainsTypeView = chainsTypeView;
    this.divider = divider;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCoinAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCoinAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand means attachToParent true needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_coin_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCoinAddressLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it names the absent view. For
      // example, if btn_scan is missing, the exception carries that resource's name and nothing
      // after it is looked up.
      id = R.id.address_eostag_et;
      EditText addressEostagEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEostagEt == null) {
        break missingId;
      }

      id = R.id.address_et;
      EditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.address_et_rela;
      RelativeLayout addressEtRela = ViewBindings.findChildViewById(rootView, id);
      if (addressEtRela == null) {
        break missingId;
      }

      id = R.id.address_remark_et;
      EditText addressRemarkEt = ViewBindings.findChildViewById(rootView, id);
      if (addressRemarkEt == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.chainsTypeView;
      View chainsTypeView = ViewBindings.findChildViewById(rootView, id);
      if (chainsTypeView == null) {
        break missingId;
      }
      // The included view is found as a plain View and then passed to
      // ChainTypeSelectLayoutBinding.bind. That call runs before divider and topBar are checked.
      ChainTypeSelectLayoutBinding chainsTypeView_ = ChainTypeSelectLayoutBinding.bind(chainsTypeView);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view exception.
      return new ActivityAddCoinAddressLayoutBinding((RelativeLayout) rootView, addressEostagEt,
          addressEt, addressEtRela, addressRemarkEt, btnScan, btnSure, chainsTypeView_, divider,
          topBar);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
