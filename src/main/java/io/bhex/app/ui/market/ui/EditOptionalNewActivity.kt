/*
 * Shows a two-tab screen for editing spot and contract favorites, with a ViewPager2 adapter bound
 * to the tab layout. Pressing finish shows a progress dialog and asks the view model to save both
 * favorite lists. An observer on notifyActivityFinish dismisses the dialog and closes the screen
 * once that value reaches 2.
 */
package io.bhex.app.ui.market.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.base.ext.initColor
import io.bhex.app.databinding.ActivityEditOptionalNewLayoutBinding
import io.bhex.app.ui.market.viewmodel.EditOptionViewModel
import io.bhex.app.utils.IntentUtils
import io.bhex.sdk.invite.bean.InvitedRewardBean

class EditOptionalNewActivity :
    BaseActivity2<EditOptionViewModel, ActivityEditOptionalNewLayoutBinding>() {

    var bean = InvitedRewardBean()

    lateinit var adapter: FragmentStateAdapter
    lateinit var title: ArrayList<String>

    override fun initData() {
        // Reset to 0 before the observer is attached, so a leftover value cannot close the screen
        // at once.
        viewModel.notifyActivityFinish.value = 0
        title = ArrayList()
        title.add(getString(R.string.app_channel_spot))
        title.add(getString(R.string.string_contract))

        adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Position 0 gives the spot fragment and every other position gives the contract
                // fragment. Keep this order matching the title list.
                val fragment: BaseFragment2<*, *> = if (position == 0) {
                    EditOptionNewSpotFragment.newInstance(getString(R.string.app_channel_spot))
                } else {
                    EditOptionNewContractFragment.newInstance(getString(R.string.string_contract))
                }
                return fragment
            }

            override fun getItemCount(): Int {
                // The page count follows title, so a new tab needs both a title and a branch in
                // createFragment.
                return title.size
            }
        }

        binding.btnAdd.setOnClickListener {
            IntentUtils.goSearchThenMarket(this)
        }

        binding.btnFinish.setOnClickListener {
            showProgressDialog("", "")
            // The last argument is true for the spot lists and false for the contract lists. Both
            // saves are issued back to back.
            viewModel.saveFavoriteList(viewModel.mSpotFavoriteSendData, viewModel.mSpotFavoriteData, true)
            viewModel.saveFavoriteList(viewModel.mContractFavoriteSendData, viewModel.mContractFavoriteData, false)
        }

        binding.tabLayout.init(
            title,
            adapter,
            binding.viewPager
        )
        binding.tabLayout.initColor(this)

        viewModel.setChangeListener()

        // Close the screen once both favorite lists have been saved
        viewModel.notifyActivityFinish.observe(this) {
            // The value 2 pairs with the two saves issued on finish. Any other value leaves the
            // dialog showing.
            if (it != null && it == 2) {
                dismissProgressDialog()
                finish()
            }
        }
    }

    override fun initView() {

    }

}
