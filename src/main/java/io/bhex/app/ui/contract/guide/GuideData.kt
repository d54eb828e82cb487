/*
 * Holds one walkthrough step: the highlighted view, its title and text, and the extra scroll it
 * needs.
 */
package io.bhex.app.ui.contract.guide

import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import io.bhex.baselib.utils.PixelUtils

data class GuideData(
    var view: View,
    val title: String,
    val content: String,
) {

    /**
     * 向下偏移量：屏幕剩余高度不足 350dp 时为正数，否则为 0
     */
    fun getOffsetY():Int{
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        var offsetY = 0
        // For example, a 2000 px screen, an 1800 px view and 350 dp of 1050 px give a remaining
        // height of 200. That is below 1050, so the offset is 850.
        val height = ScreenUtils.getAppScreenHeight() - view.measuredHeight
        if (height < PixelUtils.dp2px(350F)){
            offsetY = PixelUtils.dp2px(350F) - height
        }

        return offsetY
    }
}
