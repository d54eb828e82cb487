/*
 * Binds the views of the fragment_token_brief_introduction_layout resource to typed fields, so
 * callers reach them without repeated lookups. The inflate overloads build the view tree from that
 * layout and hand its root to bind. bind resolves every required descendant by id and either
 * builds the binding or throws, naming the first id it could not find. The root must be a
 * NestedScrollView, because bind casts it to that type and getRoot returns it. Every field is
 * final and is set once by the private constructor, which only bind calls after all lookups have
 * returned non-null views.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class FragmentTokenBriefIntroductionLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the same view that was passed to bind. It is private and exposed
   * only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The eight separators, divider through divider7, each have their own id. bind checks them
   * first, in declaration order.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  /**
   * title1 to title6 and value1 to value6 each have a same-named id. bind checks every title
   * before any value, so a layout missing both title2 and value1 reports title2.
   */
  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  /**
   * tokenBriefIntroduction, tokenBriefIntroductionContent and tokenName are checked after the
   * titles and before the values.
   */
  @NonNull
  public final TextView tokenBriefIntroduction;

  @NonNull
  public final TextView tokenBriefIntroductionContent;

  @NonNull
  public final TextView tokenName;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  @NonNull
  public final TextView value5;

  @NonNull
  public final TextView value6;

  private FragmentTokenBriefIntroductionLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull View divider6, @NonNull View divider7, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title4,
      @NonNull TextView title5, @NonNull TextView title6,
      @NonNull TextView tokenBriefIntroduction,
      @NonNull TextView tokenBriefIntroductionContent, @NonNull TextView tokenName,
      @NonNull TextView value1, @NonNull TextView value2, @NonNull TextView value3,
      @NonNull TextView value4, @NonNull TextView value5, @NonNull TextView value6) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.tokenBriefIntroduction = tokenBriefIntroduction;
    this.tokenBriefIntroductionContent = tokenBriefIntroductionContent;
    this.tokenName = tokenName;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value6 = value6;
  }

  /**
   * Returns the scroll view typed as NestedScrollView rather than View, so callers can use its
   * scrolling methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container. Use the three-argument overload when a parent is available.
   */
  @NonNull
  public static FragmentTokenBriefIntroductionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater.inflate so the returned view is always the layout's own root
   * rather than the parent, which is the view bind needs. When attachToParent is true the root is
   * then added to the parent by hand, so parent must be non-null in that case.
   */
  @NonNull
  public static FragmentTokenBriefIntroductionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_token_brief_introduction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from this layout. The view itself must be a NestedScrollView
   * or the final cast fails with ClassCastException, and each of the 23 required descendants must
   * be present.
   */
  @NonNull
  public static FragmentTokenBriefIntroductionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If divider and divider1 are found but divider2 is not, id still holds R.id.divider2 at the
    // break, and the exception message ends with id/divider2.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches only beneath rootView, so an id carried by the root itself
      // would never match here.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.tokenBriefIntroduction;
      TextView tokenBriefIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tokenBriefIntroduction == null) {
        break missingId;
      }

      id = R.id.tokenBriefIntroductionContent;
      TextView tokenBriefIntroductionContent = ViewBindings.findChildViewById(rootView, id);
      if (tokenBriefIntroductionContent == null) {
        break missingId;
      }

      id = R.id.tokenName;
      TextView tokenName = ViewBindings.findChildViewById(rootView, id);
      if (tokenName == null) {
        break missingId;
      }

      id = R.id.value1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value4;
      TextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      id = R.id.value5;
      TextView value5 = ViewBindings.findChildViewById(rootView, id);
      if (value5 == null) {
        break missingId;
      }

      id = R.id.value6;
      TextView value6 = ViewBindings.findChildViewById(rootView, id);
      if (value6 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast assumes the layout root is a
      // NestedScrollView.
      return new FragmentTokenBriefIntroductionLayoutBinding((NestedScrollView) rootView, divider,
          divider1, divider2, divider3, divider4, divider5, divider6, divider7, title1, title2,
          title3, title4, title5, title6, tokenBriefIntroduction, tokenBriefIntroductionContent,
          tokenName, value1, value2, value3, value4, value5, value6);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message names
    // the view readably instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required view is reported at bind time, before any
    // field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
