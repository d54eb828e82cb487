/*
 * Renders one onboarding page: a background image sized from the screen width, a title and a
 * message built from alternately coloured segments. newInstance stores the page key under "title"
 * in the arguments, and initView reads it back and picks the strings, colours and image for keys
 * "0" to "3". The key name must match in both places, or no branch is chosen.
 */
package io.bhex.app.ui.main.ui

import android.os.Bundle
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import io.bhex.app.R
import io.bhex.app.base.BaseEmptyViewModel
import io.bhex.app.base.BaseFragment2
import io.bhex.app.databinding.FragmentBootPageBinding
import io.bhex.app.utils.SkinColorUtil
import io.bhex.baselib.utils.PixelUtils

class BootPageFragment : BaseFragment2<BaseEmptyViewModel, FragmentBootPageBinding>() {
    /**
     * Holds the page key read from the arguments in initView.
     */
    var title = ""

    override fun initData() {

    }

    override fun initView() {
        // The height is 1.1 times the screen width less 45 dp; on a 1080 px wide screen that is
        // 1188 px minus the pixel size of 45 dp.
        binding.ivBg.layoutParams.height =
            (ScreenUtils.getScreenWidth() * 1.1).toInt() - PixelUtils.dp2px(45f)

        // When the arguments or the key are absent, toString on null gives "null", which matches
        // no branch, so the title stays empty and res keeps its -1 start value.
        title = arguments?.getString("title").toString()
        var mTitle = ""
        var res = -1
        when (title) {
            "0" -> {
                mTitle = getString(R.string.string_btc_eth_usdt_mmxn_n_fixed_earn)
                // Each setForegroundColor colours the segment appended just before it, and
                // appendSpace(8) puts a gap between segments; this page runs green, white, green,
                // white across four parts.
                SpanUtils.with(binding.tvMessage)
                    .append(getString(R.string.string_sp_one_1))
                    .setForegroundColor(SkinColorUtil.getSPGreen(activity))
                    .appendSpace(8)
                    .append(getString(R.string.string_sp_one_2))
                    .setForegroundColor(SkinColorUtil.getSPWhite(activity))
                    .appendSpace(8)
                    .append(getString(R.string.string_sp_one_3))
                    .setForegroundColor(SkinColorUtil.getSPGreen(activity))
                    .appendSpace(8)
                    .append(getString(R.string.string_sp_one_4))
                    .setForegroundColor(SkinColorUtil.getSPWhite(activity))
                    .create()
                res = R.mipmap.bg_boot1
            }
            "1" -> {
                mTitle = getString(R.string.string_high_earnings)
                // Five parts alternating white and green, starting with white, so the second and
                // fourth are highlighted.
                SpanUtils.with(binding.tvMessage)
                    .append(getString(R.string.string_sp_two_1))
                    .setForegroundColor(SkinColorUtil.getSPWhite(activity))
                    .appendSpace(8)
                    .append(getString(R.string.string_sp_two_2))
                    .setForegroundColor(SkinColorUtil.getSPGreen(activity))
                    .appendSpace(8)
                    .append(getString(R.string.string_sp_two_3))
                    .setForegroundColor(SkinColorUtil.getSPWhite(activity))
                    .appendSpace(8)
                    .append(getString(R.string.string_sp_two_4))
                    .setForegroundColor(SkinColorUtil.getSPGreen(activity))
                    .appendSpace(8)
                    .append(getString(R.string.string_sp_two_5))
                    .setForegroundColor(SkinColorUtil.getSPWhite(activity))
                    .create()
                res = R.mipmap.bg_boot2
            }
            "2" -> {
                mTitle = getString(R.string.string_top_tier_security)

                // Seven parts alternating white and green; the second, fourth and sixth parts take
                // the green.
                SpanUtils.with(binding.tvMessage)
                    .append(getString(R.string.string_sp_there_1))
                    .setForegroundColor(SkinColorUtil.getSPWhite(activity))
                    .appendSpace(8)
                    .append(getString(R.string.string_sp_there_2))
                    .setForegroundColor(SkinColorUtil.getSPGreen(activity))
                    .appendSpace(8)
                    .append(getString(R.string.string_sp_there_3))
                    .setForegroundColor(SkinColorUtil.getSPWhite(activity))
                    .appendSpace(8)
                    .append(getString(R.string.string_sp_there_4))
                    .setForegroundColor(SkinColorUtil.getSPGreen(activity))
                    .appendSpace(8)
                    .append(getString(R.string.string_sp_there_5))
                    .setForegroundColor(SkinColorUtil.getSPWhite(activity))
                    .appendSpace(8)
                    .append(getString(R.string.string_sp_there_6))
                    .setForegroundColor(SkinColorUtil.getSPGreen(activity))
                    .appendSpace(8)
                    .append(getString(R.string.string_sp_there_7))
                    .setForegroundColor(SkinColorUtil.getSPWhite(activity))
                    .create()

                res = R.mipmap.bg_boot3
            }
            "3" -> {
                mTitle = getString(R.string.string_flexibility_programs)

                // Three parts, white, green, white, so only the middle one is highlighted.
                SpanUtils.with(binding.tvMessage)
                    .append(getString(R.string.string_sp_four_1))
                    .setForegroundColor(SkinColorUtil.getSPWhite(activity))
                    .appendSpace(8)
                    .append(getString(R.string.string_sp_four_2))
                    .setForegroundColor(SkinColorUtil.getSPGreen(activity))
                    .appendSpace(8)
                    .append(getString(R.string.string_sp_four_3))
                    .setForegroundColor(SkinColorUtil.getSPWhite(activity))
                    .create()
                res = R.mipmap.bg_boot4
            }

        }
        // The image and title are applied after the when, from whichever branch ran.
        binding.ivBg.setImageResource(res)
        binding.tvTitle.text = mTitle
    }

    override fun onResume() {
        super.onResume()

    }

    companion object {
        @JvmStatic
        fun newInstance(titleName: String): BootPageFragment {
            val fragment = BootPageFragment()
            val bundle = Bundle()
            bundle.putString("title", titleName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
