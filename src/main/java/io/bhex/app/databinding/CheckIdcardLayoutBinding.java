/*
 * Wraps the inflated check_idcard_layout tree and holds typed references to its withdraw button,
 * skip text, id-card input, tips, title and top bar. Callers either inflate the layout through one
 * of the inflate overloads or hand an existing root straight to bind, and inflate itself ends in
 * bind. bind resolves every child once and throws as soon as one is absent. The fields are final
 * and set only in the private constructor, so a binding keeps pointing at the views found when it
 * was built.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.InputView44;
import io.bhex.app.view.TopBar;

public final class CheckIdcardLayoutBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot. bind casts the given view to RelativeLayout,
   * so a root of another type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnIdcardWithdraw;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final InputView44 inputIdcard;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView titleIdcard;

  @NonNull
  public final TopBar topBarOfIdCard;

  private CheckIdcardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnIdcardWithdraw, @NonNull TextView btnSkip,
      @NonNull InputView44 inputIdcard, @NonNull TextView tips, @NonNull TextView titleIdcard,
      @NonNull TopBar topBarOfIdCard) {
    this.rootView = rootView;
    this.btnIdcardWithdraw = btnIdcardWithdraw;
    this.btnSkip = btnSkip;
    this.inputIdcard = inputIdcard;
    this.tips = tips;
    this.titleIdcard = titleIdcard;
    this.topBarOfIdCard = topBarOfIdCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout params from a
   * parent, and the caller must add it to a container.
   */
  @NonNull
  public static CheckIdcardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is never handed to the inflater. Instead, addView below adds the root once, and only
   * when attachToParent is true. Passing parent still lets the inflater derive layout params.
   * attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static CheckIdcardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_idcard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckIdcardLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the exception below.
    int id;
    missingId: {
      id = R.id.btn_idcard_withdraw;
      Button btnIdcardWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnIdcardWithdraw == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.input_idcard;
      InputView44 inputIdcard = ViewBindings.findChildViewById(rootView, id);
      if (inputIdcard == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title_idcard;
      TextView titleIdcard = ViewBindings.findChildViewById(rootView, id);
      if (titleIdcard == null) {
        break missingId;
      }

      id = R.id.topBarOfIdCard;
      TopBar topBarOfIdCard = ViewBindings.findChildViewById(rootView, id);
      if (topBarOfIdCard == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed. The RelativeLayout cast comes
      // last, so a root of another type that has every child still fails here with a
      // ClassCastException.
      return new CheckIdcardLayoutBinding((RelativeLayout) rootView, btnIdcardWithdraw, btnSkip,
          inputIdcard, tips, titleIdcard, topBarOfIdCard);
    }
    // Example: if input_idcard is absent, id still holds R.id.input_idcard from the step that
    // broke out, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
