/*
 * Runs a nine-step beginner walkthrough over the contract trading screen. The constructor builds
 * the step list, each entry pairing a view from the binding with a title and a text. show passes
 * the list and a listener to GuideView, then attaches that view full-size to the activity's
 * content FrameLayout. The listener's preStart scrolls the screen's ScrollView for the given step
 * index; end and skip both detach the overlay, and end also shows a success toast.
 */
package io.bhex.app.ui.contract.guide

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import io.bhex.app.R
import io.bhex.app.databinding.FragmentHomeContractBinding
import io.bhex.app.utils.NewToastUtils
import io.bhex.app.view.guide.GuideView

class Controller(var activity: Activity, var contractBinding: FragmentHomeContractBinding) {

    /**
     * A single GuideView per Controller is reused across every show and dismiss call.
     */
    private val guideView: GuideView = GuideView(activity)
    /**
     * The cast throws if the activity's content root is not a FrameLayout.
     */
    private val mParentView: FrameLayout =
        activity.findViewById<View>(android.R.id.content) as FrameLayout
    var list = ArrayList<GuideData>()

    /**
     * Entries are indices 0 to 8. The cases 2, 6, 7 and 8 in preStart depend on this order, so
     * adding or reordering steps means updating those cases too.
     */
    init {
        list.add(
            GuideData(
                contractBinding.llTradingPair,
                activity.getString(R.string.select_trading_pair_1_9),
                activity.getString(R.string.string_welcome_what_is_show),
            )
        )

        list.add(
            GuideData(
                contractBinding.imageKline,
                activity.getString(R.string.select_trading_pair_2_9),
                activity.getString(R.string.string_here_is_the_entrance_to_k_line),
            )
        )

        list.add(
            GuideData(
                contractBinding.fragmentBookOrder,
                activity.getString(R.string.select_trading_pair_3_9),
                activity.getString(R.string.string_here_is_the_entrance_to),
            )
        )

        list.add(
            GuideData(
                contractBinding.constraintType,
                activity.getString(R.string.select_trading_pair_4_9),
                activity.getString(R.string.string_choose_a_margin_model_and),
            )
        )

        list.add(
            GuideData(
                contractBinding.textCreateOrderWay,
                activity.getString(R.string.select_trading_pair_5_9),
                activity.getString(R.string.string_in_hedge_mode_a_symbol),
            )
        )

        list.add(
            GuideData(
                contractBinding.orderType,
                activity.getString(R.string.select_trading_pair_6_9),
                activity.getString(R.string.string_select_your_preferred_order),
            )
        )

        list.add(
            GuideData(
                contractBinding.llPriceAndAmount,
                activity.getString(R.string.select_trading_pair_7_9),
                activity.getString(R.string.string_set_the_order_price),
            )
        )

        list.add(
            GuideData(
                contractBinding.llBuySell,
                activity.getString(R.string.select_trading_pair_8_9),
                activity.getString(R.string.string_click_long_or_short_to_entrust),
            )
        )

        list.add(
            GuideData(
                contractBinding.tabLayout,
                activity.getString(R.string.select_trading_pair_9_9),
                activity.getString(R.string.string_once_you_ve_placed_an),
            )
        )
    }

    /**
     * 消除新手引导
     */
    fun dismiss() {
        mParentView.removeView(guideView)
    }

    /**
     * 展示新手引导
     */
    fun show() {
        // initData runs on every show call, even when the overlay is already attached.
        guideView.initData(list, object : OnGuideChangedListener {
            override fun end() {
                dismiss()
                NewToastUtils.showSuccessShort(activity.getString(R.string.string_congratulations_on))
            }

            override fun skip() {
                dismiss()
            }

            override fun preStart(pageIndex: Int) {
                when (pageIndex) {
                    2 -> {
                        // The two tops are summed, treating fragmentBookOrder's top as relative to
                        // llContractTrade rather than to the scroll content.
                        contractBinding.scrollView.scrollTo(0,contractBinding.fragmentBookOrder.top + contractBinding.llContractTrade.top + list[pageIndex].getOffsetY())
                    }
                    6 -> {
                        contractBinding.scrollView.scrollTo(0,contractBinding.llPriceAndAmount.top + list[pageIndex].getOffsetY())
                    }
                    7 -> {
                        contractBinding.scrollView.scrollTo(0,contractBinding.llBuySell.top + list[pageIndex].getOffsetY())
                    }
                    8 -> {
                        // This scrolls to rlTabLayout's top, while the step itself targets
                        // tabLayout.
                        contractBinding.scrollView.scrollTo(0,contractBinding.rlTabLayout.top + list[pageIndex].getOffsetY())
                    }
                    else -> {
                        // Steps 0, 1, 3, 4 and 5 scroll only by the step's offset from the top of
                        // the content.
                        contractBinding.scrollView.scrollTo(0,0 + list[pageIndex].getOffsetY())
                    }
                }
            }
        })

        // This check keeps repeated show calls from adding the same view a second time, which
        // Android rejects because a view can have only one parent.
        if (mParentView.indexOfChild(guideView) == -1) {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            mParentView.addView(guideView, params)
        }
    }

}
