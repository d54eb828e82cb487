/*
 * Binds the dialog_earn_sort_layout layout, rooted in a LinearLayout, to an ImageView, a
 * RadioGroup, five RadioButtons, a RelativeLayout and a TextView. inflate produces the view tree,
 * and bind resolves all nine children by id before calling the private constructor, so a binding
 * never holds a null field. Any absent child stops bind with a NullPointerException that names it.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class DialogEarnSortLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbA2Z;

  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final RadioButton rbH2L;

  @NonNull
  public final RadioButton rbL2H;

  @NonNull
  public final RadioButton rbZ2A;

  @NonNull
  public final RadioGroup rgSort;

  @NonNull
  public final RelativeLayout rvTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameters follow the same order as the lookups in bind, so a new view has to be added at
   * matching positions in the fields, this list and bind.
   */
  private DialogEarnSortLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RadioButton rbA2Z, @NonNull RadioButton rbDefault, @NonNull RadioButton rbH2L,
      @NonNull RadioButton rbL2H, @NonNull RadioButton rbZ2A, @NonNull RadioGroup rgSort,
      @NonNull RelativeLayout rvTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rbA2Z = rbA2Z;
    this.rbDefault = rbDefault;
    this.rbH2L = rbH2L;
    this.rbL2H = rbL2H;
    this.rbZ2A = rbZ2A;
    this.rgSort = rgSort;
    this.rvTitle = rvTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEarnSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEarnSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root rather than parent, which
    // bind needs for its cast. Passing attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_earn_sort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEarnSortLayoutBinding bind(@NonNull View rootView) {
    // Holds the most recently requested id. Breaking out of the labeled block after a failed
    // lookup carries that id to the error path; a missing rbH2L, for example, leaves id equal to
    // R.id.rbH2L.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rbA2Z;
      RadioButton rbA2Z = ViewBindings.findChildViewById(rootView, id);
      if (rbA2Z == null) {
        break missingId;
      }

      id = R.id.rbDefault;
      RadioButton rbDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.rbH2L;
      RadioButton rbH2L = ViewBindings.findChildViewById(rootView, id);
      if (rbH2L == null) {
        break missingId;
      }

      id = R.id.rbL2H;
      RadioButton rbL2H = ViewBindings.findChildViewById(rootView, id);
      if (rbL2H == null) {
        break missingId;
      }

      id = R.id.rbZ2A;
      RadioButton rbZ2A = ViewBindings.findChildViewById(rootView, id);
      if (rbZ2A == null) {
        break missingId;
      }

      // The group and its buttons are each looked up by their own id; bind does not reach the
      // buttons through rgSort.
      id = R.id.rgSort;
      RadioGroup rgSort = ViewBindings.findChildViewById(rootView, id);
      if (rgSort == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RelativeLayout rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type would throw ClassCastException here.
      return new DialogEarnSortLayoutBinding((LinearLayout) rootView, ivClose, rbA2Z, rbDefault,
          rbH2L, rbL2H, rbZ2A, rgSort, rvTitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
