/*
 * Holds typed references to the views of the fragment_contract_kline_land layout, so callers need
 * no id lookups of their own. Both inflate overloads create the view tree and pass its root to
 * bind. bind resolves each of the twenty-eight required child views by id, casts the root to
 * ConstraintLayout, and passes everything to the private constructor. A binding only exists once
 * every lookup has succeeded; the first absent id instead raises a NullPointerException that names
 * it. All fields are final, so a binding keeps the views it found at bind time for its whole life.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevio.kline.KLineChartView;

import io.bhex.app.R;

public final class FragmentContractKlineLandBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to ConstraintLayout, so the
   * layout's top element must be of that class.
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

  @NonNull
  public final ImageView imageFullScreen;

  @NonNull
  public final ImageView imageKlineSetting;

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

  @NonNull
  public final RadioGroup rbKlineTime;

  @NonNull
  public final RadioGroup rgMainLine;

  /**
   * textMore is a CheckedTextView rather than a plain TextView, so it also carries a checked
   * state.
   */
  @NonNull
  public final CheckedTextView textMore;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceFiat;

  @NonNull
  public final TextView textRise;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitle2;

  /**
   * viewLine is typed only as View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument
   * before calling here.
   */
  private FragmentContractKlineLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkKDJ, @NonNull CheckBox checkMACD, @NonNull CheckBox checkRSI,
      @NonNull CheckBox checkVol, @NonNull ImageView imageFullScreen,
      @NonNull ImageView imageKlineSetting, @NonNull KLineChartView klineView,
      @NonNull LinearLayout llKlineTab, @NonNull RadioButton radioBOLL,
      @NonNull RadioButton radioEMA, @NonNull RadioButton radioMA, @NonNull RadioButton radioVPVR,
      @NonNull RadioButton rbKlineDepth, @NonNull RadioButton rbKlineTab0,
      @NonNull RadioButton rbKlineTab1, @NonNull RadioButton rbKlineTab2,
      @NonNull RadioButton rbKlineTab3, @NonNull RadioButton rbKlineTab4,
      @NonNull RadioGroup rbKlineTime, @NonNull RadioGroup rgMainLine,
      @NonNull CheckedTextView textMore, @NonNull TextView textPrice,
      @NonNull TextView textPriceFiat, @NonNull TextView textRise, @NonNull TextView textTime,
      @NonNull TextView textTitle, @NonNull TextView textTitle2, @NonNull View viewLine) {
    this.rootView = rootView;
    this.checkKDJ = checkKDJ;
    this.checkMACD = checkMACD;
    this.checkRSI = checkRSI;
    this.checkVol = checkVol;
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
    this.textPrice = textPrice;
    this.textPriceFiat = textPriceFiat;
    this.textRise = textRise;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textTitle2 = textTitle2;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same view that bind received, narrowed to ConstraintLayout to match the cast made
   * there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentContractKlineLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractKlineLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_contract_kline_land, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root in every case, so an id absent from the layout file surfaces
    // from inflate as bind's exception.
    return bind(root);
  }

  /**
   * Also usable on a view that already holds this layout. Each lookup assigns id before it
   * searches, so on failure id still holds the id that was not found. For example, if checkKDJ and
   * checkMACD resolve but checkRSI does not, the block is left with id equal to R.id.checkRSI, and
   * the later views are never searched.
   */
  @NonNull
  public static FragmentContractKlineLandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block gives a single exit: every failed lookup breaks out to the error path
    // after it, and only a full success reaches the return inside.
    missingId: {
      id = R.id.checkKDJ;
      // findChildViewById returns null rather than throwing when no matching view is found, and
      // the null checks depend on that.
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
      // The result is cast to the declared type, so a view with this id but a different class
      // fails with ClassCastException instead of taking the missing-id path.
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

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textPriceFiat;
      TextView textPriceFiat = ViewBindings.findChildViewById(rootView, id);
      if (textPriceFiat == null) {
        break missingId;
      }

      id = R.id.textRise;
      TextView textRise = ViewBindings.findChildViewById(rootView, id);
      if (textRise == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTitle2;
      TextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all twenty-eight lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentContractKlineLandBinding((ConstraintLayout) rootView, checkKDJ, checkMACD,
          checkRSI, checkVol, imageFullScreen, imageKlineSetting, klineView, llKlineTab, radioBOLL,
          radioEMA, radioMA, radioVPVR, rbKlineDepth, rbKlineTab0, rbKlineTab1, rbKlineTab2,
          rbKlineTab3, rbKlineTab4, rbKlineTime, rgMainLine, textMore, textPrice, textPriceFiat,
          textRise, textTime, textTitle, textTitle2, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable identifier rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps bind's @NonNull return true for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
