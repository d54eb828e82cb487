/*
 * Lists the rates from RateDataManager. Tapping one makes it the current rate by its name and
 * closes the screen.
 */
package io.bhex.app.ui.security.ui

import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.base.BaseEmptyViewModel
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.ActivityRateSelectLayoutBinding
import io.bhex.app.ui.security.adapter.RatesListAdapter
import io.bhex.sdk.data_manager.RateDataManager

class RateSelectActivity: BaseActivity2<BaseEmptyViewModel, ActivityRateSelectLayoutBinding>() {
    override fun initData() {
    }

    override fun initView() {
        binding.toolbar.init(this)
        binding.collapsingToolbar.init(this)
        binding.toolbar.setTitle(R.string.string_rate)

        val adapter = RatesListAdapter(RateDataManager.getInstance().getRateList())
        // The name is read from the adapter's data at the tapped position.
        adapter.setOnItemClickListener { _, _, position ->
            RateDataManager.getInstance().setCurrentRate(adapter.data[position].name)
            finish()
        }
        binding.recyclerView.init(this, adapter)
    }
}
