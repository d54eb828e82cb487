/*
 * Binds the views of the fragment_home_contract layout to typed, final fields so that callers can
 * reach each widget without their own findViewById calls. Control enters through one of the two
 * inflate methods or directly through bind. Inflate builds the view tree, and bind looks up every
 * required id beneath the root in a fixed order, then hands the results to the private
 * constructor. Once built, the object never changes and holds only references into the inflated
 * tree. No partly filled binding can exist, because bind throws on the first absent view instead
 * of returning.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.bhex.app.R;
import io.bhex.app.skin.view.SkinTabLayout;
import io.bhex.app.view.StepViewNew;
import io.bhex.app.view.groupview.contract.CreateOrderView;
import io.bhex.app.view.textinput.DashTextView;
import io.bhex.app.view.textinput.InputViewPrice;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot. Each public field
 * is final, and bind calls the constructor only after every lookup has returned a non-null view. A
 * caller therefore never has to null-check a field of an instance produced by bind.
 */
public final class FragmentHomeContractBinding implements ViewBinding {
  /**
   * The layout's own root, kept private and exposed only through getRoot. It is the same object
   * passed to bind, cast there to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBoxReduceOnly;

  @NonNull
  public final CheckBox checkBoxTPSL;

  @NonNull
  public final LinearLayout constraintType;

  @NonNull
  public final EditText editTextSL;

  @NonNull
  public final EditText editTextTP;

  @NonNull
  public final FlexboxLayout flexTextAvailableTitle;

  @NonNull
  public final FragmentContainerView fragmentBookOrder;

  @NonNull
  public final FragmentContainerView fragmentKline;

  /**
   * Holds a nested binding rather than a view. The included layout's root and children are reached
   * through guide, not through fields of this class.
   */
  @NonNull
  public final ViewGuideContractTradingPairBinding guide;

  @NonNull
  public final ImageView imageCalculator;

  @NonNull
  public final ImageView imageContractSetting;

  @NonNull
  public final ImageView imageContractTips;

  @NonNull
  public final ImageView imageKline;

  @NonNull
  public final ImageView imageOrder;

  @NonNull
  public final ImageView imageTransfer;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final InputViewPrice inputAmount;

  @NonNull
  public final InputViewPrice inputPrice;

  @NonNull
  public final InputViewPrice inputTriggerPrice;

  @NonNull
  public final TextView isBeta;

  /**
   * Typed as plain View rather than a layout class, so a caller must cast it before using
   * layout-specific methods. A cast to the wrong class fails with ClassCastException at that call
   * site.
   */
  @NonNull
  public final View llBuySell;

  @NonNull
  public final LinearLayout llContractTrade;

  /**
   * Also typed as plain View, so the same casting rule as for llBuySell applies.
   */
  @NonNull
  public final View llPriceAndAmount;

  @NonNull
  public final LinearLayout llTradingPair;

  @NonNull
  public final LinearLayout orderType;

  @NonNull
  public final RadioGroup radioSide;

  @NonNull
  public final TextView rate;

  @NonNull
  public final RadioButton rbIndex;

  @NonNull
  public final RadioButton rbLast;

  @NonNull
  public final RadioButton rbMark;

  @NonNull
  public final RadioGroup rgPriceSource;

  @NonNull
  public final RelativeLayout rlTabLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final StepViewNew stepView;

  @NonNull
  public final SkinTabLayout tabLayout;

  @NonNull
  public final TextView textAvailableTitle;

  @NonNull
  public final TextView textAvailableValue;

  @NonNull
  public final RadioButton textClose;

  @NonNull
  public final CheckedTextView textCreateOrderWay;

  @NonNull
  public final CheckedTextView textCurrentCurrency;

  @NonNull
  public final TextView textInputAmount;

  @NonNull
  public final CheckedTextView textLever;

  @NonNull
  public final CheckedTextView textMarginType;

  @NonNull
  public final RadioButton textOpen;

  @NonNull
  public final CheckedTextView textOrderType;

  @NonNull
  public final DashTextView textReduceOnly;

  @NonNull
  public final TextView textSymbol;

  @NonNull
  public final DashTextView textTPSL;

  @NonNull
  public final CreateOrderView viewCloseLong;

  @NonNull
  public final CreateOrderView viewCloseShort;

  @NonNull
  public final CreateOrderView viewOneWayBuy;

