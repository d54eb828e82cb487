/*
 * Holds typed references to the views of the activity_close_account_veri_layout screen, which has
 * email, phone and GA input rows, their titles and values, and a confirm button. inflate builds
 * the view tree and passes its root to bind. bind resolves all nineteen child ids one after
 * another and only then calls the private constructor, so a binding exists only when every view is
 * present. If a lookup fails, the first missing id is reported by resource name in a
 * NullPointerException, and no partial binding is returned.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.bhex.app.R;
import io.bhex.app.view.InputView44;

/**
 * A view binding for {@link android.widget.LinearLayout} backing layout <code>activity_close_account_veri_layout</code>.
 */
public final class ActivityCloseAccountVeriLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts its argument to LinearLayout, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Looked up under R.id.btn_sure, not under an id matching this field name.
   */
  @NonNull
  public final Button btnSure;

  /**
   * Looked up under R.id.collapsing_toolbar, whose spelling differs from this field name.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A TextView field, not a getter, despite its name; the same holds for getPhoneCode.
   */
  @NonNull
  public final TextView getEmailCode;

  @NonNull
  public final TextView getPhoneCode;

  /**
   * The view found under this id must be an InputView44, or the assignment in bind fails with a
   * ClassCastException; inputGACode and inputPhoneCode follow the same rule.
   */
  @NonNull
  public final InputView44 inputEmailCode;

  @NonNull
  public final InputView44 inputGACode;

  @NonNull
  public final InputView44 inputPhoneCode;

  /**
   * Typed as RelativeLayout even though its name starts like the LinearLayout title fields;
   * llGAInput and llPhoneInput are RelativeLayouts too, and bind expects exactly these types.
   */
  @NonNull
  public final RelativeLayout llEmailInput;

  @NonNull
  public final LinearLayout llEmailTitle;

  @NonNull
  public final RelativeLayout llGAInput;

  @NonNull
  public final RelativeLayout llPhoneInput;

  @NonNull
  public final LinearLayout llPhoneTitle;

  @NonNull
  public final TextView pasteNewGA;

  @NonNull
  public final TextView textAccountTitle;

  @NonNull
  public final TextView textEmailAccountValue;

  @NonNull
  public final TextView textGATitle;

  @NonNull
  public final TextView textPhoneAccountValue;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCloseAccountVeriLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnSure,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView getEmailCode,
      @NonNull TextView getPhoneCode, @NonNull InputView44 inputEmailCode,
      @NonNull InputView44 inputGACode, @NonNull InputView44 inputPhoneCode,
      @NonNull RelativeLayout llEmailInput, @NonNull LinearLayout llEmailTitle,
      @NonNull RelativeLayout llGAInput, @NonNull RelativeLayout llPhoneInput,
      @NonNull LinearLayout llPhoneTitle, @NonNull TextView pasteNewGA,
      @NonNull TextView textAccountTitle, @NonNull TextView textEmailAccountValue,
      @NonNull TextView textGATitle, @NonNull TextView textPhoneAccountValue,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSure = btnSure;
    this.collapsingToolbar = collapsingToolbar;
    this.getEmailCode = getEmailCode;
    this.getPhoneCode = getPhoneCode;
    this.inputEmailCode = inputEmailCode;
    this.inputGACode = inputGACode;
    this.inputPhoneCode = inputPhoneCode;
    this.llEmailInput = llEmailInput;
    this.llEmailTitle = llEmailTitle;
    this.llGAInput = llGAInput;
    this.llPhoneInput = llPhoneInput;
    this.llPhoneTitle = llPhoneTitle;
    this.pasteNewGA = pasteNewGA;
    this.textAccountTitle = textAccountTitle;
    this.textEmailAccountValue = textEmailAccountValue;
    this.textGATitle = textGATitle;
    this.textPhoneAccountValue = textPhoneAccountValue;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityCloseAccountVeriLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attachToRoot false and attaches afterwards with addView, so the
   * parent only supplies layout params; when attachToParent is true, parent must be non-null
   * because addView is called on it directly.
   */
  @NonNull
  public static ActivityCloseAccountVeriLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_close_account_veri_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is the order in which missing views are reported; for example, if only the
   * email and phone code inputs are absent, the loop stops at R.id.inputEmailCode, because it
   * comes before inputPhoneCode, and the phone input is never checked.
   */
  @NonNull
  public static ActivityCloseAccountVeriLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.getEmailCode;
      TextView getEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (getEmailCode == null) {
        break missingId;
      }

      id = R.id.getPhoneCode;
      TextView getPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (getPhoneCode == null) {
        break missingId;
      }

      id = R.id.inputEmailCode;
      // findChildViewById returns the found view with its type inferred from the variable, so the
      // type check happens at this assignment rather than inside the lookup.
      InputView44 inputEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailCode == null) {
        break missingId;
      }

      id = R.id.inputGACode;
      InputView44 inputGACode = ViewBindings.findChildViewById(rootView, id);
      if (inputGACode == null) {
        break missingId;
      }

      id = R.id.inputPhoneCode;
      InputView44 inputPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneCode == null) {
        break missingId;
      }

      id = R.id.llEmailInput;
      RelativeLayout llEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (llEmailInput == null) {
        break missingId;
      }

      id = R.id.llEmailTitle;
      LinearLayout llEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (llEmailTitle == null) {
        break missingId;
      }

      id = R.id.llGAInput;
      RelativeLayout llGAInput = ViewBindings.findChildViewById(rootView, id);
      if (llGAInput == null) {
        break missingId;
      }

      id = R.id.llPhoneInput;
      RelativeLayout llPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneInput == null) {
        break missingId;
      }

      id = R.id.llPhoneTitle;
      LinearLayout llPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneTitle == null) {
        break missingId;
      }

      id = R.id.pasteNewGA;
      TextView pasteNewGA = ViewBindings.findChildViewById(rootView, id);
      if (pasteNewGA == null) {
        break missingId;
      }

      id = R.id.textAccountTitle;
      TextView textAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAccountTitle == null) {
        break missingId;
      }

      id = R.id.textEmailAccountValue;
      TextView textEmailAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (textEmailAccountValue == null) {
        break missingId;
      }

      id = R.id.textGATitle;
      TextView textGATitle = ViewBindings.findChildViewById(rootView, id);
      if (textGATitle == null) {
        break missingId;
      }

      id = R.id.textPhoneAccountValue;
      TextView textPhoneAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneAccountValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded; the arguments follow the constructor's
      // parameter order, so reordering one side alone would swap views between fields of the same
      // type.
      return new ActivityCloseAccountVeriLayoutBinding((LinearLayout) rootView, appBar, btnSure,
          collapsingToolbar, getEmailCode, getPhoneCode, inputEmailCode, inputGACode, inputPhoneCode,
          llEmailInput, llEmailTitle, llGAInput, llPhoneInput, llPhoneTitle, pasteNewGA,
          textAccountTitle, textEmailAccountValue, textGATitle, textPhoneAccountValue, toolbar);
    }
    // Reached only through a break; getResourceName converts the numeric id of the missing view
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
