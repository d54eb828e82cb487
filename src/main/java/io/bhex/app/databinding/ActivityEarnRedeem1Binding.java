/*
 * Binds the first earn redeem layout, rooted in a LinearLayout, to eleven typed views: an amount
 * EditText, the app's SystemKeyboard, a next button, a logo and several text views for balance,
 * error and minimum increment, plus a TopBar. inflate creates the tree and forwards the root to
 * bind. bind resolves the views by id in a fixed order, builds the binding and throws a
 * NullPointerException naming the first view it cannot find.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.TopBar;
import io.bhex.app.view.keyboard.SystemKeyboard;

public final class ActivityEarnRedeem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView imageLogo;

  /**
   * Typed as the app's SystemKeyboard. A view of another class under this id makes bind throw
   * ClassCastException on the typed assignment.
   */
  @NonNull
  public final SystemKeyboard systemkeyboard;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textAvailableBalanceTitle;

  @NonNull
  public final TextView textAvailableBalanceValue;

  @NonNull
  public final TextView textErrorInfo;

  @NonNull
  public final TextView textMinIncrement;

  @NonNull
  public final TextView textToken;

  @NonNull
  public final TopBar topBar;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityEarnRedeem1Binding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText edit, @NonNull ImageView imageLogo, @NonNull SystemKeyboard systemkeyboard,
      @NonNull TextView textAll, @NonNull TextView textAvailableBalanceTitle,
      @NonNull TextView textAvailableBalanceValue, @NonNull TextView textErrorInfo,
      @NonNull TextView textMinIncrement, @NonNull TextView textToken, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edit = edit;
    this.imageLogo = imageLogo;
    this.systemkeyboard = systemkeyboard;
    this.textAll = textAll;
    this.textAvailableBalanceTitle = textAvailableBalanceTitle;
    this.textAvailableBalanceValue = textAvailableBalanceValue;
    this.textErrorInfo = textErrorInfo;
    this.textMinIncrement = textMinIncrement;
    this.textToken = textToken;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarnRedeem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarnRedeem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only shapes layout params. The explicit add below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_earn_redeem1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarnRedeem1Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // The order of these eleven checks decides which id is reported when more than one view is
    // absent: btnNext is checked first and topBar last.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Looked up by the short id edit; the search covers all descendants of the root, not only
      // its direct children.
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.systemkeyboard;
      SystemKeyboard systemkeyboard = ViewBindings.findChildViewById(rootView, id);
      if (systemkeyboard == null) {
        break missingId;
      }

      id = R.id.textAll;
      TextView textAll = ViewBindings.findChildViewById(rootView, id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.textAvailableBalanceTitle;
      TextView textAvailableBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableBalanceTitle == null) {
        break missingId;
      }

      id = R.id.textAvailableBalanceValue;
      TextView textAvailableBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableBalanceValue == null) {
        break missingId;
      }

      id = R.id.textErrorInfo;
      TextView textErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (textErrorInfo == null) {
        break missingId;
      }

      id = R.id.textMinIncrement;
      TextView textMinIncrement = ViewBindings.findChildViewById(rootView, id);
      if (textMinIncrement == null) {
        break missingId;
      }

      id = R.id.textToken;
      TextView textToken = ViewBindings.findChildViewById(rootView, id);
      if (textToken == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // All views were found; the root is cast to LinearLayout here, so a root of any other type
      // throws ClassCastException at this step.
      return new ActivityEarnRedeem1Binding((LinearLayout) rootView, btnNext, edit, imageLogo,
          systemkeyboard, textAll, textAvailableBalanceTitle, textAvailableBalanceValue,
          textErrorInfo, textMinIncrement, textToken, topBar);
    }
    // Uses the id left in place by the break to produce a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
