/*
 * Full-screen dialog for picking a contract symbol. It shows either tabbed pages of
 * SearchContractFragment or, once the search box has non-blank text, a flat filtered list that is
 * built on a background thread. Live trade statistics from an activity-scoped LastPriceViewModel
 * refresh rows of that list while the user is not touching or scrolling it. Updates are subscribed
 * in onResume and dropped in onPause. Clicks from the tabs or the list close the dialog and are
 * then relayed to the listener passed in.
 */
package io.bhex.app.ui.market.ui

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ThreadUtils
import io.bhex.app.R
import io.bhex.app.base.BaseDialogFragment
import io.bhex.app.base.BaseEmptyViewModel
import io.bhex.app.base.ext.init
import io.bhex.app.base.ext.initColor
import io.bhex.app.databinding.ActivitySearchMarketContractLayoutBinding
import io.bhex.app.ui.contract.viewmodel.LastPriceViewModel
import io.bhex.app.ui.market.adapter.ContractDialogAdapter
import io.bhex.app.utils.KeyBoardUtil
import io.bhex.app.utils.TextColorUtils
import io.bhex.sdk.data_manager.AppConfigManager
import io.bhex.sdk.quote.QuoteApi
import io.bhex.sdk.quote.bean.CoinPairBean
import io.bhex.utils.CacheUtils
import io.bhex.utils.Strings
import io.bhex.utils.ThreadUtilsEx

/**
 * The dialog is also the listener handed to each tab fragment, so clicks from every page come back
 * through onItemClick here.
 */
