/*
 * Shows a full-screen search over grid trading pairs, with one tab per market group from
 * AppConfigManager and each tab a SearchGridFragment. initView copies the groups into the view
 * model before initAdapter runs, because the tab adapter and adapter2 read those lists directly.
 * Typing a query hides the tab area and shows a flat list of matching symbols, which is computed
 * off the main thread and swapped into viewModel.symbolsList. A pick from either the tabs or the
 * flat list goes through onItemClick, which closes the dialog and passes the symbol to the
 * caller's listener.
 */
package io.bhex.app.ui.market.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ThreadUtils
import io.bhex.app.R
import io.bhex.app.base.BaseDialogFragment
import io.bhex.app.base.ext.init
import io.bhex.app.base.ext.initColor
import io.bhex.app.databinding.ActivitySearchMarketGridLayoutBinding
import io.bhex.app.ui.market.adapter.AIGridDialogAdapter
import io.bhex.app.ui.market.viewmodel.AIGridNewViewModel
import io.bhex.app.utils.KeyBoardUtil
import io.bhex.app.utils.TextColorUtils
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.grid.bean.GridMarketResponse
import io.bhex.utils.Strings
import io.bhex.utils.ThreadUtilsEx

class SearchGridDialog(private val onItemClickListener: SearchGridFragment.OnItemClickListener?) :
        BaseDialogFragment<AIGridNewViewModel, ActivitySearchMarketGridLayoutBinding>(),
        SearchGridFragment.OnItemClickListener {

    /**
     * Pager adapter for the per-group tabs, assigned in initAdapter; it must not be read before
     * then.
     */
    lateinit var adapter: FragmentStateAdapter
    /**
     * Adapter for the flat search-result list; it is bound to viewModel.symbolsList, which is
     * refilled in place.
     */
    lateinit var adapter2: AIGridDialogAdapter
    /**
     * False while a finger is down on recyclerView; the touch listener in initAdapter sets it, and
     * isPageIdle reads it.
     */
    var isNotTouch = true

    /**
     * Used only when the system re-creates the dialog; it has no callback and closes itself.
     */
    constructor() : this(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.popDialogStyle2)
    }

    override fun initView() {
        // A null listener means the no-argument constructor was used, so the dialog closes without
        // building any views.
        if (onItemClickListener == null) {
            dismissAllowingStateLoss()
            return
        }
        viewModel.gridMarketData.clear()
        // title and allSymbols are filled in the same loop, so title[i] and gridMarketData[i]
        // describe the same group, which createFragment relies on.
        viewModel.gridMarketData.addAll(AppConfigManager.getInstance().mNewCoinPairListBean.gridMarketData)
        for (cb in viewModel.gridMarketData) {
            viewModel.title.add(cb.name)
            viewModel.allSymbols.addAll(cb.symbols)
        }

        initAdapter()
        binding.rvBack.setOnClickListener {
            // Leaving without a pick still tells the caller to close through dismiss().
            dismiss() //点击返回
            onItemClickListener?.dismiss()
        }
        TextColorUtils.setEditTextHintWithSize(binding.searchEdit, getString(R.string.string_search), 13)
        binding.tabSearch.initColor(requireActivity())
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                changeView()
            }
        })
        binding.tabSearch.init(viewModel.title, adapter, binding.viewPagerSearch)
    }

    private fun isMatch(searchContent: String,
                        coinPairBean: GridMarketResponse.DataBean.SymbolsBean): Boolean {
        // Case-insensitive substring test on the symbol only, so the query "btc" matches
        // "BTCUSDT".
        return if (Strings.containsIgnoreCase(coinPairBean.symbol, searchContent)) {
            true
        } else {
            false
        }
    }

    private fun loadListView(): ArrayList<GridMarketResponse.DataBean.SymbolsBean> {

        // Matches are collected into a new list. symbolsList, the list adapter2 was built with and
        // the one its click handler indexes, is refilled from it on the main thread. A blank query
        // gives an empty list.
        val matches = ArrayList<GridMarketResponse.DataBean.SymbolsBean>()
        val searchContent = binding.searchEdit.text.toString().trim()
        if (searchContent.isNotEmpty()) {
            for (currency in viewModel.allSymbols) {
                if (isMatch(searchContent, currency)) {
                    matches.add(currency)
                }
            }
        }
        return matches
    }

    fun changeView() {
        // A blank or all-space query shows rvSearch and hides nvScorll without searching; any
        // other text swaps them and starts a search.
        if (binding.searchEdit.text.toString().trim().isEmpty()) {
            binding.rvSearch.visibility = View.VISIBLE
            binding.nvScorll.visibility = View.GONE
        } else {
            binding.rvSearch.visibility = View.GONE
            binding.nvScorll.visibility = View.VISIBLE
            getDataOnIoThread()
        }
    }

    /**
     * Each non-blank edit starts one background search, and its result replaces the whole list
     * rather than adding to it.
     */
    @Synchronized
    fun getDataOnIoThread() {
        ThreadUtilsEx.executeByCached(object : ThreadUtils.SimpleTask<ArrayList<GridMarketResponse.DataBean.SymbolsBean>>() {
            override fun doInBackground(): ArrayList<GridMarketResponse.DataBean.SymbolsBean> {
                return loadListView()
            }

            override fun onSuccess(result: ArrayList<GridMarketResponse.DataBean.SymbolsBean>?) {
                // ThreadUtils delivers onSuccess on the main thread, so symbolsList and the
                // adapter are updated there.
                viewModel.symbolsList.clear()
                if (result != null) {
                    viewModel.symbolsList.addAll(result)
                }
                // setList receives the same list object that adapter2 was built with, so positions
                // in its click handler stay valid.
                adapter2.setList(viewModel.symbolsList)
            }
        })
    }

    fun initAdapter() {
        adapter2 = AIGridDialogAdapter(viewModel.symbolsList)
        binding.recyclerView.init(activity, adapter2)
        adapter = object : FragmentStateAdapter(this@SearchGridDialog) {
            override fun createFragment(position: Int): Fragment {
                // position indexes title and gridMarketData together, which is safe because both
                // were filled from the same groups in order.
                val tabName = viewModel.title[position]
                val symbolsList: List<GridMarketResponse.DataBean.SymbolsBean> =
                        viewModel.gridMarketData[position].symbols
                // The dialog passes itself as the tab's listener, so tab picks get the same
                // close-and-forward handling as search results.
                return SearchGridFragment.newInstance(tabName, this@SearchGridDialog, symbolsList)
            }

            override fun getItemCount(): Int {
                return viewModel.title.size
            }
        }

        binding.tabSearch.init(viewModel.title, adapter, binding.viewPagerSearch)
        // position indexes viewModel.symbolsList, the list that adapter2 is currently showing.
        adapter2.setOnItemClickListener { _, _, position ->
            onItemClick(viewModel.symbolsList[position], position)
        }
        binding.recyclerView.setOnTouchListener { v, event ->
            if (v === binding.recyclerView) {
                isNotTouch = event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL
            }
            // Returning false leaves the event unconsumed, so the RecyclerView still scrolls and
            // handles clicks.
            false
        }
    }

    override fun onItemClick(symbolsBean: GridMarketResponse.DataBean.SymbolsBean, position: Int) {
        // A tap that arrives after the dialog has stopped showing does nothing, so the caller is
        // not called twice.
        if (dialog!!.isShowing) {
            // The keyboard is closed before dismiss while searchEdit is still attached.
            KeyBoardUtil.closeKeybord(binding.searchEdit)
            dismiss()
            onItemClickListener?.onItemClick(symbolsBean, position)
            onItemClickListener?.dismiss()
        }
    }

    override fun initData() {
    }

    override fun isFullScreen(): Boolean {
        return true
    }


    fun isPageIdle(): Boolean {
        // True only when no finger is down on the result list and that list is not scrolling or
        // settling.
        return isNotTouch && binding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE
    }


}
