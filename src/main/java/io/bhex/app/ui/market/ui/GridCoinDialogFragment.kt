/*
 * Shows a bottom-anchored, full-screen dialog for picking a grid-trading symbol from markets that
 * are grouped into tabs. Each tab is one entry of marketAll. Selecting a tab loads that market's
 * symbols into allSymbols and the adapter. Typing in the search box filters allSymbols by a
 * case-insensitive substring match on the symbol. Tapping a row passes the symbol to
 * onItemClickListener, closes the keyboard and dismisses the dialog, and every dismissal
 * unsubscribes tickers and forwards to onDismissListener. Views and listeners are set up only when
 * a click listener is present.
 */
package io.bhex.app.ui.market.ui

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import io.bhex.app.R
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter
import io.bhex.app.base.ext.init
import io.bhex.app.skin.view.SkinTabLayout
import io.bhex.app.utils.KeyBoardUtil
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.grid.bean.GridMarketResponse
import io.bhex.sdk.quote.QuoteApi
import io.bhex.utils.Strings

class GridCoinDialogFragment(var marketAll: List<GridMarketResponse.DataBean>,private var onDismissListener: DialogInterface.OnDismissListener?, var onItemClickListener: OnItemClickListener?) :
    DialogFragment() {

    /**
     * Used only when the system re-creates the dialog; it has no markets or callbacks and closes
     * itself.
     */
    constructor() : this(emptyList(), null, null)

    private lateinit var rootView: LinearLayout
    private lateinit var editSearch: EditText
    private lateinit var bottomRela: RelativeLayout
    /**
     * Starts empty; its data is replaced through setList by getCoinPairList and searchCoin.
     */
    private var adapter = MarketListAdapter(ArrayList())
    private lateinit var topBar: TextView
    /**
     * Reusable buffer for search results; it is copied before it goes to the adapter, so clearing
     * it on the next keystroke does not change the rows on screen.
     */
    private val filterList: MutableList<GridMarketResponse.DataBean.SymbolsBean> = ArrayList()
    /**
     * Symbols of the market in the selected tab; searches always filter this list, not the
     * filtered one.
     */
    private var allSymbols: List<GridMarketResponse.DataBean.SymbolsBean> = ArrayList()
    private lateinit var recyclerView: RecyclerView
    private lateinit var tabLayout: SkinTabLayout

    private fun initEvent() {
        // Tapping the area outside the list closes the keyboard and the dialog.
        bottomRela.setOnClickListener {
            KeyBoardUtil.closeKeybord(editSearch)
            dismiss()
        }
        editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filters on every keystroke; the trim drops leading and trailing characters up to
                // and including space, so "  btc " searches "btc".
                searchCoin(s.toString().trim { it <= ' ' })
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun initFragmentTab() {
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
        // Clears existing tabs so calling this again does not duplicate them.
        tabLayout.removeAllTabs()
        for (marketEach in marketAll) {
            val tab = tabLayout.newTab()
            tab.text = marketEach.name
            tabLayout.addTab(tab)
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab positions line up with marketAll because the tabs were added in the same
                // order; the name is then looked up again in getCoinPairList.
                getCoinPairList(marketAll[tab.position].name)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // The listener is registered after the tabs are added, so the first market is loaded
        // explicitly here; marketAll must hold at least one market or index 0 throws.
        getCoinPairList(marketAll[0].name)
    }


    private fun initView(view: View) {
        rootView = view.findViewById(R.id.rootView)
        bottomRela = view.findViewById(R.id.bottomRela)
        editSearch = view.findViewById(R.id.edit_search)
        editSearch.maxLines = 1
        editSearch.setHintTextColor(SkinColorUtil.getDark50(context))
        recyclerView = view.findViewById(R.id.clRecyclerView)
        topBar = view.findViewById(R.id.topBar)
        topBar.text = getString(R.string.string_grid_trading)
        recyclerView = view.findViewById(R.id.clRecyclerView)
        tabLayout = view.findViewById(R.id.tabCoin)
        // Unselected tabs use grey text and the selected tab uses green.
        tabLayout.setTabTextColors(ContextCompat.getColor(requireActivity(), R.color.grey), ContextCompat.getColor(requireActivity(), R.color.green))
        recyclerView.init(activity, adapter)
        initFragmentTab()
    }

    /**
     * Case-insensitive substring test on the symbol, e.g. "usdt" matches "BTCUSDT".
     */
    private fun isMatch(searchContent: String, coinPairBean: GridMarketResponse.DataBean.SymbolsBean): Boolean {
        return Strings.containsIgnoreCase(
            coinPairBean.symbol,
            searchContent
        )
    }

    private fun searchCoin(searchContent: String) {
        // An empty query restores the whole market list instead of filtering.
        if (Strings.isEmpty(searchContent)) {
            adapter.setList(allSymbols.toMutableList())
            return
        }
        filterList.clear()
        for (coinPairBean in allSymbols) {
            if (isMatch(searchContent, coinPairBean)) {
                filterList.add(coinPairBean)
            }
        }
        adapter.setList(filterList.toMutableList())

    }

    /**
     * Scans every market, and each name match (ignoring case) replaces the list, so the last
     * duplicate wins; an unknown name leaves the list as it was. The current search text is not
     * re-applied.
     */
    fun getCoinPairList(tab: String?) {
        for (each in marketAll) {
            if (Strings.equalsIgnoreCase(tab, each.name)) {
                allSymbols = each.symbols
                adapter.setList(allSymbols)
            }
        }

    }

    private inner class MarketListAdapter(data: MutableList<GridMarketResponse.DataBean.SymbolsBean>) :
        BaseLoadMoreQuickAdapter<GridMarketResponse.DataBean.SymbolsBean, BaseViewHolder>(
            R.layout.item_market_list_select_layout,
            data
        ) {
        /**
         * Binds one row: the price column is hidden, the pair is shown as base then "/ quote", and
         * the annual return is colored by its sign.
         */
        override fun convert(baseViewHolder: BaseViewHolder, item: GridMarketResponse.DataBean.SymbolsBean) {
            baseViewHolder.setGone(R.id.item_price1,true)
            val llItem = baseViewHolder.getView<View>(R.id.itemView)
            llItem.setOnClickListener {
                // The listener runs before dismissal, so it still sees the dialog attached.
                onItemClickListener?.onItemClick(item)
                KeyBoardUtil.closeKeybord(editSearch)
                dismiss()
            }
            baseViewHolder.setText(R.id.item_coinpair, item.baseTokenId)
            baseViewHolder.setTextColor(
                R.id.item_coinpair,
                SkinColorUtil.getDark(context)
            )

            baseViewHolder.setText(
                R.id.item_coinpair_quote,
                "/ " + item.quoteTokenId
            )
            baseViewHolder.setText(R.id.item_range_ratio, item.returnAnnua)
            // Unparsable text falls back to 0, which counts as non-negative. For example, "-3.2"
            // gets the sell color, while "12.5" or "abc" get the buy color.
            val floatRatio = Strings.str2Float(item.returnAnnua,0f)

            if (floatRatio >= 0) {
                baseViewHolder.setTextColor(R.id.item_range_ratio, ContextCompat.getColor(context, R.color.chart_buy))
            } else if (floatRatio < 0) {
                baseViewHolder.setTextColor(R.id.item_range_ratio, ContextCompat.getColor(context, R.color.chart_sell))
            }
        }
    }


    /**
     * Receives the symbol the user tapped.
     */
    interface OnItemClickListener {
        fun onItemClick(coinPairBean: GridMarketResponse.DataBean.SymbolsBean?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.popDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.pop_coinpair_grid_layout, container, false)
        // Makes the window transparent, bottom-anchored and full size so the layout controls its
        // own backdrop.
        val window = dialog!!.window

        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(0))
            val wlp = window.attributes
            wlp.gravity = Gravity.BOTTOM
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = wlp
        }
        // A dialog re-created through the no-arg constructor has no listener. It closes at once
        // and skips initView and initEvent, so the lateinit views stay unset.
        if (onItemClickListener == null) {
            dismissAllowingStateLoss()
            return view
        }
        initView(view)
        initEvent()
        return view
    }

    /**
     * Runs on every close path: it hides the keyboard, stops ticker subscriptions through
     * QuoteApi, and then notifies the caller.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        KeyBoardUtil.hideKeyboard(activity)
        QuoteApi.UnSubTickers()
        onDismissListener?.onDismiss(dialog)
    }
}