  @NonNull
  public final CreateOrderView viewOneWaySell;

  @NonNull
  public final CreateOrderView viewOpenLong;

  @NonNull
  public final CreateOrderView viewOpenShort;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to create an instance. The parameter order must match the
   * argument order in bind's constructor call. Many parameters share a type: there are six
   * CreateOrderView parameters and several ImageView and CheckedTextView parameters. Swapping two
   * of the same type would still compile but would wire a field to the wrong widget.
   */
  private FragmentHomeContractBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkBoxReduceOnly, @NonNull CheckBox checkBoxTPSL,
      @NonNull LinearLayout constraintType, @NonNull EditText editTextSL,
      @NonNull EditText editTextTP, @NonNull FlexboxLayout flexTextAvailableTitle,
      @NonNull FragmentContainerView fragmentBookOrder, @NonNull FragmentContainerView fragmentKline,
      @NonNull ViewGuideContractTradingPairBinding guide, @NonNull ImageView imageCalculator,
      @NonNull ImageView imageContractSetting, @NonNull ImageView imageContractTips,
      @NonNull ImageView imageKline, @NonNull ImageView imageOrder,
      @NonNull ImageView imageTransfer, @NonNull ImageView imgSwitch,
      @NonNull InputViewPrice inputAmount, @NonNull InputViewPrice inputPrice,
      @NonNull InputViewPrice inputTriggerPrice, @NonNull TextView isBeta, @NonNull View llBuySell,
      @NonNull LinearLayout llContractTrade, @NonNull View llPriceAndAmount,
      @NonNull LinearLayout llTradingPair, @NonNull LinearLayout orderType,
      @NonNull RadioGroup radioSide, @NonNull TextView rate, @NonNull RadioButton rbIndex,
      @NonNull RadioButton rbLast, @NonNull RadioButton rbMark, @NonNull RadioGroup rgPriceSource,
      @NonNull RelativeLayout rlTabLayout, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull StepViewNew stepView,
      @NonNull SkinTabLayout tabLayout, @NonNull TextView textAvailableTitle,
      @NonNull TextView textAvailableValue, @NonNull RadioButton textClose,
      @NonNull CheckedTextView textCreateOrderWay, @NonNull CheckedTextView textCurrentCurrency,
      @NonNull TextView textInputAmount, @NonNull CheckedTextView textLever,
      @NonNull CheckedTextView textMarginType, @NonNull RadioButton textOpen,
      @NonNull CheckedTextView textOrderType, @NonNull DashTextView textReduceOnly,
      @NonNull TextView textSymbol, @NonNull DashTextView textTPSL,
      @NonNull CreateOrderView viewCloseLong, @NonNull CreateOrderView viewCloseShort,
      @NonNull CreateOrderView viewOneWayBuy, @NonNull CreateOrderView viewOneWaySell,
      @NonNull CreateOrderView viewOpenLong, @NonNull CreateOrderView viewOpenShort,
      @NonNull ViewPager2 viewPager) {
    // Plain assignments with no checks. The non-null guarantee comes entirely from bind having
    // tested each view before this call.
    this.rootView = rootView;
    this.checkBoxReduceOnly = checkBoxReduceOnly;
    this.checkBoxTPSL = checkBoxTPSL;
    this.constraintType = constraintType;
    this.editTextSL = editTextSL;
    this.editTextTP = editTextTP;
    this.flexTextAvailableTitle = flexTextAvailableTitle;
    this.fragmentBookOrder = fragmentBookOrder;
    this.fragmentKline = fragmentKline;
    // Stores the nested binding that bind built from the guide view, not the raw view itself.
    this.guide = guide;
    this.imageCalculator = imageCalculator;
    this.imageContractSetting = imageContractSetting;
    this.imageContractTips = imageContractTips;
    this.imageKline = imageKline;
    this.imageOrder = imageOrder;
    this.imageTransfer = imageTransfer;
    this.imgSwitch = imgSwitch;
    this.inputAmount = inputAmount;
    this.inputPrice = inputPrice;
    this.inputTriggerPrice = inputTriggerPrice;
    this.isBeta = isBeta;
    this.llBuySell = llBuySell;
    this.llContractTrade = llContractTrade;
    this.llPriceAndAmount = llPriceAndAmount;
    this.llTradingPair = llTradingPair;
    this.orderType = orderType;
    this.radioSide = radioSide;
    this.rate = rate;
    this.rbIndex = rbIndex;
    this.rbLast = rbLast;
    this.rbMark = rbMark;
    this.rgPriceSource = rgPriceSource;
    this.rlTabLayout = rlTabLayout;
    this.scrollView = scrollView;
    this.smartRefresh = smartRefresh;
    this.stepView = stepView;
    this.tabLayout = tabLayout;
    this.textAvailableTitle = textAvailableTitle;
    this.textAvailableValue = textAvailableValue;
    this.textClose = textClose;
    this.textCreateOrderWay = textCreateOrderWay;
    this.textCurrentCurrency = textCurrentCurrency;
    this.textInputAmount = textInputAmount;
    this.textLever = textLever;
    this.textMarginType = textMarginType;
    this.textOpen = textOpen;
    this.textOrderType = textOrderType;
    this.textReduceOnly = textReduceOnly;
    this.textSymbol = textSymbol;
    this.textTPSL = textTPSL;
    this.viewCloseLong = viewCloseLong;
    this.viewCloseShort = viewCloseShort;
    this.viewOneWayBuy = viewOneWayBuy;
    this.viewOneWaySell = viewOneWaySell;
    this.viewOpenLong = viewOpenLong;
    this.viewOpenShort = viewOpenShort;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same FrameLayout that bind received. The return type is narrowed from the View
   * declared by ViewBinding, which Java allows as a covariant return.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent. With no parent, the inflater has nothing to build
   * LayoutParams for, so the root's layout_ attributes from the XML are not applied until the view
   * is added somewhere.
   */
  @NonNull
  public static FragmentHomeContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes false for attaching, which is required here. The three-argument version would
    // otherwise call addView on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or the addView call throws
   * NullPointerException. When parent is given, the inflater uses it to build LayoutParams for the
   * root, whether or not the root is attached.
   */
  @NonNull
  public static FragmentHomeContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false. With true, LayoutInflater returns the parent instead of the inflated
    // root, so bind would search the wrong tree and then try to cast the parent to FrameLayout.
    // Attaching is done by hand just below to avoid that.
    View root = inflater.inflate(R.layout.fragment_home_contract, parent, false);
    // Attaching happens before bind runs. If bind then throws for a missing view, the inflated
    // root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups and checks as for a view that was inflated elsewhere.
    return bind(root);
  }

  /**
   * Also usable for a view tree that was inflated by other code. The lookups follow the order of
   * the field list, so when several ids are absent, only the first in that order is reported.
   * rootView must be a FrameLayout, but that is checked only by the cast at the end, after every
   * lookup has succeeded.
   */
  @NonNull
  public static FragmentHomeContractBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // A labelled block lets any null check jump straight to the error code below the block. A
    // normal pass through the block always ends at its return, so the code after the block runs
    // only through a break.
    missingId: {
      // id is set before each lookup so that it names the view being searched for when a break
      // happens. For example, if checkBoxReduceOnly is found and checkBoxTPSL is not, id holds
      // R.id.checkBoxTPSL when control leaves the block.
      id = R.id.checkBoxReduceOnly;
      // findChildViewById gives null when no view with the id exists under rootView. Its generic
      // return is typed by the variable it is assigned to. A view that has the id but a different
      // class therefore fails with ClassCastException, not with the missing-view error.
      CheckBox checkBoxReduceOnly = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxReduceOnly == null) {
        break missingId;
      }

      id = R.id.checkBoxTPSL;
      CheckBox checkBoxTPSL = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTPSL == null) {
        break missingId;
      }

      id = R.id.constraintType;
      LinearLayout constraintType = ViewBindings.findChildViewById(rootView, id);
      if (constraintType == null) {
        break missingId;
      }

      id = R.id.editTextSL;
      EditText editTextSL = ViewBindings.findChildViewById(rootView, id);
      if (editTextSL == null) {
        break missingId;
      }

      id = R.id.editTextTP;
      EditText editTextTP = ViewBindings.findChildViewById(rootView, id);
      if (editTextTP == null) {
        break missingId;
      }

      id = R.id.flexTextAvailableTitle;
      FlexboxLayout flexTextAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (flexTextAvailableTitle == null) {
        break missingId;
      }

      id = R.id.fragmentBookOrder;
      FragmentContainerView fragmentBookOrder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookOrder == null) {
        break missingId;
      }

      id = R.id.fragmentKline;
      FragmentContainerView fragmentKline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentKline == null) {
        break missingId;
      }

      // Fetched as a plain View because it is the root of an included layout. That layout gets its
      // own binding instead of a typed field here.
      id = R.id.guide;
      View guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null. Any exception it
      // throws leaves this method at once, and none of the later lookups run.
      ViewGuideContractTradingPairBinding binding_guide = ViewGuideContractTradingPairBinding.bind(guide);

      id = R.id.imageCalculator;
      ImageView imageCalculator = ViewBindings.findChildViewById(rootView, id);
      if (imageCalculator == null) {
        break missingId;
      }

      id = R.id.imageContractSetting;
      ImageView imageContractSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageContractSetting == null) {
        break missingId;
      }

      id = R.id.imageContractTips;
      ImageView imageContractTips = ViewBindings.findChildViewById(rootView, id);
      if (imageContractTips == null) {
        break missingId;
      }

      id = R.id.imageKline;
      ImageView imageKline = ViewBindings.findChildViewById(rootView, id);
      if (imageKline == null) {
        break missingId;
      }

      id = R.id.imageOrder;
      ImageView imageOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageOrder == null) {
        break missingId;
      }

      id = R.id.imageTransfer;
      ImageView imageTransfer = ViewBindings.findChildViewById(rootView, id);
      if (imageTransfer == null) {
        break missingId;
      }

      id = R.id.imgSwitch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      // inputAmount, inputPrice and inputTriggerPrice share the InputViewPrice type. The order of
      // these three in the constructor call has to stay aligned with the parameters.
      id = R.id.inputAmount;
      InputViewPrice inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.inputPrice;
      InputViewPrice inputPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputPrice == null) {
        break missingId;
      }

      id = R.id.inputTriggerPrice;
      InputViewPrice inputTriggerPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputTriggerPrice == null) {
        break missingId;
      }

      id = R.id.isBeta;
      TextView isBeta = ViewBindings.findChildViewById(rootView, id);
      if (isBeta == null) {
        break missingId;
      }

      // Assigned to a View variable, so any widget class carrying this id passes the lookup
      // without a cast failure.
      id = R.id.llBuySell;
      View llBuySell = ViewBindings.findChildViewById(rootView, id);
      if (llBuySell == null) {
        break missingId;
      }

      id = R.id.llContractTrade;
      LinearLayout llContractTrade = ViewBindings.findChildViewById(rootView, id);
      if (llContractTrade == null) {
        break missingId;
      }

      id = R.id.llPriceAndAmount;
      View llPriceAndAmount = ViewBindings.findChildViewById(rootView, id);
      if (llPriceAndAmount == null) {
        break missingId;
      }

      id = R.id.llTradingPair;
      LinearLayout llTradingPair = ViewBindings.findChildViewById(rootView, id);
      if (llTradingPair == null) {
        break missingId;
      }

      id = R.id.orderType;
      LinearLayout orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.radioSide;
      RadioGroup radioSide = ViewBindings.findChildViewById(rootView, id);
      if (radioSide == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rbIndex;
      RadioButton rbIndex = ViewBindings.findChildViewById(rootView, id);
      if (rbIndex == null) {
        break missingId;
      }

      id = R.id.rbLast;
      RadioButton rbLast = ViewBindings.findChildViewById(rootView, id);
      if (rbLast == null) {
        break missingId;
      }

      id = R.id.rbMark;
      RadioButton rbMark = ViewBindings.findChildViewById(rootView, id);
      if (rbMark == null) {
        break missingId;
      }

      id = R.id.rgPriceSource;
      RadioGroup rgPriceSource = ViewBindings.findChildViewById(rootView, id);
      if (rgPriceSource == null) {
        break missingId;
      }

      id = R.id.rlTabLayout;
      RelativeLayout rlTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTabLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.stepView;
      StepViewNew stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SkinTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // textAvailableTitle is looked up separately from its FlexboxLayout container,
      // flexTextAvailableTitle. Each must carry its own id in the layout, or the lookup stops
      // here.
      id = R.id.textAvailableTitle;
      TextView textAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableTitle == null) {
        break missingId;
      }

      id = R.id.textAvailableValue;
      TextView textAvailableValue = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableValue == null) {
        break missingId;
      }

      id = R.id.textClose;
      RadioButton textClose = ViewBindings.findChildViewById(rootView, id);
      if (textClose == null) {
        break missingId;
      }

      id = R.id.textCreateOrderWay;
      CheckedTextView textCreateOrderWay = ViewBindings.findChildViewById(rootView, id);
      if (textCreateOrderWay == null) {
        break missingId;
      }

      id = R.id.textCurrentCurrency;
      CheckedTextView textCurrentCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentCurrency == null) {
        break missingId;
      }

      id = R.id.textInputAmount;
      TextView textInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputAmount == null) {
        break missingId;
      }

      id = R.id.textLever;
      CheckedTextView textLever = ViewBindings.findChildViewById(rootView, id);
      if (textLever == null) {
        break missingId;
      }

      id = R.id.textMarginType;
      CheckedTextView textMarginType = ViewBindings.findChildViewById(rootView, id);
      if (textMarginType == null) {
        break missingId;
      }

      id = R.id.textOpen;
      RadioButton textOpen = ViewBindings.findChildViewById(rootView, id);
      if (textOpen == null) {
        break missingId;
      }

      id = R.id.textOrderType;
      CheckedTextView textOrderType = ViewBindings.findChildViewById(rootView, id);
      if (textOrderType == null) {
        break missingId;
      }

      id = R.id.textReduceOnly;
      DashTextView textReduceOnly = ViewBindings.findChildViewById(rootView, id);
      if (textReduceOnly == null) {
        break missingId;
      }

      id = R.id.textSymbol;
      TextView textSymbol = ViewBindings.findChildViewById(rootView, id);
      if (textSymbol == null) {
        break missingId;
      }

      id = R.id.textTPSL;
      DashTextView textTPSL = ViewBindings.findChildViewById(rootView, id);
      if (textTPSL == null) {
        break missingId;
      }

      id = R.id.viewCloseLong;
      CreateOrderView viewCloseLong = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseLong == null) {
        break missingId;
      }

      id = R.id.viewCloseShort;
      CreateOrderView viewCloseShort = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseShort == null) {
        break missingId;
      }

      id = R.id.viewOneWayBuy;
      CreateOrderView viewOneWayBuy = ViewBindings.findChildViewById(rootView, id);
      if (viewOneWayBuy == null) {
        break missingId;
      }

      id = R.id.viewOneWaySell;
      CreateOrderView viewOneWaySell = ViewBindings.findChildViewById(rootView, id);
      if (viewOneWaySell == null) {
        break missingId;
      }

      id = R.id.viewOpenLong;
      CreateOrderView viewOpenLong = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenLong == null) {
        break missingId;
      }

      id = R.id.viewOpenShort;
      CreateOrderView viewOpenShort = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenShort == null) {
        break missingId;
      }

      // The last lookup. Getting past this check means every required view, including the nested
      // guide binding, was found.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The FrameLayout cast is the one type check not guarded earlier. A root of any other class
      // throws ClassCastException here instead of the missing-view error. The arguments follow the
      // constructor's parameter order.
      return new FragmentHomeContractBinding((FrameLayout) rootView, checkBoxReduceOnly,
          checkBoxTPSL, constraintType, editTextSL, editTextTP, flexTextAvailableTitle,
          fragmentBookOrder, fragmentKline, binding_guide, imageCalculator, imageContractSetting,
          imageContractTips, imageKline, imageOrder, imageTransfer, imgSwitch, inputAmount,
          inputPrice, inputTriggerPrice, isBeta, llBuySell, llContractTrade, llPriceAndAmount,
          llTradingPair, orderType, radioSide, rate, rbIndex, rbLast, rbMark, rgPriceSource,
          rlTabLayout, scrollView, smartRefresh, stepView, tabLayout, textAvailableTitle,
          textAvailableValue, textClose, textCreateOrderWay, textCurrentCurrency, textInputAmount,
          textLever, textMarginType, textOpen, textOrderType, textReduceOnly, textSymbol, textTPSL,
          viewCloseLong, viewCloseShort, viewOneWayBuy, viewOneWaySell, viewOpenLong, viewOpenShort,
          viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, so a missing textSymbol view yields a name ending in id/textSymbol.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved resource name appended. The error then
    // names the absent view instead of failing later when a null field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
