/*
 * Binds the pop-up layout whose bubble-shaped LinearLayout root holds a RadioGroup and two
 * RadioButtons. Inflation and binding are split: inflate only creates and optionally attaches the
 * view tree, and bind checks that all three children exist before building the binding. A missing
 * child aborts with a NullPointerException carrying its resource name, so no binding ever has a
 * null field.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cpiz.android.bubbleview.BubbleLinearLayout;

import io.bhex.app.R;

public final class PopContractTplsLayoutBinding implements ViewBinding {
  @NonNull
  private final BubbleLinearLayout rootView;

  @NonNull
  public final BubbleLinearLayout bubbleLinerLayout;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rgTPLS;

  private PopContractTplsLayoutBinding(@NonNull BubbleLinearLayout rootView,
      @NonNull BubbleLinearLayout bubbleLinerLayout, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioGroup rgTPLS) {
    this.rootView = rootView;
    this.bubbleLinerLayout = bubbleLinerLayout;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rgTPLS = rgTPLS;
  }

  @Override
  @NonNull
  public BubbleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopContractTplsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the returned root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopContractTplsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds to parent only on request, so a null parent is fine only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.pop_contract_tpls_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopContractTplsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the missing view's ID in id.
    int id;
    missingId: {
      // The root doubles as bubbleLinerLayout; this cast throws ClassCastException if the layout
      // root is some other type.
      BubbleLinearLayout bubbleLinerLayout  = (BubbleLinearLayout) rootView;

      // Lookups run rb1, rb2, rgTPLS; when several are missing, only the first in this order is
      // reported.
      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rgTPLS;
      RadioGroup rgTPLS = ViewBindings.findChildViewById(rootView, id);
      if (rgTPLS == null) {
        break missingId;
      }

      // Runs only after all three lookups returned non-null views.
      return new PopContractTplsLayoutBinding((BubbleLinearLayout) rootView, bubbleLinerLayout,
          rb1, rb2, rgTPLS);
    }
    // Converts the ID left in id by the failing step into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
