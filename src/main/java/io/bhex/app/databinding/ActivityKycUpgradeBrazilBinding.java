/*
 * Gives typed access to two Buttons, a MetamapButton and a TextView in the
 * activity_kyc_upgrade_brazil layout, under a LinearLayout root. inflate creates the view tree and
 * hands its root to bind. bind looks up the four views in field order and passes them to the
 * private constructor only when none is null, so an instance always has all four.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.MetamapButton;

import io.bhex.app.R;

public final class ActivityKycUpgradeBrazilBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value of getRoot; set from the view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final MetamapButton metamapButton;

  @NonNull
  public final TextView textName;

  private ActivityKycUpgradeBrazilBinding(@NonNull LinearLayout rootView, @NonNull Button btnReset,
      @NonNull Button btnUpgrade, @NonNull MetamapButton metamapButton,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnUpgrade = btnUpgrade;
    this.metamapButton = metamapButton;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycUpgradeBrazilBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycUpgradeBrazilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of the parent, which is
    // the view bind expects; the manual addView then attaches it, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_kyc_upgrade_brazil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycUpgradeBrazilBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The order is btnReset, btnUpgrade, metamapButton, textName; id is updated before each
    // lookup, so a break leaves it naming the first view that was absent, and later views are
    // never searched.
    missingId: {
      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.metamapButton;
      MetamapButton metamapButton = ViewBindings.findChildViewById(rootView, id);
      if (metamapButton == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; rootView must also be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ActivityKycUpgradeBrazilBinding((LinearLayout) rootView, btnReset, btnUpgrade,
          metamapButton, textName);
    }
    // Example: if btnReset and btnUpgrade are found but metamapButton is not, id is
    // R.id.metamapButton and the message ends with its package:id/metamapButton resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
