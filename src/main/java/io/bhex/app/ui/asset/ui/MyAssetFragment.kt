/*
 * Shows the signed-in user's assets as a row of category tabs (wallet, an optional AI grid tab,
 * contract and earn) above one shared RecyclerView whose adapter is swapped for each tab. Asset
 * totals arrive through onAssetChanged and are kept in mAllAssetResponse. showAssetView renders
 * them by refreshing the grand total and then the selected category through updateCategoryAsset.
 * Lists come from MyAssetViewModel observables wired in createObserver, and from
 * ContractUserDataManager callbacks that are registered in onResume and removed in onPause. The
 * eye checkbox masks amounts with a star string and its state is cached, so each render path reads
 * binding.assetEye.isChecked before writing numbers.
 */
package io.bhex.app.ui.asset.ui

import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.tabs.TabLayout

import io.bhex.app.R
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.ActivityMyAssetLayoutBinding
import io.bhex.app.ui.asset.adapter.AccountAssetListAdapter
import io.bhex.app.ui.asset.adapter.AssetListAdapter
import io.bhex.app.ui.asset.viewmodel.MyAssetViewModel
import io.bhex.app.ui.contract.adapter.ContractAssetAdapter
import io.bhex.app.ui.contract.adapter.ContractPositionAdapter
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.ui.earn.adapter.EarnAssetListAdapter
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.NetWorkStatus
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.utils.dialog.BaseDialogBean
import io.bhex.app.utils.dialog.BaseDialogListAdapter
import io.bhex.baselib.analytics.AppsFlyerLibEvent
import io.bhex.baselib.core.CApplication
import io.bhex.baselib.utils.NumberUtils
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.login.UserInfo
import io.bhex.sdk.contract.data.TradeInfo
import io.bhex.sdk.contract.data.user.ContractAccountBean
import io.bhex.sdk.contract.data.user.Position
import io.bhex.sdk.data_manager.AssetManagerObserver
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.sdk.data_manager.ContractIndexPriceChangeListener
import io.bhex.sdk.data_manager.ContractMarketPriceChangeListener
import io.bhex.sdk.data_manager.ContractReconnectListener
import io.bhex.sdk.data_manager.ContractUserDataChangeListener
import io.bhex.sdk.data_manager.ContractUserDataManager
import io.bhex.sdk.data_manager.ContractWebSocketManager
import io.bhex.sdk.data_manager.LanguageManager
import io.bhex.sdk.data_manager.RateDataManager
import io.bhex.sdk.earn.bean.response.AssetBalanceResponse
import io.bhex.sdk.trade.bean.AllAssetResponse
import io.bhex.utils.CacheUtils
import io.bhex.utils.QuickCloneUtils
import io.bhex.utils.Strings

import java.util.Locale

