/*
 * Gives typed access to the views of the activity_earn_step1_5 layout, so callers use fields
 * rather than id lookups. Inflation and binding are separate steps: inflate builds the layout and
 * passes its root to bind. bind resolves each required child in turn and either constructs the
 * binding or throws naming the first missing id. After construction the object only holds the
 * thirteen view references and the root.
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

/**
 * No instance can exist with a missing view, because the only constructor is private and bind
 * calls it only after all thirteen lookups return non-null.
 */
public final class ActivityEarnStep15Binding implements ViewBinding {
  /**
   * Private, with getRoot as the only way to reach it; it is the root given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final SystemKeyboard systemkeyboard;

  @NonNull
  public final TextView textAvailableBalanceTitle;

  @NonNull
  public final TextView textAvailableBalanceValue;

  @NonNull
  public final TextView textAvailableQuotaTitle;

  @NonNull
  public final TextView textAvailableQuotaValue;

  @NonNull
  public final TextView textDeposit;

  @NonNull
  public final TextView textErrorInfo;

  @NonNull
  public final TextView textMinIncrement;

  @NonNull
  public final TextView textToken;

  @NonNull
  public final TopBar topBar;

  /**
   * bind has already null-checked every argument before calling this, so the references are stored
   * as given.
   */
  private ActivityEarnStep15Binding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText edit, @NonNull ImageView imageLogo, @NonNull SystemKeyboard systemkeyboard,
      @NonNull TextView textAvailableBalanceTitle, @NonNull TextView textAvailableBalanceValue,
      @NonNull TextView textAvailableQuotaTitle, @NonNull TextView textAvailableQuotaValue,
      @NonNull TextView textDeposit, @NonNull TextView textErrorInfo,
      @NonNull TextView textMinIncrement, @NonNull TextView textToken, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edit = edit;
    this.imageLogo = imageLogo;
    this.systemkeyboard = systemkeyboard;
    this.textAvailableBalanceTitle = textAvailableBalanceTitle;
    this.textAvailableBalanceValue = textAvailableBalanceValue;
    this.textAvailableQuotaTitle = textAvailableQuotaTitle;
    this.textAvailableQuotaValue = textAvailableQuotaValue;
    this.textDeposit = textDeposit;
    this.textErrorInfo = textErrorInfo;
    this.textMinIncrement = textMinIncrement;
    this.textToken = textToken;
    this.topBar = topBar;
  }

  /**
   * Returns the same root that bind was given, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is not attached anywhere and gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityEarnStep15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarnStep15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params for the root; attaching is deferred
    // to the check below so it is never done twice.
    View root = inflater.inflate(R.layout.activity_earn_step1_5, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the attach, so if bind throws, the root is left inside the parent.
    return bind(root);
  }

  /**
   * Looks up the thirteen views in declaration order and exits at the first one that is absent. A
   * root of any type other than LinearLayout passes the lookups but then fails at the cast in the
   * return.
   */
  @NonNull
  public static ActivityEarnStep15Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block past the return, leaving id at the view that was
    // not found.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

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

      id = R.id.textAvailableQuotaTitle;
      TextView textAvailableQuotaTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableQuotaTitle == null) {
        break missingId;
      }

      id = R.id.textAvailableQuotaValue;
      TextView textAvailableQuotaValue = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableQuotaValue == null) {
        break missingId;
      }

      id = R.id.textDeposit;
      TextView textDeposit = ViewBindings.findChildViewById(rootView, id);
      if (textDeposit == null) {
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

      return new ActivityEarnStep15Binding((LinearLayout) rootView, btnNext, edit, imageLogo,
          systemkeyboard, textAvailableBalanceTitle, textAvailableBalanceValue,
          textAvailableQuotaTitle, textAvailableQuotaValue, textDeposit, textErrorInfo,
          textMinIncrement, textToken, topBar);
    }
    // Converts the failing int id to its resource name. For example, if only systemkeyboard were
    // absent, id would be R.id.systemkeyboard and the message would end with a name of the form
    // package:id/systemkeyboard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
