/*
 * Lists the crypto preference options supplied by the view model. Tapping an entry stores it in
 * RateDataManager and closes the screen. The list is refetched on every resume, and the observer
 * replaces the adapter contents with each emitted list.
 */
package io.bhex.app.ui.security.ui

import androidx.lifecycle.Observer
import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.ActivityRateSelectLayoutBinding
import io.bhex.app.ui.security.adapter.CryptoPreferenceAdapter
import io.bhex.app.ui.security.viewmodel.CryptoPreferenceViewModel
import io.bhex.sdk.data_manager.RateDataManager

class CryptoPreferenceActivity : BaseActivity2<CryptoPreferenceViewModel, ActivityRateSelectLayoutBinding>() {

    val adapter = CryptoPreferenceAdapter(ArrayList())
    override fun initData() {

    }

    override fun initView() {
        binding.toolbar.init(this)
        binding.collapsingToolbar.init(this)
        binding.toolbar.setTitle(R.string.string_crypto_preference)
        adapter.setOnItemClickListener { _, _, position ->
            RateDataManager.getInstance().setCurrentCryptoPreference(adapter.data[position])
            finish()
        }
        binding.recyclerView.init(this, adapter)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.listCrypto.observe(this, Observer {
            // Each emission replaces the whole list rather than merging into it.
            adapter.setNewInstance(it?.toMutableList())
        })
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in initData reloads the list each time the screen returns to
        // the foreground.
        viewModel.getCryptoPreferenceList()
    }
}
