/*
 * Holds typed references to the views of the header_home_layout resource, so callers can reach
 * them without their own findViewById calls. Either inflate overload builds the view tree from
 * that layout and hands it to bind. bind looks up all twenty-three required child views by id and
 * passes them, with the root, to the private constructor. If any lookup returns null, bind throws
 * at once, so a binding object exists only when every field holds a view. Instances keep no other
 * state, and the fields are final and set once.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.flyco.tablayout.SlidingTabLayout2;
import com.youth.banner.Banner;

import io.bhex.app.R;
import io.bhex.app.skin.view.SkinTextBannerView;
import io.bhex.app.view.pagerlayoutmanager.IndicatorView;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot.
 */
public final class HeaderHomeLayoutBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts it to LinearLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView adsViewPager;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imageQuickTrade;

  @NonNull
  public final ImageView moreNotice;

  @NonNull
  public final SkinTextBannerView notice;

  @NonNull
  public final IndicatorView pagerIndicator;

  @NonNull
  public final IndicatorView pagerIndicatorSymbolsVp;

  @NonNull
  public final RelativeLayout rlEarn;

  @NonNull
  public final RecyclerView symbolsVp;

  @NonNull
  public final SlidingTabLayout2 tab;

  @NonNull
  public final LinearLayout textBannerLinear;

  @NonNull
  public final TextView textGridTrading;

  @NonNull
  public final TextView textPairs;

  @NonNull
  public final TextView textPairs1;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceRange;

  @NonNull
  public final ConstraintLayout textQuickTrade;

  @NonNull
  public final TextView textQuickTrade1;

  @NonNull
  public final TextView textQuickTrade2;

  @NonNull
  public final RelativeLayout textRankingList;

  @NonNull
  public final ImageView tvBuyMxn;

  @NonNull
  public final TextView tvBuySell;

  /**
   * Only bind calls this, after all lookups succeeded, which is what makes the NonNull marks on
   * the fields hold.
   */
  private HeaderHomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView adsViewPager, @NonNull LottieAnimationView animationView,
      @NonNull Banner banner, @NonNull ImageView imageQuickTrade, @NonNull ImageView moreNotice,
      @NonNull SkinTextBannerView notice, @NonNull IndicatorView pagerIndicator,
      @NonNull IndicatorView pagerIndicatorSymbolsVp, @NonNull RelativeLayout rlEarn,
      @NonNull RecyclerView symbolsVp, @NonNull SlidingTabLayout2 tab,
      @NonNull LinearLayout textBannerLinear, @NonNull TextView textGridTrading,
      @NonNull TextView textPairs, @NonNull TextView textPairs1, @NonNull TextView textPrice,
      @NonNull TextView textPriceRange, @NonNull ConstraintLayout textQuickTrade,
      @NonNull TextView textQuickTrade1, @NonNull TextView textQuickTrade2,
      @NonNull RelativeLayout textRankingList, @NonNull ImageView tvBuyMxn,
      @NonNull TextView tvBuySell) {
    this.rootView = rootView;
    this.adsViewPager = adsViewPager;
    this.animationView = animationView;
    this.banner = banner;
    this.imageQuickTrade = imageQuickTrade;
    this.moreNotice = moreNotice;
    this.notice = notice;
    this.pagerIndicator = pagerIndicator;
    this.pagerIndicatorSymbolsVp = pagerIndicatorSymbolsVp;
    this.rlEarn = rlEarn;
    this.symbolsVp = symbolsVp;
    this.tab = tab;
    this.textBannerLinear = textBannerLinear;
    this.textGridTrading = textGridTrading;
    this.textPairs = textPairs;
    this.textPairs1 = textPairs1;
    this.textPrice = textPrice;
    this.textPriceRange = textPriceRange;
    this.textQuickTrade = textQuickTrade;
    this.textQuickTrade1 = textQuickTrade1;
    this.textQuickTrade2 = textQuickTrade2;
    this.textRankingList = textRankingList;
    this.tvBuyMxn = tvBuyMxn;
    this.tvBuySell = tvBuySell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a parent.
   * The result is left detached, and the caller adds it wherever it belongs.
   */
  @NonNull
  public static HeaderHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it directly; a
   * null parent with true fails with a NullPointerException.
   */
  @NonNull
  public static HeaderHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is kept
    // out of the inflater so the returned view is always the layout root, which bind expects,
    // rather than the parent.
    View root = inflater.inflate(R.layout.header_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built the same way whether or not the view was attached.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as it came from this layout. The lookups
   * search the root's descendants, not the root itself.
   */
  @NonNull
  public static HeaderHomeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and leaves id
    // set to the view that was not found. The code after the block runs only on failure.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so when several views are absent
      // only the earliest in this sequence is reported. For example, if tab and tvBuySell are both
      // missing, the error names tab.
      id = R.id.adsViewPager;
      RecyclerView adsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (adsViewPager == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imageQuickTrade;
      ImageView imageQuickTrade = ViewBindings.findChildViewById(rootView, id);
      if (imageQuickTrade == null) {
        break missingId;
      }

      id = R.id.more_notice;
      ImageView moreNotice = ViewBindings.findChildViewById(rootView, id);
      if (moreNotice == null) {
        break missingId;
      }

      id = R.id.notice;
      SkinTextBannerView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.pagerIndicator;
      IndicatorView pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.pagerIndicatorSymbolsVp;
      IndicatorView pagerIndicatorSymbolsVp = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicatorSymbolsVp == null) {
        break missingId;
      }

      id = R.id.rlEarn;
      RelativeLayout rlEarn = ViewBindings.findChildViewById(rootView, id);
      if (rlEarn == null) {
        break missingId;
      }

      id = R.id.symbolsVp;
      RecyclerView symbolsVp = ViewBindings.findChildViewById(rootView, id);
      if (symbolsVp == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout2 tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.textBannerLinear;
      LinearLayout textBannerLinear = ViewBindings.findChildViewById(rootView, id);
      if (textBannerLinear == null) {
        break missingId;
      }

      id = R.id.textGridTrading;
      TextView textGridTrading = ViewBindings.findChildViewById(rootView, id);
      if (textGridTrading == null) {
        break missingId;
      }

      id = R.id.textPairs;
      TextView textPairs = ViewBindings.findChildViewById(rootView, id);
      if (textPairs == null) {
        break missingId;
      }

      id = R.id.textPairs1;
      TextView textPairs1 = ViewBindings.findChildViewById(rootView, id);
      if (textPairs1 == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textPriceRange;
      TextView textPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (textPriceRange == null) {
        break missingId;
      }

      id = R.id.textQuickTrade;
      // The id textQuickTrade names a ConstraintLayout here, while textQuickTrade1 and
      // textQuickTrade2 are TextViews. findChildViewById's generic result is cast to the declared
      // type, so a view of another class under one of these ids fails with ClassCastException.
      ConstraintLayout textQuickTrade = ViewBindings.findChildViewById(rootView, id);
      if (textQuickTrade == null) {
        break missingId;
      }

      id = R.id.textQuickTrade1;
      TextView textQuickTrade1 = ViewBindings.findChildViewById(rootView, id);
      if (textQuickTrade1 == null) {
        break missingId;
      }

      id = R.id.textQuickTrade2;
      TextView textQuickTrade2 = ViewBindings.findChildViewById(rootView, id);
      if (textQuickTrade2 == null) {
        break missingId;
      }

      id = R.id.textRankingList;
      RelativeLayout textRankingList = ViewBindings.findChildViewById(rootView, id);
      if (textRankingList == null) {
        break missingId;
      }

      id = R.id.tv_buy_mxn;
      ImageView tvBuyMxn = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyMxn == null) {
        break missingId;
      }

      id = R.id.tv_buy_sell;
      TextView tvBuySell = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySell == null) {
        break missingId;
      }

      // Reached only when all twenty-three views were found. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new HeaderHomeLayoutBinding((LinearLayout) rootView, adsViewPager, animationView,
          banner, imageQuickTrade, moreNotice, notice, pagerIndicator, pagerIndicatorSymbolsVp,
          rlEarn, symbolsVp, tab, textBannerLinear, textGridTrading, textPairs, textPairs1,
          textPrice, textPriceRange, textQuickTrade, textQuickTrade1, textQuickTrade2,
          textRankingList, tvBuyMxn, tvBuySell);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, such as
    // a name ending in id/tab, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required view surfaces to callers as a NullPointerException, and nothing
    // is returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
