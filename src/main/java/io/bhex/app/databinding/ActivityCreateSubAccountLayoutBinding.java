/*
 * Binds the activity_create_sub_account_layout view tree, rooted at a LinearLayout, to typed
 * fields for a create button, two text inputs, a tips label and a top bar. inflate creates the
 * tree from the layout and hands it to bind. bind checks the five children in a fixed order and
 * stops at the first one it cannot find. A caller therefore gets either a binding whose fields are
 * all non-null or a NullPointerException naming the missing view.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.TopBar;

public final class ActivityCreateSubAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createBtn;

  @NonNull
  public final EditText selectSubAccountType;

  @NonNull
  public final EditText subAccountName;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TopBar topBar;

  private ActivityCreateSubAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button createBtn, @NonNull EditText selectSubAccountType,
      @NonNull EditText subAccountName, @NonNull TextView tips, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.createBtn = createBtn;
    this.selectSubAccountType = selectSubAccountType;
    this.subAccountName = subAccountName;
    this.tips = tips;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateSubAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateSubAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match that
    // parent. If the caller asks to attach, addView does it afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_create_sub_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateSubAccountLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before its lookup, and a null result breaks out of this block with id
    // still naming that view, so the constructor is never called. For example, if createBtn and
    // selectSubAccountType are found but subAccountName is not, id stays R.id.subAccountName and
    // tips and topBar are never looked up.
    missingId: {
      id = R.id.createBtn;
      Button createBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.createBtn);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.selectSubAccountType;
      EditText selectSubAccountType = (EditText) ViewBindings.findChildViewById(rootView, R.id.selectSubAccountType);
      if (selectSubAccountType == null) {
        break missingId;
      }

      id = R.id.subAccountName;
      EditText subAccountName = (EditText) ViewBindings.findChildViewById(rootView, R.id.subAccountName);
      if (subAccountName == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = (TextView) ViewBindings.findChildViewById(rootView, R.id.tips);
      if (tips == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = (TopBar) ViewBindings.findChildViewById(rootView, R.id.topBar);
      if (topBar == null) {
        break missingId;
      }

      // Reaching here means all five lookups succeeded, so every field is non-null. The root cast
      // throws ClassCastException if the root is not a LinearLayout.
      return new ActivityCreateSubAccountLayoutBinding((LinearLayout) rootView, createBtn,
          selectSubAccountType, subAccountName, tips, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
