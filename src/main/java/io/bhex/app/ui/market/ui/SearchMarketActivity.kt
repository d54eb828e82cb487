/*
 * Runs a market search screen where the text in the search box drives a tab strip of result pages
 * and a history list. Once the view model reports that the search config has loaded, the observer
 * builds the pager, syncs the view to the current text, selects the tab asked for by the launching
 * intent and fills the history list. Every text change goes through changeView, which pushes the
 * trimmed text into searchInput on each call. The title list is shared state read by getFragment,
 * gotoTab and the adapter, so it is always replaced before a new adapter is built.
 */
package io.bhex.app.ui.market.ui

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.base.ext.initColor
import io.bhex.app.base.ext.initFlex
import io.bhex.app.databinding.ActivitySearchMarketLayoutBinding
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.ui.market.adapter.FlexTextAdapter
import io.bhex.app.ui.market.viewmodel.SearchViewModel
import io.bhex.app.utils.IntentUtils
import io.bhex.sdk.quote.QuoteApi
import io.bhex.utils.CacheUtils
import io.bhex.utils.Strings
import java.util.Locale

class SearchMarketActivity : BaseActivity2<SearchViewModel, ActivitySearchMarketLayoutBinding>() {
    /**
     * Lazy, so viewModel.searchHistoryList is first read when initView hands the adapter to
     * initFlex.
     */
    private val flexTextAdapter by lazy { FlexTextAdapter(viewModel.searchHistoryList) }
    private var title = ArrayList<String>()
    lateinit var adapter: FragmentStateAdapter

    /**
     * Empty text gives Spot, plus Contract when contracts are open, while any other text gives
     * All, Spot, optional Contract, AI trade and Earn, so 4 or 5 tabs.
     */
    private fun getTitleList(searchText: String): ArrayList<String> {
        val titles = ArrayList<String>()
        if (Strings.isEmpty(searchText)) {
            titles.add(getString(R.string.app_channel_spot))
            if (ContractUtil.isContractOpen()) {
                titles.add(getString(R.string.string_contract))
            }
        } else {
            titles.add(getString(R.string.string_all))
            titles.add(getString(R.string.app_channel_spot))
            if (ContractUtil.isContractOpen()) {
                titles.add(getString(R.string.string_contract))
            }
            titles.add(getString(R.string.string_ai_trade1))
            titles.add(getString(R.string.string_earn))
        }


        return titles
    }

    private fun getFragment(position: Int): Fragment {
        val fragment: BaseFragment2<*, *>
        // Tabs are matched by their displayed string, and any title that matches none of the four
        // checks falls through to the All fragment.
        val desc = title[position]
        if (desc == getString(R.string.app_channel_spot)) fragment = SearchMarketSpotFragment.newInstance(getString(R.string.app_channel_spot))
        else if (desc == getString(R.string.string_contract)) fragment = SearchMarketContractFragment.newInstance(getString(R.string.string_contract))
        else if (desc == getString(R.string.string_ai_trade1)) fragment = SearchMarketOtherFragment.newInstance(getString(R.string.string_ai_trade1), 3)
        else if (desc == getString(R.string.string_earn)) fragment = SearchMarketOtherFragment.newInstance(getString(R.string.string_earn), 4)
        else fragment = SearchMarketAllFragment.newInstance(getString(R.string.string_all))

        return fragment
    }


