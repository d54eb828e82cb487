/*
 * Wraps a RelativeLayout-rooted layout of 24 TabTextView children and one nested RelativeLayout in
 * a typed holder. Either inflate overload builds the view tree and passes it to bind. bind looks
 * up all 25 ids one after another in a fixed order. Only when every lookup succeeds does it call
 * the private constructor, so a returned holder has all 25 public fields non-null. The first id
 * that cannot be found ends the lookups, and bind throws a NullPointerException naming that id.
 * None of the views is optional, so a layout lacking any one of these ids cannot be bound by this
 * class.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvevio.kline.widget.tab.TabTextView;

import io.bhex.app.R;

public final class FragmentKlineTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabTextView bollText;

  @NonNull
  public final TabTextView kLine10m;

  @NonNull
  public final TabTextView kLine12h;

  @NonNull
  public final TabTextView kLine1m;

  @NonNull
  public final TabTextView kLine1month;

  @NonNull
  public final TabTextView kLine1w;

  @NonNull
  public final TabTextView kLine2h;

  @NonNull
  public final TabTextView kLine30m;

  @NonNull
  public final TabTextView kLine3d;

  @NonNull
  public final TabTextView kLine3m;

  @NonNull
  public final TabTextView kLine5m;

  @NonNull
  public final TabTextView kLine6h;

  @NonNull
  public final TabTextView kLine8h;

  @NonNull
  public final TabTextView kLineFenshi;

  @NonNull
  public final TabTextView kTab;

  @NonNull
  public final TabTextView kdjText;

  /**
   * The only field that is not a TabTextView.
   */
  @NonNull
  public final RelativeLayout layoutIndexSet;

  @NonNull
  public final TabTextView maText;

  @NonNull
  public final TabTextView macdText;

  @NonNull
  public final TabTextView mainHide;

  @NonNull
  public final TabTextView rsiText;

  @NonNull
  public final TabTextView subHide;

  @NonNull
  public final TabTextView text1;

  @NonNull
  public final TabTextView text2;

  @NonNull
  public final TabTextView wrText;

  /**
   * Parameters follow field order. Apart from the root and layoutIndexSet every argument is a
   * TabTextView, so two swapped arguments would still compile; the call in bind must keep exactly
   * this order or fields would point at the wrong views.
   */
  private FragmentKlineTabBinding(@NonNull RelativeLayout rootView,
      @NonNull TabTextView bollText, @NonNull TabTextView kLine10m,
      @NonNull TabTextView kLine12h, @NonNull TabTextView kLine1m,
      @NonNull TabTextView kLine1month, @NonNull TabTextView kLine1w,
      @NonNull TabTextView kLine2h, @NonNull TabTextView kLine30m,
      @NonNull TabTextView kLine3d, @NonNull TabTextView kLine3m, @NonNull TabTextView kLine5m,
      @NonNull TabTextView kLine6h, @NonNull TabTextView kLine8h,
      @NonNull TabTextView kLineFenshi, @NonNull TabTextView kTab, @NonNull TabTextView kdjText,
      @NonNull RelativeLayout layoutIndexSet, @NonNull TabTextView maText,
      @NonNull TabTextView macdText, @NonNull TabTextView mainHide, @NonNull TabTextView rsiText,
      @NonNull TabTextView subHide, @NonNull TabTextView text1, @NonNull TabTextView text2,
      @NonNull TabTextView wrText) {
    this.rootView = rootView;
    this.bollText = bollText;
    this.kLine10m = kLine10m;
    this.kLine12h = kLine12h;
    this.kLine1m = kLine1m;
    this.kLine1month = kLine1month;
    this.kLine1w = kLine1w;
    this.kLine2h = kLine2h;
    this.kLine30m = kLine30m;
    this.kLine3d = kLine3d;
    this.kLine3m = kLine3m;
    this.kLine5m = kLine5m;
    this.kLine6h = kLine6h;
    this.kLine8h = kLine8h;
    this.kLineFenshi = kLineFenshi;
    this.kTab = kTab;
    this.kdjText = kdjText;
    this.layoutIndexSet = layoutIndexSet;
    this.maText = maText;
    this.macdText = macdText;
    this.mainHide = mainHide;
    this.rsiText = rsiText;
    this.subHide = subHide;
    this.text1 = text1;
    this.text2 = text2;
    this.wrText = wrText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKlineTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKlineTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params; the manual addView
    // below means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_kline_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKlineTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in the order written here, not in numeric or screen order: k_line_10m and
      // k_line_12h are checked before k_line_1m. If both k_line_10m and k_line_1m are missing, id
      // still holds R.id.k_line_10m at the break, so only that one is named and k_line_1m is never
      // looked up.
      id = R.id.bollText;
      TabTextView bollText = ViewBindings.findChildViewById(rootView, id);
      if (bollText == null) {
        break missingId;
      }

      id = R.id.k_line_10m;
      TabTextView kLine10m = ViewBindings.findChildViewById(rootView, id);
      if (kLine10m == null) {
        break missingId;
      }

      id = R.id.k_line_12h;
      TabTextView kLine12h = ViewBindings.findChildViewById(rootView, id);
      if (kLine12h == null) {
        break missingId;
      }

      id = R.id.k_line_1m;
      TabTextView kLine1m = ViewBindings.findChildViewById(rootView, id);
      if (kLine1m == null) {
        break missingId;
      }

      id = R.id.k_line_1month;
      TabTextView kLine1month = ViewBindings.findChildViewById(rootView, id);
      if (kLine1month == null) {
        break missingId;
      }

      id = R.id.k_line_1w;
      TabTextView kLine1w = ViewBindings.findChildViewById(rootView, id);
      if (kLine1w == null) {
        break missingId;
      }

      id = R.id.k_line_2h;
      TabTextView kLine2h = ViewBindings.findChildViewById(rootView, id);
      if (kLine2h == null) {
        break missingId;
      }

      id = R.id.k_line_30m;
      TabTextView kLine30m = ViewBindings.findChildViewById(rootView, id);
      if (kLine30m == null) {
        break missingId;
      }

      id = R.id.k_line_3d;
      TabTextView kLine3d = ViewBindings.findChildViewById(rootView, id);
      if (kLine3d == null) {
        break missingId;
      }

      id = R.id.k_line_3m;
      TabTextView kLine3m = ViewBindings.findChildViewById(rootView, id);
      if (kLine3m == null) {
        break missingId;
      }

      id = R.id.k_line_5m;
      TabTextView kLine5m = ViewBindings.findChildViewById(rootView, id);
      if (kLine5m == null) {
        break missingId;
      }

      id = R.id.k_line_6h;
      TabTextView kLine6h = ViewBindings.findChildViewById(rootView, id);
      if (kLine6h == null) {
        break missingId;
      }

      id = R.id.k_line_8h;
      TabTextView kLine8h = ViewBindings.findChildViewById(rootView, id);
      if (kLine8h == null) {
        break missingId;
      }

      id = R.id.k_line_fenshi;
      TabTextView kLineFenshi = ViewBindings.findChildViewById(rootView, id);
      if (kLineFenshi == null) {
        break missingId;
      }

      id = R.id.kTab;
      TabTextView kTab = ViewBindings.findChildViewById(rootView, id);
      if (kTab == null) {
        break missingId;
      }

      id = R.id.kdjText;
      TabTextView kdjText = ViewBindings.findChildViewById(rootView, id);
      if (kdjText == null) {
        break missingId;
      }

      // The one lookup assigned to a RelativeLayout; if a view of another type carried this id,
      // the assignment would throw ClassCastException instead of the missing-view error.
      id = R.id.layout_index_set;
      RelativeLayout layoutIndexSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndexSet == null) {
        break missingId;
      }

      id = R.id.maText;
      TabTextView maText = ViewBindings.findChildViewById(rootView, id);
      if (maText == null) {
        break missingId;
      }

      id = R.id.macdText;
      TabTextView macdText = ViewBindings.findChildViewById(rootView, id);
      if (macdText == null) {
        break missingId;
      }

      id = R.id.mainHide;
      TabTextView mainHide = ViewBindings.findChildViewById(rootView, id);
      if (mainHide == null) {
        break missingId;
      }

      id = R.id.rsiText;
      TabTextView rsiText = ViewBindings.findChildViewById(rootView, id);
      if (rsiText == null) {
        break missingId;
      }

      id = R.id.subHide;
      TabTextView subHide = ViewBindings.findChildViewById(rootView, id);
      if (subHide == null) {
        break missingId;
      }

      id = R.id.text1;
      TabTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TabTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.wrText;
      TabTextView wrText = ViewBindings.findChildViewById(rootView, id);
      if (wrText == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout; it is not one of the 25 looked-up views, so its
      // own type is checked only here.
      return new FragmentKlineTabBinding((RelativeLayout) rootView, bollText, kLine10m, kLine12h,
          kLine1m, kLine1month, kLine1w, kLine2h, kLine30m, kLine3d, kLine3m, kLine5m, kLine6h,
          kLine8h, kLineFenshi, kTab, kdjText, layoutIndexSet, maText, macdText, mainHide, rsiText,
          subHide, text1, text2, wrText);
    }
    // getResourceName turns the failed numeric id into its readable resource name, so the message
    // shows which tab or view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
