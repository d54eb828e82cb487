/*
 * Binds the layout activity_contract_kline_layout to typed view references. Either inflate method
 * builds the view tree and passes its root to bind, which looks up thirty required child views by
 * id, casts the root to LinearLayout and hands everything to the private constructor. A caller can
 * also start at bind with a tree it inflated itself. The result is an immutable holder whose
 * public final fields a screen reads to fill text, attach listeners and drive pages. The first id
 * that cannot be found stops the binding and raises an exception naming that id, so no partly
 * filled holder is ever returned.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.bhex.app.R;
import io.bhex.app.skin.view.SkinTabLayout;
import io.bhex.app.view.scrollview.ObservableNestedScrollView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and was
 * null-checked before construction, so a holder stays valid for as long as the bound view tree is
 * in use.
 */
public final class ActivityContractKlineLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed LinearLayout because bind casts the root to that type; callers reach it
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnSell;

  /**
   * Holds the container view only; any fragment placed into it is managed elsewhere, not through
   * this field.
   */
  @NonNull
  public final FragmentContainerView fragmentKline;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageFavorite;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final LinearLayout llPortrait;

  @NonNull
  public final ObservableNestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final SkinTabLayout tab;

  @NonNull
  public final TextView textHigh;

  @NonNull
  public final TextView textHighPrice;

  @NonNull
  public final TextView textLow;

  @NonNull
  public final TextView textLowPrice;

  @NonNull
  public final TextView textMarket;

  @NonNull
  public final TextView textPrice1;

  @NonNull
  public final TextView textPrice2;

  @NonNull
  public final TextView textPriceFiat;

  @NonNull
  public final TextView textPriceSource;

  @NonNull
  public final TextView textRise;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView textVol;

  @NonNull
  public final TextView textVolUSDT;

  @NonNull
  public final TextView textVolUSDTValue;

  @NonNull
  public final TextView textVolValue;

  /**
   * Typed as plain View, so any widget class with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewKline;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Refers to the stub as found at bind time; once the stub is inflated it removes itself from its
   * parent, and this field then no longer points into the visible hierarchy.
   */
  @NonNull
  public final ViewStub viewStub;

  /**
   * Stores the references as given without checks; non-nullness is guaranteed only because bind
   * tests each lookup before calling here.
   */
  private ActivityContractKlineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBuy, @NonNull Button btnSell,
      @NonNull FragmentContainerView fragmentKline, @NonNull ImageView imageBack,
      @NonNull ImageView imageFavorite, @NonNull ImageView imageShare,
      @NonNull ImageView imageSwitch, @NonNull LinearLayout llPortrait,
      @NonNull ObservableNestedScrollView nestedScrollView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull SkinTabLayout tab, @NonNull TextView textHigh, @NonNull TextView textHighPrice,
      @NonNull TextView textLow, @NonNull TextView textLowPrice, @NonNull TextView textMarket,
      @NonNull TextView textPrice1, @NonNull TextView textPrice2,
      @NonNull TextView textPriceFiat, @NonNull TextView textPriceSource,
      @NonNull TextView textRise, @NonNull TextView textTitle, @NonNull TextView textTitle2,
      @NonNull TextView textVol, @NonNull TextView textVolUSDT, @NonNull TextView textVolUSDTValue,
      @NonNull TextView textVolValue, @NonNull View viewKline, @NonNull ViewPager2 viewPager,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnSell = btnSell;
    this.fragmentKline = fragmentKline;
    this.imageBack = imageBack;
    this.imageFavorite = imageFavorite;
    this.imageShare = imageShare;
    this.imageSwitch = imageSwitch;
    this.llPortrait = llPortrait;
    this.nestedScrollView = nestedScrollView;
    this.smartRefresh = smartRefresh;
    this.tab = tab;
    this.textHigh = textHigh;
    this.textHighPrice = textHighPrice;
    this.textLow = textLow;
    this.textLowPrice = textLowPrice;
    this.textMarket = textMarket;
    this.textPrice1 = textPrice1;
    this.textPrice2 = textPrice2;
    this.textPriceFiat = textPriceFiat;
    this.textPriceSource = textPriceSource;
    this.textRise = textRise;
    this.textTitle = textTitle;
    this.textTitle2 = textTitle2;
    this.textVol = textVol;
    this.textVolUSDT = textVolUSDT;
    this.textVolUSDTValue = textVolUSDTValue;
    this.textVolValue = textVolValue;
    this.viewKline = viewKline;
    this.viewPager = viewPager;
    this.viewStub = viewStub;
  }

  /**
   * Returns the same LinearLayout that bind received, so adding it to a window or fragment shows
   * every bound child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout parameters from, so
   * the layout_ attributes on the root element are not applied.
   */
  @NonNull
  public static ActivityContractKlineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractKlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // that parent while deferring attachment, so bind always receives the inflated root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_contract_kline_layout, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent fails here
    // with a NullPointerException before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractKlineLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: every failed lookup breaks out with id still holding the id that failed,
    // while success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btnBuy;
      // The lookup searches the root's descendants and casts to the declared type, so a view with
      // the right id but an incompatible class fails with a ClassCastException instead of reaching
      // the missing-id path. Lookups run in this fixed order and stop at the first miss: if both
      // imageShare and textRise were absent, only imageShare would be reported.
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnSell;
      Button btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
        break missingId;
      }

      id = R.id.fragmentKline;
      FragmentContainerView fragmentKline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentKline == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageFavorite;
      ImageView imageFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageFavorite == null) {
        break missingId;
      }

      id = R.id.imageShare;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.imageSwitch;
      ImageView imageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.llPortrait;
      LinearLayout llPortrait = ViewBindings.findChildViewById(rootView, id);
      if (llPortrait == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      ObservableNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tab;
      SkinTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.textHigh;
      TextView textHigh = ViewBindings.findChildViewById(rootView, id);
      if (textHigh == null) {
        break missingId;
      }

      id = R.id.textHighPrice;
      TextView textHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (textHighPrice == null) {
        break missingId;
      }

      id = R.id.textLow;
      TextView textLow = ViewBindings.findChildViewById(rootView, id);
      if (textLow == null) {
        break missingId;
      }

      id = R.id.textLowPrice;
      TextView textLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (textLowPrice == null) {
        break missingId;
      }

      id = R.id.textMarket;
      TextView textMarket = ViewBindings.findChildViewById(rootView, id);
      if (textMarket == null) {
        break missingId;
      }

      id = R.id.textPrice1;
      TextView textPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (textPrice1 == null) {
        break missingId;
      }

      id = R.id.textPrice2;
      TextView textPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (textPrice2 == null) {
        break missingId;
      }

      id = R.id.textPriceFiat;
      TextView textPriceFiat = ViewBindings.findChildViewById(rootView, id);
      if (textPriceFiat == null) {
        break missingId;
      }

      id = R.id.textPriceSource;
      TextView textPriceSource = ViewBindings.findChildViewById(rootView, id);
      if (textPriceSource == null) {
        break missingId;
      }

      id = R.id.textRise;
      TextView textRise = ViewBindings.findChildViewById(rootView, id);
      if (textRise == null) {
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

      id = R.id.textVol;
      TextView textVol = ViewBindings.findChildViewById(rootView, id);
      if (textVol == null) {
        break missingId;
      }

      id = R.id.textVolUSDT;
      TextView textVolUSDT = ViewBindings.findChildViewById(rootView, id);
      if (textVolUSDT == null) {
        break missingId;
      }

      id = R.id.textVolUSDTValue;
      TextView textVolUSDTValue = ViewBindings.findChildViewById(rootView, id);
      if (textVolUSDTValue == null) {
        break missingId;
      }

      id = R.id.textVolValue;
      TextView textVolValue = ViewBindings.findChildViewById(rootView, id);
      if (textVolValue == null) {
        break missingId;
      }

      id = R.id.viewKline;
      View viewKline = ViewBindings.findChildViewById(rootView, id);
      if (viewKline == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewStub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; passing any other root type
      // to bind fails here with a ClassCastException even when all thirty children were found.
      return new ActivityContractKlineLayoutBinding((LinearLayout) rootView, btnBuy, btnSell,
          fragmentKline, imageBack, imageFavorite, imageShare, imageSwitch, llPortrait,
          nestedScrollView, smartRefresh, tab, textHigh, textHighPrice, textLow, textLowPrice,
          textMarket, textPrice1, textPrice2, textPriceFiat, textPriceSource, textRise, textTitle,
          textTitle2, textVol, textVolUSDT, textVolUSDTValue, textVolValue, viewKline, viewPager,
          viewStub);
    }
    // Turns the numeric id into a readable name of the form package:id/entry, so a missing btnBuy
    // shows up as a name ending in id/btnBuy rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive null or a holder with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