class SearchContractDialog(private val onItemClickListener: SearchContractFragment.OnItemClickListener?)
    : BaseDialogFragment<BaseEmptyViewModel, ActivitySearchMarketContractLayoutBinding>()
        ,SearchContractFragment.OnItemClickListener {

    /**
     * The ViewModel is scoped to the activity, so the statistics map and stream are shared with
     * other screens of it. Being lazy, it is first obtained when initView or a lifecycle callback
     * uses it.
     */
    private val lastPriceViewModel: LastPriceViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LastPriceViewModel::class.java)
    }

    /**
     * Assigned in initAdapter, which must run before tabSearch.init uses it in initView.
     */
    lateinit var adapter: FragmentStateAdapter

    var title = ArrayList<String>()
    /**
     * Backs adapter2. Click positions index into it, so it must hold the same list that was last
     * given to setList.
     */
    var mData = ArrayList<CoinPairBean>()
    var adapter2 = ContractDialogAdapter(ArrayList())

    /**
     * Used only when the system re-creates the dialog; it has no callback and closes itself.
     */
    constructor() : this(null)

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // A recreated dialog has no listener to report to, so it closes without building any
        // views.
        if (onItemClickListener == null) {
            dismissAllowingStateLoss()
            return
        }
        initAdapter()
        binding.rvBack.setOnClickListener {
            dismiss()
            onItemClickListener?.dismiss()
        }

        TextColorUtils.setEditTextHintWithSize(
            binding.searchEdit,
            getString(io.bhex.app.R.string.string_search), 13
        )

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

        // Tabs and pages both come from title and adapter, which initAdapter has just filled.
        binding.tabSearch.init(title, adapter, binding.viewPagerSearch)

        // Restore the last selected tab; without a saved one, open the "all" tab
        if (CacheUtils.get("ShowPositionsContract", -1) == -1) {
            binding.viewPagerSearch.currentItem = 1
        } else {
            binding.viewPagerSearch.currentItem = CacheUtils.get("ShowPositionsContract", 1)
        }

        binding.viewPagerSearch.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The page is saved on every change so the next opening restores it.
                CacheUtils.put("ShowPositionsContract", position)
            }
        })
        // isNotTouch is false from touch-down until up or cancel. Returning false leaves normal
        // scrolling and clicks to the RecyclerView.
        binding.recyclerView.setOnTouchListener { view, event ->
            isNotTouch = event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL
            false
        }
    }

    private fun initAdapter() {
        binding.recyclerView.init(activity,adapter2)
        title.clear()
        title.add(getString(R.string.string_favorite))
        title.add(getString(R.string.string_select_all))
        // The third tab is added only when the contract map has that key, so the count is two or
        // three.
        if (AppConfigManager.getInstance().contractSymbolMap.containsKey("TBTCTUSDT")) {
            title.add(
                getString(
                    R.string.string_paper_trading
                )
            )
        }
        adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Each page gets its title, position plus one (tab 0 gets 1) and this dialog as
                // its click listener.
                return SearchContractFragment.newInstance(title[position], position + 1, this@SearchContractDialog)
            }

            override fun getItemCount(): Int {
                return title.size
            }
        }

        adapter2.setOnItemClickListener { adapter, view, position -> onItemClick(mData[position],position) }

    }

    /**
     * Runs on a worker thread. Matching is a case-insensitive substring test on symbolId, so "btc"
     * matches "BTCUSDT". If Strings.checkNull treats the text as empty, every contract symbol is
     * returned.
     */
    private fun loadListView(): ArrayList<CoinPairBean> {
        val list = ArrayList<CoinPairBean>()
        val s = binding.searchEdit.text.toString()
        val contractSymbols = AppConfigManager.getInstance().contractSymbolMap.values
        if (!Strings.checkNull(s)) {
            for (coinPair in contractSymbols) {
                if (Strings.containsIgnoreCase(coinPair.symbolId, s))
                    list.add(coinPair)

            }
        } else
            list.addAll(contractSymbols)

        // Attaches the latest cached statistics for each symbol; a symbol missing from the map
        // gets null.
        list.forEach { item ->
            item.tradeStatisticsData = lastPriceViewModel.tradeStatisticsDataObservableHashMap[item.symbolId]
        }

        return list
    }

    var isNotTouch: Boolean = true
    fun changeView() {
        // Whitespace-only text counts as empty and brings back the tabs; any other text shows the
        // result list and reloads it.
        if (binding.searchEdit.text.toString().trim().isEmpty()) {
            binding.rvSearch.visibility = View.VISIBLE
            binding.nvScorll.visibility = View.GONE
        } else {
            binding.rvSearch.visibility = View.GONE
            binding.nvScorll.visibility = View.VISIBLE
            getDataOnIoThread()
        }
    }

    @Synchronized
    fun getDataOnIoThread() {
        // Every text change submits a new task. onSuccess of a ThreadUtils SimpleTask is delivered
        // on the main thread, where mData and the adapter are updated together.
        ThreadUtilsEx.executeByCached(object : ThreadUtils.SimpleTask<ArrayList<CoinPairBean>>() {
            override fun doInBackground(): ArrayList<CoinPairBean> {
                return loadListView()
            }

            override fun onSuccess(result: ArrayList<CoinPairBean>?) {
                if (result != null) {
                    mData = result
                }
                adapter2.setList(result)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.popDialogStyle2)
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * Row refreshes are held back during a touch or any scroll state other than idle.
     */
    fun isPageIdle(): Boolean {
        return isNotTouch && binding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE
    }

    override fun initData() {
        lastPriceViewModel.apply {
            // Each emission carries one symbol's statistics. The scan stores them on every
            // matching item. The row is redrawn only if the page is idle; otherwise the new value
            // shows on the row's next bind.
            tradeStatisticsDataObservable.observe(this@SearchContractDialog) {
                it.let {
                    mData.forEachIndexed { index, item ->
                        if (Strings.equals(item.symbolId, it.symbol)) {
                            item.tradeStatisticsData = it
                            if (isPageIdle()) {
                                adapter2.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Every close path ends here: the keyboard is hidden, ticker subscriptions are dropped and the
     * listener is told.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        KeyBoardUtil.hideKeyboard(activity)
        QuoteApi.UnSubTickers()
        onItemClickListener?.dismiss()
    }

    override fun onItemClick(coinPairBean: CoinPairBean, position: Int) {
        // Ignores clicks once the dialog is no longer showing, such as a second tap while it
        // closes. The !! throws if the dialog is null.
        if (!dialog!!.isShowing) {
            return
        }
        KeyBoardUtil.closeKeybord(binding.searchEdit)
        // The dismiss is requested before the selection is forwarded.
        dismiss()
        onItemClickListener?.onItemClick(
            coinPairBean,
            position
        )
        onItemClickListener?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Stops statistics updates while the dialog is not in the foreground; onResume starts them
        // again.
        lastPriceViewModel.unSubTradeStatisticsUpdate()
    }

    override fun onResume() {
        super.onResume()
        lastPriceViewModel.tradeStatisticsUpdate()
    }

}
