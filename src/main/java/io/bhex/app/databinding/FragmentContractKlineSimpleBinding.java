/*
 * Binds the fragment_contract_kline_simple layout, whose root is a ConstraintLayout, to twelve
 * typed child views: a CheckBox, a KLineChartView, a LinearLayout, five RadioButtons with a
 * RadioGroup, a CheckedTextView, a TextView and a plain View. The inflate overloads create the
 * view tree and hand its root to bind. bind resolves each child by id in declaration order and,
 * only when every one is found, builds the binding through the private constructor. An absent id
 * stops the lookups at once and raises a NullPointerException naming it.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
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

public final class FragmentContractKlineSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * checkBoxSow is the first view bind resolves, so its absence is reported before any other id.
   */
  @NonNull
  public final CheckBox checkBoxSow;

  @NonNull
  public final KLineChartView klineView;

  @NonNull
  public final LinearLayout llKlineTab;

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

  /**
   * A CheckedTextView, so unlike textViewCharts it carries a checked state along with its text.
   */
  @NonNull
  public final CheckedTextView textMore;

  @NonNull
  public final TextView textViewCharts;

  /**
   * Typed only as View, so any widget class with this id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so that instances are created only by bind, once every view has been null-checked.
   */
  private FragmentContractKlineSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxSow, @NonNull KLineChartView klineView,
      @NonNull LinearLayout llKlineTab, @NonNull RadioButton rbKlineTab0,
      @NonNull RadioButton rbKlineTab1, @NonNull RadioButton rbKlineTab2,
      @NonNull RadioButton rbKlineTab3, @NonNull RadioButton rbKlineTab4,
      @NonNull RadioGroup rbKlineTime, @NonNull CheckedTextView textMore,
      @NonNull TextView textViewCharts, @NonNull View viewLine) {
    this.rootView = rootView;
    this.checkBoxSow = checkBoxSow;
    this.klineView = klineView;
    this.llKlineTab = llKlineTab;
    this.rbKlineTab0 = rbKlineTab0;
    this.rbKlineTab1 = rbKlineTab1;
    this.rbKlineTab2 = rbKlineTab2;
    this.rbKlineTab3 = rbKlineTab3;
    this.rbKlineTab4 = rbKlineTab4;
    this.rbKlineTime = rbKlineTime;
    this.textMore = textMore;
    this.textViewCharts = textViewCharts;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractKlineSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached until the
    // caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractKlineSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true, the addView call below does the
    // attaching, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_contract_kline_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that already contains this layout. Each lookup sets id before it
   * searches, so on failure id names the first absent view. For example, if checkBoxSow, klineView
   * and llKlineTab resolve but rbKlineTab0 does not, id ends as R.id.rbKlineTab0 and the eight
   * later views are never looked up.
   */
  @NonNull
  public static FragmentContractKlineSimpleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.checkBoxSow;
      CheckBox checkBoxSow = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSow == null) {
        break missingId;
      }

      id = R.id.klineView;
      // The result is cast to KLineChartView, so a view of another class with this id throws
      // ClassCastException instead of breaking out to the missing-id path.
      KLineChartView klineView = ViewBindings.findChildViewById(rootView, id);
      if (klineView == null) {
        break missingId;
      }

      id = R.id.llKlineTab;
      LinearLayout llKlineTab = ViewBindings.findChildViewById(rootView, id);
      if (llKlineTab == null) {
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

      id = R.id.textMore;
      CheckedTextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.textViewCharts;
      TextView textViewCharts = ViewBindings.findChildViewById(rootView, id);
      if (textViewCharts == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new FragmentContractKlineSimpleBinding((ConstraintLayout) rootView, checkBoxSow,
          klineView, llKlineTab, rbKlineTab0, rbKlineTab1, rbKlineTab2, rbKlineTab3, rbKlineTab4,
          rbKlineTime, textMore, textViewCharts, viewLine);
    }
    // getResourceName gives the package:type/entry form of the id, so the thrown message is
    // readable without looking up the numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
