/*
 * Runs a swipeable onboarding pager of size BootPageFragment pages with a page indicator, and
 * offers skip, login and register exits. Each page is built from its position passed as a string,
 * the indicator follows the selected page, and the login and register buttons appear only on the
 * last page. Each of the three exits starts the main screen first and then finishes this activity.
 */
package io.bhex.app.ui.main.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.base.BaseEmptyViewModel
import io.bhex.app.databinding.ActivityBootPageLayoutBinding
import io.bhex.app.utils.IntentUtils
import io.bhex.sdk.data_manager.AppConfigManager

class BootPageActivity : BaseActivity2<BaseEmptyViewModel, ActivityBootPageLayoutBinding>() {

    /**
     * getItemCount and onPageSelected read this live, but the indicator count is set from it only
     * once in initView.
     */
    var size = 4

    override fun initData() {
        binding.btnLogin.setOnClickListener {
            goLogin()
        }

        binding.btnRegister.setOnClickListener {
            toSignUp()
        }

        binding.tvSkip.setOnClickListener {
            IntentUtils.goMain(this)
            finish()
        }

        AppConfigManager.getInstance().doInBackground()
    }

    private fun goLogin() {
        IntentUtils.goMain(this, false)
        IntentUtils.goLogin(this, null)
        finish()
    }

    private fun toSignUp() {
        IntentUtils.goMain(this, false)

        IntentUtils.goRegister(this, null)

        finish()
    }


    override fun initView() {
        // Pages are created by position, so page content depends only on the index, 0 to size - 1.
        val adapter  = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return BootPageFragment.newInstance(position.toString())
            }

            override fun getItemCount(): Int {
                return size
            }

        }
        binding.btnRegister.setText(R.string.string_sign)
        binding.btnLogin.setText(R.string.string_login)
        // The buttons start hidden because the pager opens on page 0, which is the last page only
        // when size is 1.
        isShowBtn(false)

        binding.viewPager.adapter =adapter
        // With saving disabled, the pager does not restore its position from saved view state.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.isUserInputEnabled = true
        binding.pagerIndicator.setSp(true)
        binding.pagerIndicator.setCount(size)
        binding.pagerIndicator.setSelectedIndex(0)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With size 4, only position 3 shows the buttons.
                isShowBtn(position == size - 1)
                binding.pagerIndicator.setSelectedIndex(position)
            }
        })
    }

    /**
     * Both buttons are hidden first and then shown together, so their visibility never differs.
     */
    fun isShowBtn(show: Boolean){
        binding.btnRegister.visibility =View.GONE
        binding.btnLogin.visibility =View.GONE
        if(show){
            binding.btnRegister.visibility =View.VISIBLE
            binding.btnLogin.visibility =View.VISIBLE
        }
    }

}
