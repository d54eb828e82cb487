/*
 * Binds the children of the fragment_contract_kline layout to typed final fields. These include a
 * KLineChartView, a SkinDepthView, several check boxes, and radio buttons grouped under two
 * RadioGroups. inflate always ends in bind, and bind is the only caller of the private
 * constructor. bind looks up twenty-four IDs in a fixed order, and the first one it cannot find
 * stops it with a NullPointerException naming that ID. The root ConstraintLayout is kept
 * separately and returned by getRoot.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevio.kline.KLineChartView;

import io.bhex.app.R;
import io.bhex.app.skin.view.SkinDepthView;

public final class FragmentContractKlineBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so a root of another
   * class fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkKDJ;

  @NonNull
  public final CheckBox checkMACD;

  @NonNull
  public final CheckBox checkRSI;

  @NonNull
  public final CheckBox checkVol;

  /**
   * The declared type is SkinDepthView, not a platform view, so the layout must use that class for
   * this ID or bind throws a ClassCastException at the lookup.
   */
  @NonNull
  public final SkinDepthView depthView;

  @NonNull
  public final LinearLayout depthViewTips;

  @NonNull
  public final ImageView imageFullScreen;

  @NonNull
  public final ImageView imageKlineSetting;

  /**
   * Likewise typed as KLineChartView, so the view with this ID must be that class or a subclass.
   */
  @NonNull
  public final KLineChartView klineView;

  @NonNull
  public final LinearLayout llKlineTab;

  @NonNull
  public final RadioButton radioBOLL;

  @NonNull
  public final RadioButton radioEMA;

  @NonNull
  public final RadioButton radioMA;

  @NonNull
  public final RadioButton radioVPVR;

  @NonNull
  public final RadioButton rbKlineDepth;

  @NonNull
  public final RadioButton rbKlineTab0;

  @NonNull
  public final RadioButton rbKlineTab1;

  @NonNull
  public final RadioButton rbKlineTab2;

  @NonNull
  public final RadioButton rbKlineTab3;

  @NonNull
  public final RadioButton rbKlineTab4;

  /**
   * rbKlineTime and rgMainLine are bound as RadioGroup, separately from the RadioButton fields;
   * bind finds each button by its own ID and does not go through either group.
   */
  @NonNull
  public final RadioGroup rbKlineTime;

  @NonNull
  public final RadioGroup rgMainLine;

  @NonNull
  public final CheckedTextView textMore;

  /**
   * Typed as plain View, so any view class with this ID passes the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private and positional. Many parameters share RadioButton or CheckBox types, so a change to
   * the order here that is not matched in bind swaps views without a compile error.
   */
  private FragmentContractKlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkKDJ, @NonNull CheckBox checkMACD, @NonNull CheckBox checkRSI,
      @NonNull CheckBox checkVol, @NonNull SkinDepthView depthView,
      @NonNull LinearLayout depthViewTips, @NonNull ImageView imageFullScreen,
      @NonNull ImageView imageKlineSetting, @NonNull KLineChartView klineView,
      @NonNull LinearLayout llKlineTab, @NonNull RadioButton radioBOLL,
      @NonNull RadioButton radioEMA, @NonNull RadioButton radioMA, @NonNull RadioButton radioVPVR,
      @NonNull RadioButton rbKlineDepth, @NonNull RadioButton rbKlineTab0,
      @NonNull RadioButton rbKlineTab1, @NonNull RadioButton rbKlineTab2,
      @NonNull RadioButton rbKlineTab3, @NonNull RadioButton rbKlineTab4,
      @NonNull RadioGroup rbKlineTime, @NonNull RadioGroup rgMainLine,
      @NonNull CheckedTextView textMore, @NonNull View viewLine) {
    this.rootView = rootView;
    this.checkKDJ = checkKDJ;
    this.checkMACD = checkMACD;
    this.checkRSI = checkRSI;
    this.checkVol = checkVol;
    this.depthView = depthView;
    this.depthViewTips = depthViewTips;
    this.imageFullScreen = imageFullScreen;
    this.imageKlineSetting = imageKlineSetting;
    this.klineView = klineView;
    this.llKlineTab = llKlineTab;
    this.radioBOLL = radioBOLL;
    this.radioEMA = radioEMA;
    this.radioMA = radioMA;
    this.radioVPVR = radioVPVR;
    this.rbKlineDepth = rbKlineDepth;
    this.rbKlineTab0 = rbKlineTab0;
    this.rbKlineTab1 = rbKlineTab1;
    this.rbKlineTab2 = rbKlineTab2;
    this.rbKlineTab3 = rbKlineTab3;
    this.rbKlineTab4 = rbKlineTab4;
    this.rbKlineTime = rbKlineTime;
    this.rgMainLine = rgMainLine;
    this.textMore = textMore;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractKlineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns an unattached root that has no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; the parent,
    // when given, only supplies layout params until the manual addView below.
    View root = inflater.inflate(R.layout.fragment_contract_kline, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a new binding from a view that is already inflated; it does not store or reuse
   * bindings, so calling it twice on one root yields two instances over the same views.
   */
  @NonNull
  public static FragmentContractKlineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw after it; only the path
    // where every lookup succeeds reaches the return inside.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the failing ID. For
      // example, if checkKDJ is found but checkMACD is not, the error names checkMACD.
      id = R.id.checkKDJ;
      // The generic lookup is cast to the declared type on assignment, so a view with this ID but
      // of another class throws a ClassCastException rather than yielding null.
      CheckBox checkKDJ = ViewBindings.findChildViewById(rootView, id);
      if (checkKDJ == null) {
        break missingId;
      }

      id = R.id.checkMACD;
      CheckBox checkMACD = ViewBindings.findChildViewById(rootView, id);
      if (checkMACD == null) {
        break missingId;
      }

      id = R.id.checkRSI;
      CheckBox checkRSI = ViewBindings.findChildViewById(rootView, id);
      if (checkRSI == null) {
        break missingId;
      }

      id = R.id.checkVol;
      CheckBox checkVol = ViewBindings.findChildViewById(rootView, id);
      if (checkVol == null) {
        break missingId;
      }

      id = R.id.depthView;
      SkinDepthView depthView = ViewBindings.findChildViewById(rootView, id);
      if (depthView == null) {
        break missingId;
      }

      id = R.id.depthViewTips;
      LinearLayout depthViewTips = ViewBindings.findChildViewById(rootView, id);
      if (depthViewTips == null) {
        break missingId;
      }

      id = R.id.imageFullScreen;
      ImageView imageFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imageFullScreen == null) {
        break missingId;
      }

      id = R.id.imageKlineSetting;
      ImageView imageKlineSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageKlineSetting == null) {
        break missingId;
      }

      id = R.id.klineView;
      KLineChartView klineView = ViewBindings.findChildViewById(rootView, id);
      if (klineView == null) {
        break missingId;
      }

      id = R.id.llKlineTab;
      LinearLayout llKlineTab = ViewBindings.findChildViewById(rootView, id);
      if (llKlineTab == null) {
        break missingId;
      }

      id = R.id.radioBOLL;
      RadioButton radioBOLL = ViewBindings.findChildViewById(rootView, id);
      if (radioBOLL == null) {
        break missingId;
      }

      id = R.id.radioEMA;
      RadioButton radioEMA = ViewBindings.findChildViewById(rootView, id);
      if (radioEMA == null) {
        break missingId;
      }

      id = R.id.radioMA;
      RadioButton radioMA = ViewBindings.findChildViewById(rootView, id);
      if (radioMA == null) {
        break missingId;
      }

      id = R.id.radioVPVR;
      RadioButton radioVPVR = ViewBindings.findChildViewById(rootView, id);
      if (radioVPVR == null) {
        break missingId;
      }

      id = R.id.rbKlineDepth;
      RadioButton rbKlineDepth = ViewBindings.findChildViewById(rootView, id);
      if (rbKlineDepth == null) {
        break missingId;
      }

      id = R.id.rbKlineTab0;
      RadioButton rbKlineTab0 = ViewBindings.findChildViewById(rootView, id);
      if (rbKlineTab0 == null) {
        break missingId;
      }

      id = R.id.rbKlineTab1;
      RadioButton rbKlineTab1 = ViewBindings.findChildViewById(rootView, id);
      if (rbKlineTab1 == null) {
        break missingId;
      }

      id = R.id.rbKlineTab2;
      RadioButton rbKlineTab2 = ViewBindings.findChildViewById(rootView, id);
      if (rbKlineTab2 == null) {
        break missingId;
      }

      id = R.id.rbKlineTab3;
      RadioButton rbKlineTab3 = ViewBindings.findChildViewById(rootView, id);
      if (rbKlineTab3 == null) {
        break missingId;
      }

      id = R.id.rbKlineTab4;
      RadioButton rbKlineTab4 = ViewBindings.findChildViewById(rootView, id);
      if (rbKlineTab4 == null) {
        break missingId;
      }

      // Checked like every other ID, so a layout without either RadioGroup fails even when all of
      // its radio buttons are present.
      id = R.id.rbKlineTime;
      RadioGroup rbKlineTime = ViewBindings.findChildViewById(rootView, id);
      if (rbKlineTime == null) {
        break missingId;
      }

      id = R.id.rgMainLine;
      RadioGroup rgMainLine = ViewBindings.findChildViewById(rootView, id);
      if (rgMainLine == null) {
        break missingId;
      }

      id = R.id.textMore;
      CheckedTextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      // Last lookup; when several IDs are absent, only the first in this order is reported.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null; the arguments follow the
      // constructor's parameter order.
      return new FragmentContractKlineBinding((ConstraintLayout) rootView, checkKDJ, checkMACD,
          checkRSI, checkVol, depthView, depthViewTips, imageFullScreen, imageKlineSetting,
          klineView, llKlineTab, radioBOLL, radioEMA, radioMA, radioVPVR, rbKlineDepth,
          rbKlineTab0, rbKlineTab1, rbKlineTab2, rbKlineTab3, rbKlineTab4, rbKlineTime, rgMainLine,
          textMore, viewLine);
    }
    // Converts the failing integer ID into its resource name, such as package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
