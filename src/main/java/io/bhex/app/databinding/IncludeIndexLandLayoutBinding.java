/*
 * Binds the views of the include_index_land_layout layout to typed fields, so callers can reach
 * its nine TabTextView tabs and one TextView without their own lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind finds each child by id in a fixed order and
 * returns a binding that holds them all. bind also accepts a tree inflated elsewhere, and the
 * final fields keep the views of the tree the binding was made from.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevio.kline.widget.tab.TabTextView;

import io.bhex.app.R;

/**
 * Only bind creates instances, because the constructor is private. Every public field is non-null
 * once an instance exists, because bind throws instead of returning when any view is absent.
 */
public final class IncludeIndexLandLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabTextView tabLandBoll;

  @NonNull
  public final TabTextView tabLandCloseMajor;

  @NonNull
  public final TabTextView tabLandCloseSub;

  @NonNull
  public final TabTextView tabLandEma;

  @NonNull
  public final TabTextView tabLandKdj;

  @NonNull
  public final TabTextView tabLandMa;

  @NonNull
  public final TabTextView tabLandMacd;

  @NonNull
  public final TabTextView tabLandRsi;

  @NonNull
  public final TabTextView tabLandSubWr;

  @NonNull
  public final TextView tabLandVol;

  private IncludeIndexLandLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabTextView tabLandBoll, @NonNull TabTextView tabLandCloseMajor,
      @NonNull TabTextView tabLandCloseSub, @NonNull TabTextView tabLandEma,
      @NonNull TabTextView tabLandKdj, @NonNull TabTextView tabLandMa,
      @NonNull TabTextView tabLandMacd, @NonNull TabTextView tabLandRsi,
      @NonNull TabTextView tabLandSubWr, @NonNull TextView tabLandVol) {
    this.rootView = rootView;
    this.tabLandBoll = tabLandBoll;
    this.tabLandCloseMajor = tabLandCloseMajor;
    this.tabLandCloseSub = tabLandCloseSub;
    this.tabLandEma = tabLandEma;
    this.tabLandKdj = tabLandKdj;
    this.tabLandMa = tabLandMa;
    this.tabLandMacd = tabLandMacd;
    this.tabLandRsi = tabLandRsi;
    this.tabLandSubWr = tabLandSubWr;
    this.tabLandVol = tabLandVol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIndexLandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // containing view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIndexLandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes inflate return the layout's own root rather than the parent,
    // which is the view bind needs. The parent is still passed so the root's layout params can be
    // built from it.
    View root = inflater.inflate(R.layout.include_index_land_layout, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIndexLandLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this labelled block leaves id
    // naming the first view not found. For example, if tab_land_boll and tab_land_ema are both
    // absent, the block stops at tab_land_boll and that is the name reported.
    missingId: {
      id = R.id.tab_land_boll;
      TabTextView tabLandBoll = ViewBindings.findChildViewById(rootView, id);
      if (tabLandBoll == null) {
        break missingId;
      }

      id = R.id.tab_land_close_major;
      TabTextView tabLandCloseMajor = ViewBindings.findChildViewById(rootView, id);
      if (tabLandCloseMajor == null) {
        break missingId;
      }

      id = R.id.tab_land_close_sub;
      TabTextView tabLandCloseSub = ViewBindings.findChildViewById(rootView, id);
      if (tabLandCloseSub == null) {
        break missingId;
      }

      id = R.id.tab_land_ema;
      TabTextView tabLandEma = ViewBindings.findChildViewById(rootView, id);
      if (tabLandEma == null) {
        break missingId;
      }

      id = R.id.tab_land_kdj;
      TabTextView tabLandKdj = ViewBindings.findChildViewById(rootView, id);
      if (tabLandKdj == null) {
        break missingId;
      }

      id = R.id.tab_land_ma;
      TabTextView tabLandMa = ViewBindings.findChildViewById(rootView, id);
      if (tabLandMa == null) {
        break missingId;
      }

      id = R.id.tab_land_macd;
      TabTextView tabLandMacd = ViewBindings.findChildViewById(rootView, id);
      if (tabLandMacd == null) {
        break missingId;
      }

      id = R.id.tab_land_rsi;
      TabTextView tabLandRsi = ViewBindings.findChildViewById(rootView, id);
      if (tabLandRsi == null) {
        break missingId;
      }

      id = R.id.tab_land_sub_wr;
      TabTextView tabLandSubWr = ViewBindings.findChildViewById(rootView, id);
      if (tabLandSubWr == null) {
        break missingId;
      }

      id = R.id.tab_land_vol;
      // This last lookup is typed as a plain TextView, unlike the nine TabTextView lookups above.
      TextView tabLandVol = ViewBindings.findChildViewById(rootView, id);
      if (tabLandVol == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new IncludeIndexLandLayoutBinding((LinearLayout) rootView, tabLandBoll,
          tabLandCloseMajor, tabLandCloseSub, tabLandEma, tabLandKdj, tabLandMa, tabLandMacd,
          tabLandRsi, tabLandSubWr, tabLandVol);
    }
    // The label and this local share the name missingId, which Java allows because labels have
    // their own namespace. The resource name turns the numeric id into readable text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
