/*
 * Holds typed references to the views of the activity_kyc_start layout, so callers can reach them
 * without repeated id lookups. Either inflate overload inflates that layout and passes its root to
 * bind. bind looks up fourteen required child views by id in a fixed order and stops at the first
 * one that is absent. A binding is built only when every lookup succeeds, so all its public fields
 * are non-null; otherwise a NullPointerException naming the missing resource is thrown.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.MetamapButton;

import io.bhex.app.R;

public final class ActivityKycStartBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a root of any
   * other class fails with a ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final AppCompatImageView imageCountry;

  @NonNull
  public final LinearLayout llTitle2;

  @NonNull
  public final LinearLayout llyLv2;

  @NonNull
  public final MetamapButton metaMapButton;

  @NonNull
  public final RecyclerView recyclerViewLv2;

  @NonNull
  public final RecyclerView recyclerViewNext;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textListTitle;

  @NonNull
  public final TextView textListTitleLv2;

  @NonNull
  public final TextView textSelectCountry;

  @NonNull
  public final TextView tvMessage;

  /**
   * Only bind calls this, after every lookup has succeeded. Several arguments share a type (two
   * LinearLayouts, two RecyclerViews, five TextViews), so a swapped argument would still compile
   * and wire a field to the wrong view.
   */
  private ActivityKycStartBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CheckBox checkBox, @NonNull ImageView imageBack,
      @NonNull AppCompatImageView imageCountry, @NonNull LinearLayout llTitle2,
      @NonNull LinearLayout llyLv2, @NonNull MetamapButton metaMapButton,
      @NonNull RecyclerView recyclerViewLv2, @NonNull RecyclerView recyclerViewNext,
      @NonNull TextView textCountry, @NonNull TextView textListTitle,
      @NonNull TextView textListTitleLv2, @NonNull TextView textSelectCountry,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkBox = checkBox;
    this.imageBack = imageBack;
    this.imageCountry = imageCountry;
    this.llTitle2 = llTitle2;
    this.llyLv2 = llyLv2;
    this.metaMapButton = metaMapButton;
    this.recyclerViewLv2 = recyclerViewLv2;
    this.recyclerViewNext = recyclerViewNext;
    this.textCountry = textCountry;
    this.textListTitle = textListTitle;
    this.textListTitleLv2 = textListTitleLv2;
    this.textSelectCountry = textSelectCountry;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. A parent still lets the
    // inflater build layout params for the root, and attaching is done by hand below. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_kyc_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycStartBinding bind(@NonNull View rootView) {
    // Each step assigns this before searching, so after a break it still holds the id of the view
    // that was not found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception.
    // Lookups run in field order, so only the first missing view is reported. For example, if
    // btnNext is found but checkBox is not, id ends as R.id.checkBox and the later views are never
    // searched.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageCountry;
      AppCompatImageView imageCountry = ViewBindings.findChildViewById(rootView, id);
      if (imageCountry == null) {
        break missingId;
      }

      id = R.id.llTitle2;
      LinearLayout llTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle2 == null) {
        break missingId;
      }

      id = R.id.lly_lv2;
      LinearLayout llyLv2 = ViewBindings.findChildViewById(rootView, id);
      if (llyLv2 == null) {
        break missingId;
      }

      id = R.id.metaMapButton;
      MetamapButton metaMapButton = ViewBindings.findChildViewById(rootView, id);
      if (metaMapButton == null) {
        break missingId;
      }

      id = R.id.recyclerViewLv2;
      RecyclerView recyclerViewLv2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLv2 == null) {
        break missingId;
      }

      id = R.id.recyclerViewNext;
      RecyclerView recyclerViewNext = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNext == null) {
        break missingId;
      }

      id = R.id.textCountry;
      TextView textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.textListTitle;
      TextView textListTitle = ViewBindings.findChildViewById(rootView, id);
      if (textListTitle == null) {
        break missingId;
      }

      id = R.id.textListTitleLv2;
      TextView textListTitleLv2 = ViewBindings.findChildViewById(rootView, id);
      if (textListTitleLv2 == null) {
        break missingId;
      }

      id = R.id.textSelectCountry;
      TextView textSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (textSelectCountry == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ActivityKycStartBinding((LinearLayout) rootView, btnNext, checkBox, imageBack,
          imageCountry, llTitle2, llyLv2, metaMapButton, recyclerViewLv2, recyclerViewNext,
          textCountry, textListTitle, textListTitleLv2, textSelectCountry, tvMessage);
    }
    // Turns the numeric id into its package:type/name form for the message. getResourceName
    // instead throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
