/*
 * Binds the earn home layout, rooted in a LinearLayout, to fourteen typed child views, among them
 * a Banner, three check boxes, a search field with its clear and search controls, a scroll view, a
 * RecyclerView and a SmartRefreshLayout. inflate builds the view tree and passes its root to bind.
 * bind resolves every child by id in a fixed order and only then calls the private constructor. If
 * any lookup returns null, bind names that resource in a NullPointerException, so a returned
 * binding never holds a null field.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import io.bhex.app.R;
import io.bhex.app.view.TopBar;

public final class ActivityEarnHomeBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed through getRoot; it is not one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox checkBoxFixed;

  @NonNull
  public final CheckBox checkBoxFlexible;

  @NonNull
  public final CheckBox checkBoxLiveProduct;

  @NonNull
  public final ImageView imageClear;

  @NonNull
  public final ImageView imageInfoFixed;

  @NonNull
  public final ImageView imageInfoFlexible;

  @NonNull
  public final ImageView imageSort;

  @NonNull
  public final EditText inputSearch;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final TopBar topBar;

  /**
   * Private and reached only from bind, so every argument has already passed a null check.
   */
  private ActivityEarnHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CheckBox checkBoxFixed, @NonNull CheckBox checkBoxFlexible,
      @NonNull CheckBox checkBoxLiveProduct, @NonNull ImageView imageClear,
      @NonNull ImageView imageInfoFixed, @NonNull ImageView imageInfoFlexible,
      @NonNull ImageView imageSort, @NonNull EditText inputSearch,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout swipeRefresh, @NonNull TextView textSearch,
      @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.checkBoxFixed = checkBoxFixed;
    this.checkBoxFlexible = checkBoxFlexible;
    this.checkBoxLiveProduct = checkBoxLiveProduct;
    this.imageClear = imageClear;
    this.imageInfoFixed = imageInfoFixed;
    this.imageInfoFlexible = imageInfoFlexible;
    this.imageSort = imageSort;
    this.inputSearch = inputSearch;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.textSearch = textSearch;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarnHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the result is a detached root without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. Adding is done by
    // hand below, so attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_earn_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarnHomeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // Fourteen lookups run in declaration order. For example, if both imageSort and topBar are
    // absent, the break happens at imageSort and that name is reported.
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, so each id must
      // belong to a child view.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.checkBoxFixed;
      CheckBox checkBoxFixed = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFixed == null) {
        break missingId;
      }

      id = R.id.checkBoxFlexible;
      CheckBox checkBoxFlexible = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFlexible == null) {
        break missingId;
      }

      id = R.id.checkBoxLiveProduct;
      CheckBox checkBoxLiveProduct = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLiveProduct == null) {
        break missingId;
      }

      id = R.id.imageClear;
      ImageView imageClear = ViewBindings.findChildViewById(rootView, id);
      if (imageClear == null) {
        break missingId;
      }

      id = R.id.imageInfoFixed;
      ImageView imageInfoFixed = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoFixed == null) {
        break missingId;
      }

      id = R.id.imageInfoFlexible;
      ImageView imageInfoFlexible = ViewBindings.findChildViewById(rootView, id);
      if (imageInfoFlexible == null) {
        break missingId;
      }

      id = R.id.imageSort;
      ImageView imageSort = ViewBindings.findChildViewById(rootView, id);
      if (imageSort == null) {
        break missingId;
      }

      id = R.id.inputSearch;
      EditText inputSearch = ViewBindings.findChildViewById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // The generic lookup casts to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException, not the missing-view exception.
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textSearch;
      TextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root is cast to LinearLayout here,
      // so a root of another type fails at this point.
      return new ActivityEarnHomeBinding((LinearLayout) rootView, banner, checkBoxFixed,
          checkBoxFlexible, checkBoxLiveProduct, imageClear, imageInfoFixed, imageInfoFlexible,
          imageSort, inputSearch, nestedScrollView, recyclerView, swipeRefresh, textSearch, topBar);
    }
    // id is still the id whose lookup returned null. Its resource name is added to the message so
    // the absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
