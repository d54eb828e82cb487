/*
 * Gives direct references to the 33 child views of the activity_asset_withdraw_detail_layout
 * layout, held under a CoordinatorLayout root. inflate creates the layout and always delegates to
 * bind, which looks the ids up one after another and passes the results to the private
 * constructor. A missing view aborts the whole lookup with a NullPointerException carrying that
 * view's resource name, so a caller never holds a binding with an absent field. Once built, the
 * binding only hands out the stored references and does no further work.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.bhex.app.R;

/**
 * Callers that treat bindings generically see only getRoot through the ViewBinding interface; the
 * public fields are for code that knows this concrete type.
 */
public final class ActivityAssetWithdrawDetailLayoutBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is typed as CoordinatorLayout because bind casts the
   * incoming root to that class, so the layout's top-level element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView accountId;

  @NonNull
  public final TextView accountIdValue;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressValue;

  /**
   * Comes from the Material components library. A platform or other layout class under appBar
   * would fail the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView dealDate;

  @NonNull
  public final TextView dealDateValue;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView feeValue;

  @NonNull
  public final TextView kernelId;

  @NonNull
  public final TextView kernelIdValue;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final TextView progress;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final TextView refuseReason;

  /**
   * Required like every other field: bind fails if the layout lacks refuseReasonRela, whatever
   * visibility the view later has, since visibility does not affect the lookup.
   */
  @NonNull
  public final RelativeLayout refuseReasonRela;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remarkContent;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tagValue;

  @NonNull
  public final TextView tid;

  @NonNull
  public final TextView tidValue;

  /**
   * Typed as the androidx.appcompat Toolbar, not android.widget.Toolbar. The view declared under
   * toolbar must be the appcompat class or one derived from it, or the cast in bind fails.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeValue;

  private ActivityAssetWithdrawDetailLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView accountId, @NonNull TextView accountIdValue, @NonNull TextView address,
      @NonNull TextView addressValue, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView date,
      @NonNull TextView dateValue, @NonNull TextView dealDate, @NonNull TextView dealDateValue,
      @NonNull TextView fee, @NonNull TextView feeValue, @NonNull TextView kernelId,
      @NonNull TextView kernelIdValue, @NonNull LinearLayout linear1, @NonNull LinearLayout linear2,
      @NonNull LinearLayout linear3, @NonNull LinearLayout linear4, @NonNull TextView progress,
      @NonNull TextView progressValue, @NonNull TextView refuseReason,
      @NonNull RelativeLayout refuseReasonRela, @NonNull TextView remark,
      @NonNull TextView remarkContent, @NonNull TextView status, @NonNull TextView statusValue,
      @NonNull TextView tag, @NonNull TextView tagValue, @NonNull TextView tid,
      @NonNull TextView tidValue, @NonNull Toolbar toolbar, @NonNull TextView type,
      @NonNull TextView typeValue) {
    this.rootView = rootView;
    this.accountId = accountId;
    this.accountIdValue = accountIdValue;
    this.address = address;
    this.addressValue = addressValue;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.date = date;
    this.dateValue = dateValue;
    this.dealDate = dealDate;
    this.dealDateValue = dealDateValue;
    this.fee = fee;
    this.feeValue = feeValue;
    this.kernelId = kernelId;
    this.kernelIdValue = kernelIdValue;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.progress = progress;
    this.progressValue = progressValue;
    this.refuseReason = refuseReason;
    this.refuseReasonRela = refuseReasonRela;
    this.remark = remark;
    this.remarkContent = remarkContent;
    this.status = status;
    this.statusValue = statusValue;
    this.tag = tag;
    this.tagValue = tagValue;
    this.tid = tid;
    this.tidValue = tidValue;
    this.toolbar = toolbar;
    this.type = type;
    this.typeValue = typeValue;
  }

  /**
   * Returns the stored root itself. Callers that attach it to a hierarchy are attaching the same
   * tree that every field of this binding points into.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment. The returned root has no layout parameters from a parent and must
   * be added to a hierarchy by the caller.
   */
  @NonNull
  public static ActivityAssetWithdrawDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, the code calls parent.addView
   * and needs a real parent.
   */
  @NonNull
  public static ActivityAssetWithdrawDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root rather than
    // parent. This is needed because bind expects the CoordinatorLayout root; attaching, if asked,
    // happens on the next line.
    View root = inflater.inflate(R.layout.activity_asset_withdraw_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view already inflated from activity_asset_withdraw_detail_layout. rootView must be a
   * CoordinatorLayout, and every listed id must exist beneath it.
   */
  @NonNull
  public static ActivityAssetWithdrawDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so breaking out leaves it set to the view that failed. For
    // example, if both fee and type_value are absent, fee is checked first and is the one named in
    // the exception.
    missingId: {
      id = R.id.account_id;
      // findChildViewById searches below rootView. Assigning its result to TextView casts it, so a
      // wrong widget class throws ClassCastException here rather than being reported as missing.
      TextView accountId = ViewBindings.findChildViewById(rootView, id);
      if (accountId == null) {
        break missingId;
      }

      id = R.id.account_id_value;
      TextView accountIdValue = ViewBindings.findChildViewById(rootView, id);
      if (accountIdValue == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_value;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_value;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.deal_date;
      TextView dealDate = ViewBindings.findChildViewById(rootView, id);
      if (dealDate == null) {
        break missingId;
      }

      id = R.id.deal_date_value;
      TextView dealDateValue = ViewBindings.findChildViewById(rootView, id);
      if (dealDateValue == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.fee_value;
      TextView feeValue = ViewBindings.findChildViewById(rootView, id);
      if (feeValue == null) {
        break missingId;
      }

      id = R.id.kernel_id;
      TextView kernelId = ViewBindings.findChildViewById(rootView, id);
      if (kernelId == null) {
        break missingId;
      }

      id = R.id.kernel_id_value;
      TextView kernelIdValue = ViewBindings.findChildViewById(rootView, id);
      if (kernelIdValue == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linear4;
      LinearLayout linear4 = ViewBindings.findChildViewById(rootView, id);
      if (linear4 == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_value;
      TextView progressValue = ViewBindings.findChildViewById(rootView, id);
      if (progressValue == null) {
        break missingId;
      }

      id = R.id.refuseReason;
      TextView refuseReason = ViewBindings.findChildViewById(rootView, id);
      if (refuseReason == null) {
        break missingId;
      }

      id = R.id.refuseReasonRela;
      RelativeLayout refuseReasonRela = ViewBindings.findChildViewById(rootView, id);
      if (refuseReasonRela == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_content;
      TextView remarkContent = ViewBindings.findChildViewById(rootView, id);
      if (remarkContent == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_value;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag_value;
      TextView tagValue = ViewBindings.findChildViewById(rootView, id);
      if (tagValue == null) {
        break missingId;
      }

      id = R.id.tid;
      TextView tid = ViewBindings.findChildViewById(rootView, id);
      if (tid == null) {
        break missingId;
      }

      id = R.id.tid_value;
      TextView tidValue = ViewBindings.findChildViewById(rootView, id);
      if (tidValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_value;
      TextView typeValue = ViewBindings.findChildViewById(rootView, id);
      if (typeValue == null) {
        break missingId;
      }

      // Only reached when all 33 lookups returned views; the root cast to CoordinatorLayout is
      // performed here.
      return new ActivityAssetWithdrawDetailLayoutBinding((CoordinatorLayout) rootView, accountId,
          accountIdValue, address, addressValue, appBar, collapsingToolbar, date, dateValue,
          dealDate, dealDateValue, fee, feeValue, kernelId, kernelIdValue, linear1, linear2,
          linear3, linear4, progress, progressValue, refuseReason, refuseReasonRela, remark,
          remarkContent, status, statusValue, tag, tagValue, tid, tidValue, toolbar, type,
          typeValue);
    }
    // Resolves the failing id to its full resource name in package:id/entry form. For example, a
    // missing tid_value yields a name ending in id/tid_value, which the message then quotes.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception instead of a null return, so no half-filled binding
    // reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