class MyAssetFragment :
    BaseFragment2<MyAssetViewModel, ActivityMyAssetLayoutBinding>(),
    CompoundButton.OnCheckedChangeListener,
    TextWatcher,
    View.OnClickListener,
    AssetManagerObserver.AssetChangeInterface,
    ContractUserDataChangeListener,
    ContractMarketPriceChangeListener,
    ContractIndexPriceChangeListener {

    /**
     * Latest response handed to onAssetChanged. It stays null until the first one arrives, and
     * each render path skips its work or returns while it is null.
     */
    private var mAllAssetResponse: AllAssetResponse? = null
    /**
     * Tab labels loaded from string resources in initData. Categories are matched by comparing a
     * tab's label to these with equalsIgnoreCase, not by tab index.
     */
    private var TAB_WALLET = ""
    private var TAB_AI_GRID = ""
    private var TAB_CONTRACT = ""
    /**
     * Set in initAssetCategoryTab: 2 when the AI grid tab sits between wallet and contract, else 1.
     */
    private var TAB_CONTRACT_INDEX = 2
    private var TAB_EARN = ""
    /**
     * Entries for the more-actions dialog, filled in initData. Each bean's position field picks
     * the action in showMoreAction.
     */
    private var beanList: MutableList<BaseDialogBean> = arrayListOf()

    /**
     * Each category has one adapter kept for the fragment's life. It is re-attached to the single
     * RecyclerView when its tab is selected, so its data survives tab switches.
     */
    private var assetListAdapter = AssetListAdapter(mutableListOf())
    private var aiGridListAdapter = AccountAssetListAdapter(mutableListOf())
    private var earnAssetListAdapter = EarnAssetListAdapter(mutableListOf())

    /**
     * Both contract adapters are built over the lists ContractUserDataManager returns at
     * construction time. positionChange and accountChange hand them no new list, only the eye
     * state.
     */
    private var contractPositionAdapter =
        ContractPositionAdapter(ContractUserDataManager.getInstance().positionRealityList, false)
    private var contractAssetAdapter =
        ContractAssetAdapter(ContractUserDataManager.getInstance().accountRealityList)

    /**
     * Category labels in tab order. Its indexes line up with the tabs of tabAssetCategory, and an
     * empty list means the tabs are not built yet.
     */
    private val mTabEntities = ArrayList<String>()
    /**
     * Evaluated on each access, so it throws IllegalStateException if used while the fragment is
     * detached.
     */
    private val hostActivity get() = requireActivity()

    /**
     * Inflates the custom view for the category tab at postion, labelled from mTabEntities.
     * Tapping its info icon opens the AI trade notice dialog.
     */
    private fun getTabView(postion: Int): View {
        val v = LayoutInflater.from(context).inflate(R.layout.tab_grid_trade, null)
        val icon = v.findViewById<ImageView>(R.id.tabicon)
        val tabText = v.findViewById<TextView>(R.id.tabtext)
        icon.setOnClickListener {
            DialogUtils.showDialogTips(
                hostActivity,
                getString(R.string.string_ai_trade_notice),
                getString(R.string.string_confirm),
                true,
                null
            )
        }
        tabText.text = mTabEntities[postion]
        // Only the AI grid tab shows the info icon
        if (Strings.equalsIgnoreCase(mTabEntities[postion], TAB_AI_GRID)) {
            icon.visibility = View.VISIBLE
        } else {
            icon.visibility = View.GONE
        }
        return v
    }

    /**
     * True when any sub-account balance has accountName "ai-trade", compared case-insensitively. A
     * null response, or a null or empty subAccountBalances, gives false.
     */
    private fun hasAIGrid(): Boolean {
        if (CollectionUtils.isNotEmpty(mAllAssetResponse?.subAccountBalances)) {
            mAllAssetResponse!!.subAccountBalances.forEach {
                if (Strings.equalsIgnoreCase(it.accountName, "ai-trade")) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Rebuilds the label list and both tab rows. Wallet is always first, AI grid follows only when
     * hasAIGrid is true, then contract and earn. With AI grid present the order is wallet, AI
     * grid, contract, earn, so TAB_CONTRACT_INDEX becomes 2. onAssetChanged calls this only while
     * mTabEntities is empty, so the AI grid tab reflects the first response seen while visible.
     */
    private fun initAssetCategoryTab() {
        mTabEntities.clear()
        mTabEntities.add(TAB_WALLET)
        if (hasAIGrid()) {
            mTabEntities.add(TAB_AI_GRID)
        }
        mTabEntities.add(TAB_CONTRACT)
        mTabEntities.add(TAB_EARN)
        TAB_CONTRACT_INDEX = mTabEntities.indexOf(TAB_CONTRACT)

        // Contract sub-tabs: index 0 lists accounts and index 1 lists positions.
        // updateCategoryAsset, positionChange and accountChange all rely on these indexes.
        binding.tabContract.removeAllTabs()
        binding.tabContract.addTab(binding.tabContract.newTab().setText("Asset"))
        binding.tabContract.addTab(binding.tabContract.newTab().setText("Position"))
        binding.tabContract.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 1) {
                    binding.recyclerView.init(hostActivity, contractPositionAdapter)
                } else {
                    binding.recyclerView.init(hostActivity, contractAssetAdapter)
                }
            }
        })

        binding.tabAssetCategory.removeAllTabs()
        val len = mTabEntities.size
        // Adds one tab per label in mTabEntities order, so a tab's position equals its list index.
        for (i in 0 until len) {
            binding.tabAssetCategory.addTab(
                binding.tabAssetCategory.newTab().setCustomView(
                    getTabView(
                        i
                    )
                )
            )
        }
        binding.tabAssetCategory.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // A user selection passes isReset true, so the category's adapter is attached to the
            // RecyclerView. Data refreshes pass false and keep the adapter already attached.
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateCategoryAsset(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // The isHidePettyCurrency checkbox uses 10sp text for non-English UI and 12sp for English.
        if (!LanguageManager.GetInstance().isEn) {
            binding.isHidePettyCurrency.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        } else {
            binding.isHidePettyCurrency.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
    }

    /**
     * Pushes the current value of userAssetListObservable into the wallet adapter; a null value is
     * passed on to setNewInstance as null.
     */
    private fun notifyShowAssetList() {
        assetListAdapter.setNewInstance(viewModel.userAssetListObservable.value?.toMutableList())
    }

    /**
     * Writes the selected category's amount and its converted value. RateDataManager turns asset
     * in unit into a legal-currency string first. With the eye open, the raw amount goes through
     * decimalPlacesToStr and the converted one gets a "≈" prefix. With it closed, all three fields
     * show the star string. The yesterday PnL field is written for every category, though only the
     * earn tab makes it visible.
     */
    private fun setCategoryAssetInfo(asset: String, unit: String) {
        val rateDataManager = RateDataManager.getInstance()
        val legalAssetStr = rateDataManager.CurRatePrice(unit, asset)
        val legalMoneyUnit = rateDataManager.getShowLegalMoney(legalAssetStr, 4)



        if (binding.assetEye.isChecked) {
            binding.categoryAssetTotal.text = NumberUtils.decimalPlacesToStr(asset)
                binding.categoryAssetTotalCurrency.text = String.format("≈%s", legalMoneyUnit)
            // A missing response, missing data or an empty yesterdayPnl all show "0" in the USDT
            // format string.
            if (viewModel.earnAssetBalanceObservable.value != null && viewModel.earnAssetBalanceObservable.value!!.data != null && Strings.isNotEmpty(
                    viewModel.earnAssetBalanceObservable.value!!.data.yesterdayPnl
                )
            ) {
                binding.textAnnualizedValue.text = String.format(
                    getString(R.string.string_x_usdt),
                    viewModel.earnAssetBalanceObservable.value!!.data.yesterdayPnl
                )
            } else {
                binding.textAnnualizedValue.text = String.format(
                    getString(R.string.string_x_usdt), "0"
                )
            }
        } else {
            binding.categoryAssetTotal.text = getString(R.string.string_star_star)
            binding.categoryAssetTotalCurrency.text = getString(R.string.string_star_star)
            binding.textAnnualizedValue.text = getString(R.string.string_star_star)
        }
    }

    /**
     * Renders the earn section from r, the result of QuickCloneUtils.deepClone(response). Its
     * counts label the two filter checkboxes and the checked boxes choose the list. If r or its
     * data is null, both counts reset to 0 and the list is left as is. With both boxes checked,
     * flexible items are shown followed by fixed ones. With neither checked, the adapter keeps its
     * current list.
     */
    private fun setEarnList(response: AssetBalanceResponse?) {
        val r = QuickCloneUtils.deepClone(response)
        if (r == null || r.data == null) {
            binding.checkBoxFixed.text = getString(R.string.string_fixed_term_count, 0)
            binding.checkBoxFlexible.text = getString(R.string.string_flexible_term_count, 0)
        } else {
            if (response?.data == null || !Strings.isNotEmpty(
                    response.data.yesterdayPnl
                )
            ) {
                binding.textAnnualizedValue.text = String.format(
                    getString(R.string.string_x_usdt), "0"
                )
            } else {
                binding.textAnnualizedValue.text = String.format(
                    getString(R.string.string_x_usdt), response.data.yesterdayPnl
                )
            }
            // Masking runs after the PnL text is set, so a closed eye always ends with the star
            // string.
            if (!binding.assetEye.isChecked) {
                binding.textAnnualizedValue.text = getString(R.string.string_star_star)
            }
            binding.checkBoxFixed.text =
                getString(R.string.string_fixed_term_count, r.data.fixedCount)
            binding.checkBoxFlexible.text =
                getString(R.string.string_flexible_term_count, r.data.flexibleCount)
            if (binding.checkBoxFixed.isChecked && binding.checkBoxFlexible.isChecked) {
                earnAssetListAdapter.setNewInstance(r.data.flexibleList)
                earnAssetListAdapter.addData(r.data.fixedList)
            } else if (binding.checkBoxFixed.isChecked) {
                earnAssetListAdapter.setNewInstance(r.data.fixedList)
            } else if (binding.checkBoxFlexible.isChecked) {
                earnAssetListAdapter.setNewInstance(r.data.flexibleList)
            }
        }
    }

    /**
     * Fills the grand total header. If the response, its unit or totalAsset is null, it returns
     * before touching any view and the previous text stays.
     */
    private fun setTotalAsset() {
        val assetResponse = mAllAssetResponse ?: return
        val unit = assetResponse.unit ?: return
        val totalAsset = assetResponse.totalAsset ?: return
        val rateDataManager = RateDataManager.getInstance()
        val legalAssetStr = rateDataManager.CurRatePrice(unit, totalAsset)
        val legalMoneyUnit = RateDataManager.getInstance().getShowLegalMoney(legalAssetStr, 4)
        binding.assetTotalTxt.text = getString(R.string.string_total_asset_about)
        if (binding.assetEye.isChecked) {
            binding.assetTotal.text = NumberUtils.decimalPlacesToStr(totalAsset)
            binding.assetTotalCurrency.text = String.format("≈%s", legalMoneyUnit)
        } else {
            binding.assetTotal.text = getString(R.string.string_star_star)
            binding.assetTotalCurrency.text = getString(R.string.string_star_star)
        }
    }

    /**
     * Refreshes the header and the selected category without swapping the adapter. It is called
     * after asset changes and eye toggles.
     */
    private fun showAssetView() {
        setTotalAsset()
        updateCategoryAsset(binding.tabAssetCategory.selectedTabPosition, false)
    }

    /**
     * Opens the more-actions list built in initData. Position 0 (withdraw address) goes to the
     * coin address screen; any other position goes to sub-account assets.
     */
    private fun showMoreAction() {
        DialogUtils.showCommonDialog(hostActivity,
            null,
            true,
            beanList,
            object : BaseDialogListAdapter.OnItemListener {
                override fun onItemListener(bean: BaseDialogBean, dialog: AlertDialog) {
                    dialog.dismiss()
                    if (bean.postion == 0) {
                        IntentUtils.goCoinAddress(hostActivity)
                    } else {
                        IntentUtils.goSubAccountAsset(hostActivity)
                    }
                }
            })
    }

    /**
     * Stores the choice under "asset_eye_switcher", which onResume reads back with a default of
     * true, and re-renders the totals. It then passes the state to whichever adapter is attached;
     * the others receive it from updateCategoryAsset when their tab is shown.
     */
    private fun switchEye(isOpenEye: Boolean) {
        CacheUtils.put("asset_eye_switcher", isOpenEye)
        showAssetView()
        val adapter = binding.recyclerView.adapter
        if (adapter is AssetListAdapter) {
            assetListAdapter.setOpenEye(isOpenEye)
        } else if (adapter is AccountAssetListAdapter) {
            aiGridListAdapter.setOpenEye(isOpenEye)
        } else if (adapter is EarnAssetListAdapter) {
            earnAssetListAdapter.setOpenEye(isOpenEye)
        } else if (adapter is ContractPositionAdapter) {
            contractPositionAdapter.setOpenEye(isOpenEye)
        } else if (adapter is ContractAssetAdapter) {
            contractAssetAdapter.setOpenEye(isOpenEye)
        }
    }


    /**
     * Shows the category whose label sits at postion, toggling the section layouts and writing its
     * total; with isReset it also attaches that category's adapter. The early return covers calls
     * made before the first asset response builds the tabs, such as an eye toggle fired from
     * onResume.
     */
    private fun updateCategoryAsset(postion: Int, isReset: Boolean) {
        if (mTabEntities.size == 0) return
        if (Strings.equalsIgnoreCase(
                mTabEntities[postion],
                TAB_WALLET
            )
        ) {
            binding.listViewLine.visibility = View.VISIBLE
            binding.bbAssetLayout.visibility = View.VISIBLE
            binding.earnAssetLayout.visibility = View.GONE
            binding.textAnnualizedValue.visibility = View.GONE
            binding.textEarnTitle.visibility = View.GONE
            binding.clContract.visibility = View.GONE
            binding.categoryAssetTotalTxt.text = getString(R.string.string_asset_bb_about)
            // The wallet total is coinAsset, in the response unit.
            mAllAssetResponse?.let {
                setCategoryAssetInfo(
                    it.coinAsset,
                    it.unit
                )
            }
            if (isReset) {
                binding.recyclerView.init(hostActivity, assetListAdapter)
                notifyShowAssetList()
            }
            assetListAdapter.setOpenEye(binding.assetEye.isChecked)
        } else if (Strings.equalsIgnoreCase(
                mTabEntities[postion],
                TAB_AI_GRID
            )
        ) {
            binding.listViewLine.visibility = View.VISIBLE
            binding.bbAssetLayout.visibility = View.GONE
            binding.earnAssetLayout.visibility = View.GONE
            binding.textAnnualizedValue.visibility = View.GONE
            binding.textEarnTitle.visibility = View.GONE
            binding.clContract.visibility = View.GONE
            // The AI grid account is the first sub-account named "ai-trade". Its list is requested
            // on every call, data refreshes included, and arrives through
            // assetListResponseObservable in createObserver. Its total is usdtValue in USDT.
            val accountBalancesBean = mAllAssetResponse?.subAccountBalances?.firstOrNull {
                Strings.equalsIgnoreCase(it.accountName, "ai-trade")
            }
            accountBalancesBean?.let {
                viewModel.getAccountAsset(it.accountType, it.accountIndex)
                binding.categoryAssetTotalTxt.text = getString(R.string.string_asset_bb_about)
                setCategoryAssetInfo(it.usdtValue, "USDT")
            }
            if (isReset) {
                binding.recyclerView.init(hostActivity, aiGridListAdapter)
            }
            aiGridListAdapter.setOpenEye(binding.assetEye.isChecked)
        } else if (Strings.equalsIgnoreCase(
                mTabEntities[postion],
                TAB_CONTRACT
            )
        ) {
            binding.listViewLine.visibility = View.GONE
            binding.bbAssetLayout.visibility = View.VISIBLE
            binding.earnAssetLayout.visibility = View.GONE
            binding.textAnnualizedValue.visibility = View.GONE
            binding.textEarnTitle.visibility = View.GONE
            binding.clContract.visibility = View.VISIBLE
            binding.bbAssetLayout.visibility = View.GONE

            // Contract figures come from ContractUserDataManager and become strings by
            // concatenation with an empty string. The header shows totalAsset. available fills the
            // balance row and urPNL the unrealized PnL row, each rounded down by roundFormatDown
            // and converted from USDT.
            binding.categoryAssetTotalTxt.text = "Total Asset Balance (USDT)"
            setCategoryAssetInfo("" + ContractUserDataManager.getInstance().totalAsset, "USDT")

            if (binding.assetEye.isChecked) {
                val total = "" + ContractUserDataManager.getInstance().available
                val pnl = "" + ContractUserDataManager.getInstance().urPNL
                binding.textContractTotalBalanceValue.text =
                    NumberUtils.roundFormatDown(total, 4)
                binding.textContractTotalBalanceFiatValue.text =
                    "≈" + RateDataManager.getInstance().getShowLegalMoneyByUSDT(total)

                binding.textContractUnrealizedPNLValue.text =
                    NumberUtils.roundFormatDown(pnl, 4)
                binding.textContractUnrealizedPNLFiatValue.text =
                    "≈" + RateDataManager.getInstance().getShowLegalMoneyByUSDT(pnl)

            } else {
                binding.textContractTotalBalanceValue.text = getString(R.string.string_star_star)
                binding.textContractTotalBalanceFiatValue.text =
                    getString(R.string.string_star_star)

                binding.textContractUnrealizedPNLValue.text = getString(R.string.string_star_star)
                binding.textContractUnrealizedPNLFiatValue.text =
                    getString(R.string.string_star_star)
            }

            // The selected contract sub-tab decides which contract adapter is attached and which
            // one gets the eye state.
            if (binding.tabContract.selectedTabPosition == 1) {
                if (isReset) {
                    binding.recyclerView.init(hostActivity, contractPositionAdapter)
                }
                contractPositionAdapter.setOpenEye(binding.assetEye.isChecked)
            } else {
                if (isReset) {
                    binding.recyclerView.init(hostActivity, contractAssetAdapter)
                }
                contractAssetAdapter.setOpenEye(binding.assetEye.isChecked)
            }
        } else if (Strings.equalsIgnoreCase(
                mTabEntities[postion],
                TAB_EARN
            )
        ) {
            binding.listViewLine.visibility = View.VISIBLE
            binding.bbAssetLayout.visibility = View.GONE
            binding.earnAssetLayout.visibility = View.VISIBLE
            binding.textAnnualizedValue.visibility = View.VISIBLE
            binding.textEarnTitle.visibility = View.VISIBLE
            binding.clContract.visibility = View.GONE
            binding.categoryAssetTotalTxt.text =
                getString(R.string.string_asset_coinplus_about)
            // The earn total is financeAsset plus stakingAsset, summed by add2, in the response
            // unit.
            mAllAssetResponse?.let {
                setCategoryAssetInfo(
                    io.bhex.app.utils.NumberUtils.add2(
                        it.financeAsset,
                        it.stakingAsset
                    ), it.unit
                )
            }
            if (isReset) {
                binding.recyclerView.init(hostActivity, earnAssetListAdapter)
            }
            earnAssetListAdapter.setOpenEye(binding.assetEye.isChecked)
        }
    }

    /**
     * These observers follow this fragment's lifecycle. Earn balances re-render the earn section,
     * and wallet list updates apply only while the wallet adapter is attached. Account asset lists
     * are used only for the "ai-trade" account.
     */
    override fun createObserver() {
        super.createObserver()
        viewModel.earnAssetBalanceObservable.observe(this,
            {
                setEarnList(it)
            })
        viewModel.userAssetListObservable.observe(
            this,
            {
                if (binding.recyclerView.adapter is AssetListAdapter) {
                    notifyShowAssetList()
                }
            })
        viewModel.assetListResponseObservable.observe(
            this
        ) {
            if (Strings.equalsIgnoreCase(it.accountName, "ai-trade")) {
                aiGridListAdapter.setNewInstance(it.balance)
            }
        }
    }


    /**
     * Registers the asset observer with the lifecycle and loads the tab labels from the
     * application's resources. The two beans get positions 0 and 1, which showMoreAction uses to
     * pick the action.
     */
    override fun initData() {
        lifecycle.addObserver(assetManagerObserver)
        TAB_WALLET = CApplication.getInstance().getString(R.string.string_asset_bb)
        TAB_AI_GRID = CApplication.getInstance().getString(R.string.string_ai_trade)
        TAB_CONTRACT = CApplication.getInstance().getString(R.string.string_contract)
        TAB_EARN = CApplication.getInstance().getString(R.string.string_earn)

        var withdrawBean =
            BaseDialogBean(
                getString(R.string.string_withdraw_address),
                getString(R.string.string_withdraw_address), 0, false
            )
        beanList.add(withdrawBean)
        var subBean =
            BaseDialogBean(
                getString(R.string.string_sub_acount),
                getString(R.string.string_sub_acount), 1, false
            )
        beanList.add(subBean)
    }

    /**
     * Built with this fragment as its AssetChangeInterface; initData adds it to the lifecycle.
     */
    private var assetManagerObserver = AssetManagerObserver(this)
    /**
     * Attaches the wallet adapter first, matching the wallet tab that heads the category row. It
     * then wires item clicks, the earn filters, pull-to-refresh and the header controls.
     */
    override fun initView() {
        binding.bbAssetLayout.visibility = View.VISIBLE
        binding.recyclerView.init(hostActivity, assetListAdapter)
        // Item handlers index each adapter's data by the clicked position.
        assetListAdapter.setOnItemClickListener { adapter, view, position ->
            IntentUtils.goAssetDetail(requireContext(), assetListAdapter.data[position].tokenName)
        }

        contractAssetAdapter.setOnItemClickListener { adapter, view, position ->
            IntentUtils.goContactAssetDetails(
                requireContext(),
                contractAssetAdapter.data[position].currency,
                contractAssetAdapter.data[position].accountId
            )
        }
        // In a position row, share opens the share screen for that position and each other listed
        // view shows an explanatory tip. The mark price tip also passes the markPrice link from
        // ContractUtil.contractUrl.
        contractPositionAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.imageShare -> {
                    IntentUtils.goContactShare(
                        hostActivity,
                        contractPositionAdapter.data[position]
                    )
                }
                R.id.textEntryPrice -> {
                    DialogUtils.showDialogTips(
                        context, getString(R.string.string_reminder),
                        getString(R.string.string_average_executed)
                    )
                }
                R.id.textLipPrice -> {
                    DialogUtils.showDialogTips(
                        context, getString(R.string.string_reminder),
                        getString(R.string.string_if_the_mark_price)
                    )
                }
                R.id.textMargin -> {
                    DialogUtils.showDialogTips(
                        context, getString(R.string.string_reminder),
                        getString(R.string.string_the_amount_of_margin)
                    )
                }
                R.id.textMarketPrice -> {
                    DialogUtils.showDialogTips(
                        context, getString(R.string.string_reminder),
                        getString(R.string.string_tips_mark_price),
                        ContractUtil.contractUrl().markPrice
                    )
                }
                R.id.textRealised -> {
                    DialogUtils.showDialogTips(
                        context, getString(R.string.string_reminder),
                        getString(R.string.string_unrealized_profit)
                    )
                }
                R.id.textTPSL -> {
                    DialogUtils.showDialogTips(
                        context, getString(R.string.string_reminder),
                        getString(R.string.string_this_setting_applies)
                    )
                }
                R.id.textUnrealizedPNL -> {
                    DialogUtils.showDialogTips(
                        context, getString(R.string.string_reminder),
                        getString(R.string.string_unrealized_profit)
                    )
                }
                R.id.textValue -> {
                    DialogUtils.showDialogTips(
                        context, getString(R.string.string_reminder),
                        getString(R.string.string_the_current_notional_value)
                    )
                }
            }
        }


        // Both earn filter checkboxes route to onCheckedChanged, which re-runs setEarnList with
        // the last earn response. Their counts read 0 until data arrives.
        binding.checkBoxFixed.setOnCheckedChangeListener(this)
        binding.checkBoxFlexible.setOnCheckedChangeListener(this)
        binding.checkBoxFixed.text = getString(R.string.string_fixed_term_count, 0)
        binding.checkBoxFlexible.text = getString(R.string.string_flexible_term_count, 0)
        binding.earnAssetLayout.visibility = View.GONE
        // Redeem opens redemption for the clicked item. Reorder, product name and logo reopen the
        // product's first step with its type, product id and stake order id.
        earnAssetListAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btnRedeem) {
                IntentUtils.goEarnRedeem1(hostActivity, earnAssetListAdapter.data[position])
            } else if (view.id == R.id.btnReOrder || view.id == R.id.textProductName || view.id == R.id.imageLogo) {
                IntentUtils.goEarnStep1(
                    hostActivity,
                    earnAssetListAdapter.data[position].productType,
                    earnAssetListAdapter.data[position].productId,
                    earnAssetListAdapter.data[position].stakeOrderId
                )
            } else if (view.id == R.id.textAmountTitle) {
                DialogUtils.showDialogTips(
                    hostActivity,
                    getString(R.string.string_estimated_settled_earnings_info),
                    getString(R.string.string_confirm),
                    true,
                    null
                )
            }
        }

        // The spinner is told to finish after 1000 ms whatever happens next. Logged-out users get
        // nothing more, and offline users get a toast and no requests. Otherwise quote tokens and
        // earn balances reload, and the contract socket reconnects, re-requesting trading data
        // once it succeeds.
        binding.swipeRefresh.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh(1000)
            if (UserInfo.isLogin()) {
                if (!NetWorkStatus.isConnected(hostActivity)) {
                    ToastUtils.showShort(
                        hostActivity,
                        resources.getString(R.string.hint_network_not_connect)
                    )
                    return@setOnRefreshListener
                }

                viewModel.getQuoteTokens()
                viewModel.getCoinPlusAssetList()

                ContractWebSocketManager.reConnect(object : ContractReconnectListener {
                    override fun reconnectSuccess() {
                        ContractUserDataManager.getInstance().tradingDataRequest()
                    }
                })
            }
        }
        // Header buttons and the more icon share onClick, and eye and isHidePettyCurrency share
        // onCheckedChanged. Search text goes to afterTextChanged.
        binding.depositBtn.setOnClickListener(this)
        binding.withdrawBtn.setOnClickListener(this)
        binding.transferBtn.setOnClickListener(this)
        binding.assetEye.setOnCheckedChangeListener(this)
        binding.isHidePettyCurrency.setOnCheckedChangeListener(this)
        binding.searchEdit.addTextChangedListener(this)
        binding.imgMore.setOnClickListener(this)

    }

    /**
     * Always keeps the newest response but renders only while visible to the user. The first
     * visible response also builds the category tabs.
     */
    override fun onAssetChanged(assetResponse: AllAssetResponse) {
        mAllAssetResponse = assetResponse
        if (isVisibleToUser()) {
            if (CollectionUtils.isEmpty(mTabEntities)) {
                initAssetCategoryTab()
            }
            showAssetView()
        }
    }

    /**
     * A change to either earn filter re-renders from the last earn value, and the eye goes through
     * switchEye. isHidePettyCurrency copies the checkbox state into the view model and re-filters.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.checkBoxFixed,
            R.id.checkBoxFlexible -> {
                setEarnList(viewModel.earnAssetBalanceObservable.value)
            }
            R.id.asset_eye -> {
                switchEye(isChecked)
            }
            R.id.isHidePettyCurrency -> {
                viewModel.isHidePettyCurrency = binding.isHidePettyCurrency.isChecked
                viewModel.assetListFilter()

            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * The search term is trimmed and upper-cased with Locale.ROOT, so the result does not depend
     * on the device locale. The view model then re-filters.
     */
    override fun afterTextChanged(s: Editable) {
        viewModel.searchText = s.toString().trim().uppercase(Locale.ROOT)
        viewModel.assetListFilter()
    }

    /**
     * Deposit and withdraw open the same token list, told apart by the boolean flag, and each logs
     * an AppsFlyer event.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.depositBtn -> {
                IntentUtils.goTokenList(hostActivity, true)

                AppsFlyerLibEvent.onEvent(
                    hostActivity,
                    "af_deposit_click"
                )
            }
            R.id.withdrawBtn -> {
                AppsFlyerLibEvent.onEvent(
                    hostActivity,
                    "af_withdraw_click"
                )
                IntentUtils.goTokenList(hostActivity, false)
            }
            R.id.transferBtn -> {
                IntentUtils.goAssetTransfer(hostActivity)
            }
            R.id.img_more -> {
                showMoreAction()
            }
        }
    }

    /**
     * Removes each registration made in onResume, so the contract callbacks and the keyboard
     * listener stop while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        ContractConfigManager.getInstance().removeContractIndexPriceChangeListener(null, this);
        ContractUserDataManager.getInstance().removeContractUserDataChangeListener(this);
        ContractConfigManager.getInstance().removeContractMarkPriceChangeListener(this);

    }

    override fun onResume() {
        super.onResume()
        // Restoring the cached eye state triggers onCheckedChanged only when it differs from the
        // current check; that call then runs switchEye.
        binding.assetEye.isChecked = CacheUtils.get("asset_eye_switcher", true)
        binding.tabContract.setTabTextColors(
            SkinColorUtil.getGreyTextNew(context),
            SkinColorUtil.getTextNew(context)
        )
        // Signed-in users who are offline get a warning, but viewModel.getData still runs.
        if (UserInfo.isLogin() && !NetWorkStatus.isConnected(hostActivity)) {
            ToastUtils.showShort(
                hostActivity,
                resources.getString(R.string.hint_network_not_connect)
            )
        }
        viewModel.getData()

        // A keyboard height of 0 means the keyboard closed; a non-empty search term is then logged
        // as a search event.
        KeyboardUtils.registerSoftInputChangedListener(
            requireActivity()
        ) { height: Int ->
            val seachText = binding.searchEdit.text.toString()
            if (height == 0 && Strings.isNotEmpty(seachText)) {
                AppsFlyerLibEvent.onSearchBalanceEvent(context, seachText)
            }
        }
        ContractConfigManager.getInstance().addContractIndexPriceChangeListener(null, this);
        ContractUserDataManager.getInstance().addContractUserDataChangeListener(this);
        ContractConfigManager.getInstance().addContractMarkPriceChangeListener("", this);
    }


    /**
     * Acts only while the contract category and its Position sub-tab are selected, re-applying the
     * eye state to the position adapter.
     */
    override fun positionChange(list: List<Position>) {
        if (binding.tabAssetCategory.selectedTabPosition == TAB_CONTRACT_INDEX && binding.tabContract.selectedTabPosition == 1) {
            contractPositionAdapter.setOpenEye(binding.assetEye.isChecked)
        }
    }

    /**
     * Same check for the Asset sub-tab at index 0, applied to the contract account adapter.
     */
    override fun accountChange(list: List<ContractAccountBean>) {
        if (binding.tabAssetCategory.selectedTabPosition == TAB_CONTRACT_INDEX && binding.tabContract.selectedTabPosition == 0) {
            contractAssetAdapter.setOpenEye(binding.assetEye.isChecked)
        }
    }

    override fun markPrice(tradeInfo: TradeInfo) {
    }

    override fun indexPriceList(map: java.util.HashMap<String, String>) {
    }
    
}
