/*
 * Overlays a step-by-step guide that highlights one target view at a time and shows a title and
 * text for each step. initData copies the steps, stores the listener and shows step 0. Each Next
 * tap advances currentPage, and stepping past the last entry calls end(). Skip only notifies the
 * listener and leaves currentPage unchanged.
 */
package io.bhex.app.view.guide

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import io.bhex.app.R
import io.bhex.app.databinding.ViewGuideContractTradingPairBinding
import io.bhex.app.ui.contract.guide.GuideData
import io.bhex.app.ui.contract.guide.OnGuideChangedListener
import io.bhex.baselib.utils.PixelUtils
import android.view.View

class GuideView : LinearLayout {

    var list = ArrayList<GuideData>()
    var guideChangedListener: OnGuideChangedListener? = null
    var binding: ViewGuideContractTradingPairBinding
    /**
     * Starts at -1 so the first showNextContent call, made from initData, lands on index 0.
     */
    private var currentPage = -1

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewGuideContractTradingPairBinding.bind(View.inflate(context, R.layout.view_guide_contract_trading_pair, this))

        binding.maskView.setTargetView(binding.viewHighLight)
        // Consume clicks on the mask so they don't reach views underneath
        binding.maskView.setOnClickListener {

        }
        binding.textNext.setOnClickListener {
            showNextContent()
        }

        binding.textSkip.setOnClickListener {
            guideChangedListener?.skip()
        }
    }

    /**
     * Calls preStart before reading the step's view. Positions are read from the target's screen
     * location and measured size, so the target must already be laid out, or the highlight
     * collapses toward zero.
     */
    private fun showNextContent() {
        currentPage++
        if (currentPage >= list.size) {
            guideChangedListener?.end()
            return
        }
        guideChangedListener?.preStart(currentPage)
        val view = list[currentPage].view
        binding.textTitle.text = list[currentPage].title
        binding.textContent.text = list[currentPage].content
        //设置目标布局的坐标
        val layoutParams = binding.viewHighLight.layoutParams as LayoutParams

        val xy = IntArray(2)
        // The highlight is padded by h in total, half on each side. For example, with h = 18 px, a
        // target at x = 100 with width 200 gives width 218 and leftMargin 91.
        val h = PixelUtils.dp2px(6f)
        val pixels = h / 2

        view.getLocationOnScreen(xy)
        layoutParams.width = view.measuredWidth + h
        layoutParams.leftMargin = xy[0] - pixels
        // getOffsetY trims the highlight's height and shifts its top down by the same amount,
        // keeping the bottom edge where it was.
        layoutParams.height = view.measuredHeight + h - list[currentPage].getOffsetY()
        layoutParams.topMargin = xy[1] - pixels + list[currentPage].getOffsetY()
        binding.viewHighLight.layoutParams = layoutParams

        val triangleLayoutParams = (binding.viewTriangle.layoutParams as LayoutParams)
        // Centers the triangle under the highlight, then shifts it left by 7dp. With the numbers
        // above at 3x density, this is 91 + 109 − 21 = 179.
        triangleLayoutParams.leftMargin =
            layoutParams.leftMargin + layoutParams.width / 2 - PixelUtils.dp2px(7f)
        binding.viewTriangle.layoutParams = triangleLayoutParams
    }

    /**
     * Copies the list instead of keeping the caller's reference, so later changes to the argument
     * don't affect the running guide.
     */
    fun initData(list: ArrayList<GuideData>, guideChangedListener: OnGuideChangedListener) {
        this.list.clear()
        this.list.addAll(list)
        this.guideChangedListener = guideChangedListener
        showNextContent()
    }
}