    override fun createObserver() {
        super.createObserver()
        // Only a true value triggers the rebuild, and gotoTab has to run after initAdapter because
        // it looks up indexes in the freshly built title list.
        viewModel.loadDataComplete.observe(this) {
            if (it) {
                initAdapter()
                changeView()
                gotoTab()
                showHistoryView()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        viewModel.getSearchConfigData()
    }

    override fun initView() {
        // The extras are read before setText below, because that call already triggers the text
        // watcher.
        searchKey = intent.getStringExtra("search_key") ?: ""
        goMarket = intent.getBooleanExtra("SEARCH_GO_MARKET", false)
        resultType = intent.getStringExtra("RESULTTYPE") ?: ""

        binding.recyclerViewHistory.initFlex(this, flexTextAdapter)
        binding.tabSearch.initColor(this)

        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                changeView()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // Setting the text fires afterTextChanged, so changeView runs with the intent's search
        // key.
        binding.searchEdit.setText(searchKey)

        // Filling the box from a history item goes back through the watcher and changeView, and
        // the cursor is then moved to the end of the key.
        flexTextAdapter.setOnItemClickListener { _, _, i ->
            val key = viewModel.searchHistoryList.get(i)
            binding.searchEdit.setText(key)
            binding.searchEdit.setSelection(key.length)
        }
        binding.ivDelete.setOnClickListener {
            // This overwrites the stored history, then showHistoryView reloads it from the view
            // model and hides the title row if nothing comes back.
            CacheUtils.setSearchHistory("")
            showHistoryView()
        }
        binding.btnFinish.setOnClickListener {
            // The goMarket extra decides whether the button opens the market screen or just closes
            // this one.
            if (goMarket) {
                IntentUtils.goMarketChild(this, 0)
            } else {
                finish()
            }
        }
    }

    var goMarket = false
    var searchKey = ""
    var resultType = ""

    fun changeView() {
        val searchText = binding.searchEdit.text.toString().trim()
        val empty: Boolean = Strings.checkNull(searchText)

        // history list is shown only while the search box is empty
        val targetVisible = if (empty) View.VISIBLE else View.GONE
        // Comparing visibility only rebuilds the tabs when the box flips between empty and filled.
        // For example, going from "" to "b" rebuilds, while going from "b" to "bt" does not.
        if (binding.llSearchHistory.visibility != targetVisible) {
            binding.llSearchHistory.visibility = targetVisible
            // The title list is replaced first, because the new adapter's getItemCount reads
            // title.size.
            title = getTitleList(searchText)
            adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return title.size
                }

                override fun createFragment(position: Int): Fragment {
                    return getFragment(position)
                }
            }
            binding.tabSearch.init(title, adapter, binding.viewPagerSearch)
        }
            // This runs on every change, even when the tabs were not rebuilt.
            viewModel.searchInput.value = searchText
        }

        private fun gotoTab() {
            var index = 0
            // An empty resultType leaves the pager where it is, while an unknown type keeps index
            // 0 and selects the first tab.
            if (Strings.isNotEmpty(resultType)) {
                when (resultType.uppercase(Locale.ROOT)) {
                    "ALL" -> {
                        index = title.indexOf(getString(R.string.string_all))
                    }
                    "SPOT" -> {
                        index = title.indexOf(getString(R.string.app_channel_spot))
                    }
                    "CONTRACT" -> {
                        index = title.indexOf(getString(R.string.string_contract))
                    }
                    "AIGRID" -> {
                        index = title.indexOf(getString(R.string.string_ai_trade1))
                    }
                    "EARN" -> {
                        index = title.indexOf(getString(R.string.string_earn))
                    }
                }


                // indexOf returns -1 when the tab is absent, for example CONTRACT while contracts
                // are closed, and then no tab is changed.
                if (index >= 0) {
                    setCurrentItem(index)
                }
            }
        }

        private fun initAdapter() {
            // Builds the same adapter as changeView, but without the visibility check.
            title = getTitleList(binding.searchEdit.text.toString().trim())
            adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return title.size
                }

                override fun createFragment(position: Int): Fragment {
                    return getFragment(position)
                }
            }
            binding.tabSearch.init(title, adapter, binding.viewPagerSearch)
        }


        private fun showHistoryView() {
            flexTextAdapter.setList(viewModel.getNowSearchHistoryList())
            // The history title row is shown only when the adapter holds at least one entry.
            binding.rlHistoryTitle.visibility = if (flexTextAdapter.data.size > 0) View.VISIBLE else View.GONE
        }

        override fun onPause() {
            super.onPause()
            // Ticker subscriptions are dropped whenever the screen leaves the foreground.
            QuoteApi.UnSubTickers()
        }

        fun setCurrentItem(index: Int) {
            // The upper bound of 5 matches the largest tab count that getTitleList can produce.
            if (index >= 0 && index < 5) {
                binding.viewPagerSearch.currentItem = index
            }
        }
    }
