/*
 * A full-screen dialog for searching spot trading pairs. While the search text is blank it shows
 * rvSearch, a tab bar and pager of SearchSpotFragment pages; otherwise it shows nvScorll and
 * filters viewModel.getAllSpotList() into adapterSearch. Every text edit calls changeView, and
 * viewModel.notifyItemChangedIndex then refreshes single rows as realtime data arrives. Taps from
 * the filtered list and from the pages (this dialog is their listener) both go through
 * onItemClick. That method closes the keyboard, dismisses, and forwards the pair to the listener
 * set through setOnItemClickListener.
 */
package io.bhex.app.ui.market.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.bhex.app.R
import io.bhex.app.base.BaseDialogFragment
import io.bhex.app.base.ext.init
import io.bhex.app.base.ext.initColor
import io.bhex.app.databinding.ActivitySearchMarketSpotLayoutBinding
import io.bhex.app.ui.market.adapter.SpotDialogAdapter
import io.bhex.app.ui.market.viewmodel.SearchSpotItemViewModel
import io.bhex.app.utils.KeyBoardUtil
import io.bhex.app.utils.TextColorUtils
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.quote.QuoteApi
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.utils.Strings

class SearchSpotDialog : BaseDialogFragment<SearchSpotItemViewModel, ActivitySearchMarketSpotLayoutBinding>(),
    SearchSpotFragment.OnItemClickListener {
    lateinit var adapter: FragmentStateAdapter
    private lateinit var adapterSearch: SpotDialogAdapter
    private var onItemClickListener: SearchSpotFragment.OnItemClickListener? = null

    /**
     * 过滤资产
     */
    private fun filterList(
        allSpotList: List<CoinPairBean>,
        inputText: String
    ): List<CoinPairBean> {
        // Input that Strings.checkNull flags returns the whole list unchanged; otherwise a pair is
        // kept when Strings.containsIgnoreCase matches its symbolId against the input.
        if (Strings.checkNull(inputText)) {
            return allSpotList
        }
        val list = mutableListOf<CoinPairBean>()
        for (coinPairBean in allSpotList) {
            if (Strings.containsIgnoreCase(coinPairBean.symbolId, inputText)) {
                list.add(coinPairBean)
            }
        }
        return list
    }

    /**
     * The list runs on the calling thread, which is the UI thread when reached from
     * afterTextChanged. mData is cleared and refilled in place because adapterSearch was built on
     * that same list instance.
     */
    private fun getDataOnIoThread() {
        viewModel.mData.clear()
        val searchInput = binding.searchEdit.text.toString()
        val list = filterList(viewModel.getAllSpotList(), searchInput)
        viewModel.mData.addAll(list)
        adapterSearch.setList(viewModel.mData)
        viewModel.getRealTimeDataFavorites(viewModel.mData)
    }

    private fun initAdapter() {
        adapterSearch = SpotDialogAdapter(viewModel.mData)
        binding.recyclerView.init(activity, adapterSearch)
        // Tabs are built only when custom quote tokens exist; otherwise adapter is never assigned,
        // so reading it would throw.
        AppConfigManager.getInstance()?.mNewCoinPairListBean?.customQuoteToken?.let { customQuoteToken ->
            viewModel.title.clear()
            // The favorites title is added first, so tab 0 is favorites and later tabs follow the
            // customQuoteToken order.
            viewModel.title.add(getString(R.string.string_favorite))
            viewModel.title.addAll(customQuoteToken.map { it.tokenName })
            adapter = object : FragmentStateAdapter(this@SearchSpotDialog) {
                override fun createFragment(position: Int): Fragment = SearchSpotFragment.newInstance(viewModel.title[position],this@SearchSpotDialog)
                override fun getItemCount() = viewModel.title.size
            }
            // The page limit equals the tab count, so every tab's fragment stays created.
            binding.viewPagerSearch.init(adapter, pageLimit = viewModel.title.size)
            binding.tabSearch.init(viewModel.title,adapter,binding.viewPagerSearch)
        }

        // The tapped pair is flagged for buy mode and a trade-tab switch before it is forwarded.
        adapterSearch.setOnItemClickListener { _, _, position ->
            (adapterSearch.data[position] as CoinPairBean).buyMode = true
            (adapterSearch.data[position] as CoinPairBean).needSwitchTradeTab = true
            onItemClick(adapterSearch.data[position] as CoinPairBean, position)
        }

        // isNotTouch becomes true only on UP or CANCEL; returning false leaves the RecyclerView's
        // own touch handling intact.
        binding.recyclerView.setOnTouchListener { _, event ->
            viewModel.isNotTouch = (MotionEvent.ACTION_UP == event.action) || (MotionEvent.ACTION_CANCEL == event.action)
            false
        }
    }

    fun changeView(){
        // Text is trimmed, so whitespace-only input counts as blank and stops ticker
        // subscriptions.
        if (Strings.checkNull(binding.searchEdit.text.toString().trim())) {
            QuoteApi.UnSubTickers()
            binding.rvSearch.visibility = View.VISIBLE
            binding.nvScorll.visibility = View.GONE
        } else {
            getDataOnIoThread()
            binding.rvSearch.visibility = View.GONE
            binding.nvScorll.visibility = View.VISIBLE
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Each emitted index redraws just that row of the filtered list.
        viewModel.notifyItemChangedIndex.observe(this){
            adapterSearch.notifyItemChanged(it)
        }
    }

    override fun initData() {

    }

    override fun initView() {
        // Without a listener a selection has nowhere to go, so the dialog closes itself before
        // building any views.
        if (onItemClickListener == null) {
            dismissAllowingStateLoss()
            return
        }
        initAdapter()
        // Back closes this dialog and also asks the listener to dismiss.
        binding.rvBack.setOnClickListener {
            dismiss()
            onItemClickListener?.dismiss()
        }
        TextColorUtils.setEditTextHintWithSize(binding.searchEdit, getString(R.string.string_search), 13)
        binding.tabSearch.initColor(requireActivity())
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable) {
                changeView()
            }
        })
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置style
        setStyle(STYLE_NORMAL, R.style.popDialogStyle2)
    }

    /**
     * 获取活动页面是否空闲,没有被滑动
     */
    fun isPageIdle(): Boolean {
        // The page counts as idle when no finger is down and the RecyclerView's scrollState is 0,
        // SCROLL_STATE_IDLE.
        return (viewModel.isNotTouch) && (binding.recyclerView.scrollState == 0)
    }
    override fun onItemClick(coinPairBean: CoinPairBean, position: Int) {
        // The isShowing check drops taps that arrive after dismissal has begun, so the listener
        // gets one selection.
        if (dialog!!.isShowing) {
            KeyBoardUtil.closeKeybord(binding.searchEdit)
            dismiss()
            onItemClickListener?.onItemClick(coinPairBean, position)
            onItemClickListener?.dismiss()
        }
    }

    /**
     * This must be called before initView runs, or the dialog dismisses itself.
     */
    fun setOnItemClickListener(onItemClickListener: SearchSpotFragment.OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }


}
