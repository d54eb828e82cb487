/*
 * Holds the views of the voice liveness screen layout, so callers can reach the camera preview,
 * record button, digits text and video overlay through final fields. Both inflate overloads build
 * the layout and pass its root to bind. bind casts the root, then looks up each of six required
 * children by id in a fixed order. The first child not found ends the search with a
 * NullPointerException that names its id, so a returned holder has no null fields.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;
import com.bravirex.sdk_components.widget.liveness.RecordButton;
import com.bravirex.sdk_components.widget.liveness.VideoOverlay;

public final class MetamapFragmentVoiceLivenessBinding implements ViewBinding {
  /**
   * This is the same object as clVoiceLivenessUploadParentLayout, because bind stores the single
   * root in both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVoiceLivenessUploadParentLayout;

  @NonNull
  public final ImageView ivActionPrimary;

  @NonNull
  public final PreviewView pvPreviewView;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final TextView tvDigits;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoOverlay voVoiceLiveNessUpload;

  private MetamapFragmentVoiceLivenessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVoiceLivenessUploadParentLayout,
      @NonNull ImageView ivActionPrimary, @NonNull PreviewView pvPreviewView,
      @NonNull RecordButton recordButton, @NonNull TextView tvDigits, @NonNull TextView tvTitle,
      @NonNull VideoOverlay voVoiceLiveNessUpload) {
    this.rootView = rootView;
    this.clVoiceLivenessUploadParentLayout = clVoiceLivenessUploadParentLayout;
    this.ivActionPrimary = ivActionPrimary;
    this.pvPreviewView = pvPreviewView;
    this.recordButton = recordButton;
    this.tvDigits = tvDigits;
    this.tvTitle = tvTitle;
    this.voVoiceLiveNessUpload = voVoiceLiveNessUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentVoiceLivenessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply the root's layout_ attributes, so the root gets no
    // layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetamapFragmentVoiceLivenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the layout params. addView
    // attaches the root afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.metamap_fragment_voice_liveness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetamapFragmentVoiceLivenessBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id kept in "id".
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, before any lookup.
      ConstraintLayout clVoiceLivenessUploadParentLayout = (ConstraintLayout) rootView;

      // id is updated before each lookup so that it names the view being searched for when a break
      // leaves the block.
      id = R.id.ivActionPrimary;
      ImageView ivActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (ivActionPrimary == null) {
        break missingId;
      }

      id = R.id.pvPreviewView;
      PreviewView pvPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (pvPreviewView == null) {
        break missingId;
      }

      // If recordButton is missing, the break happens here after ivActionPrimary and pvPreviewView
      // were found, and the message names R.id.recordButton.
      id = R.id.recordButton;
      RecordButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.tvDigits;
      TextView tvDigits = ViewBindings.findChildViewById(rootView, id);
      if (tvDigits == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.voVoiceLiveNessUpload;
      VideoOverlay voVoiceLiveNessUpload = ViewBindings.findChildViewById(rootView, id);
      if (voVoiceLiveNessUpload == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned views.
      return new MetamapFragmentVoiceLivenessBinding((ConstraintLayout) rootView,
          clVoiceLivenessUploadParentLayout, ivActionPrimary, pvPreviewView, recordButton, tvDigits,
          tvTitle, voVoiceLiveNessUpload);
    }
    // The resource name of the first missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
