/*
 * Shows the assets of one sub-account and lets the user switch to another sub-account. initData
 * copies the account type, index and id from the launching intent into the view model. onResume
 * and pull-to-refresh both ask the view model for the account's assets and the sub-account list.
 * The observers in createObserver then fill the header, the frozen-balance row, the grid list and
 * the account picker popup. Picking an account in the popup changes the view model's index and
 * type and fetches assets again, so the same observer redraws the screen. The global assetShow
 * flag decides whether amounts are shown or replaced with stars.
 */
package io.bhex.app.ui.asset.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cpiz.android.bubbleview.BubbleLinearLayout
import io.bhex.app.R
import io.bhex.app.base.BaseActivity2
import io.bhex.app.base.ext.init
import io.bhex.app.databinding.ActivitySubAccountBinding
import io.bhex.app.databinding.ItemBalanceTotalBinding
import io.bhex.app.ui.asset.AssetShowChange
import io.bhex.app.ui.asset.initItemBalanceTotal
import io.bhex.app.ui.asset.onResume
import io.bhex.app.ui.asset.setEstimatedUSDTValue
import io.bhex.app.ui.asset.adapter.GridAssetListAdapter
import io.bhex.app.ui.asset.adapter.SubAccountSelectAdapter
import io.bhex.app.ui.asset.viewmodel.SubAccountViewModel
import io.bhex.app.ui.asset.viewmodel.assetShow
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.KeyBoardUtil
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.view.RateSelectPopWindow
import io.bhex.baselib.utils.PixelUtils
import io.bhex.sdk.account.bean.SubAccountBean
import io.bhex.sdk.data_manager.RateDataManager
import io.bhex.sdk.trade.bean.AssetListResponse
import io.bhex.utils.Strings

class SubAccountActivity : BaseActivity2<SubAccountViewModel, ActivitySubAccountBinding>() {
    /**
     * Items for the account picker popup; the sub-account list observer replaces them, and
     * showPopWind sets the click listener.
     */
    var subAccountSelectAdapter = SubAccountSelectAdapter(ArrayList<SubAccountBean>())
    private val aiGridListAdapter = GridAssetListAdapter(ArrayList())
    /**
     * Popup content; initView inflates it and showPopWind reuses it, so initView must run before
     * any click on textChangeAccount.
     */
    private lateinit var rateSelectView: View
    /**
     * Created on the first showPopWind call and reused after that.
     */
    var popRateMenu: RateSelectPopWindow? = null
    private lateinit var bubbleLinerLayout: BubbleLinearLayout
    /**
     * Set in initView and used by onResume and setOnOrder, so initView must run before either of
     * them.
     */
    private lateinit var itemBalanceTotal: ItemBalanceTotalBinding

    override fun initData() {
        intent?.let {
            // Each numeric extra falls back to 0 when the intent does not carry it.
            viewModel.accountType = it.getIntExtra("accountType", 0)
            viewModel.accountIndex = it.getIntExtra("accountIndex", 0)
            viewModel.accountId = it.getStringExtra("accountId").toString()
        }
    }

    override fun initView() {
        setSkinColor()
        // When the show/hide toggle in the balance header changes, setData runs again so the
        // frozen values and the grid are masked or shown to match.
        itemBalanceTotal = initItemBalanceTotal(binding, object : AssetShowChange {
            override fun change() {
                setData()
            }
        })
        binding.smartRefresh.setOnRefreshListener { refreshLayout ->
            viewModel.getAccountAsset()
            viewModel.getAccountList()
            // The refresh indicator closes after a fixed 1000 ms, whether or not the two requests
            // have finished.
            refreshLayout.finishRefresh(1000)
        }
        binding.wrap.setOnClickListener {
            binding.imageSearch.visibility = View.VISIBLE
            binding.llSearch.visibility = View.INVISIBLE
            // Clearing the text fires the TextWatcher below, which resets searchText and redraws
            // the list.
            binding.editSearch.setText("")
            KeyBoardUtil.closeKeybord(binding.editSearch)
        }
        binding.imageSearch.setOnClickListener {
            binding.imageSearch.visibility = View.GONE
            binding.llSearch.visibility = View.VISIBLE
            KeyBoardUtil.openKeybord(binding.editSearch)
        }
        binding.textChangeAccount.setOnClickListener {
            binding.textChangeAccount.isSelected = true
            showPopWind(rateSelectView, bubbleLinerLayout)
        }
        binding.textTransfer.setOnClickListener {
            IntentUtils.goTransferSpot2SubAccount(
                this,
                viewModel.accountType,
                viewModel.accountIndex
            )
        }
        binding.imageBack.setOnClickListener { finish() }
        binding.textHidSmallBalance.setOnClickListener {
            // The checked state is flipped by hand, saved through setHideSmallBalance, and then
            // the view model is told to redraw.
            binding.textHidSmallBalance.isChecked = !binding.textHidSmallBalance.isChecked
            viewModel.setHideSmallBalance(binding.textHidSmallBalance.isChecked)
            viewModel.notifyDataUpdate()
        }
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Every edit copies the text into searchText and shows the clear icon only when
                // the text is not empty. It then calls notifyDataUpdate.
                viewModel.searchText = editable.toString()
                binding.imageClear.visibility =
                    if (Strings.isEmpty(viewModel.searchText)) View.INVISIBLE else View.VISIBLE
                viewModel.notifyDataUpdate()
            }


            override fun beforeTextChanged(
                charSequence: CharSequence?, i: Int, i1: Int, i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?, i: Int, i1: Int, i2: Int
            ) {
            }
        })
        binding.imageClear.setOnClickListener { binding.editSearch.setText("") }
        val inflater = LayoutInflater.from(this)
        // The popup layout is inflated only once, with no parent, and the same view is handed to
        // the popup each time it opens.
        rateSelectView =
            inflater.inflate(R.layout.pop_sub_account_select_layout, null, false)
        bubbleLinerLayout =
            rateSelectView.findViewById(R.id.bubbleLinerLayout)
        val recyclerView = rateSelectView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.init(this, subAccountSelectAdapter)
        // The night or day background is chosen only once, when the screen is set up.
        recyclerView.setBackgroundResource(if (CommonUtil.isBlackMode()) R.mipmap.bg_sub_account_select_night else R.mipmap.bg_sub_account_select)
        // These two lines copy the starting widget state into the view model so its first
        // filtering matches what the screen shows.
        binding.textHidSmallBalance.isChecked = viewModel.isHideSmallBalance()
        viewModel.searchText = binding.editSearch.text.toString()
        binding.recyclerView.init(this, aiGridListAdapter)
    }

    override fun onResume() {
        super.onResume()
        // Fresh data is requested, and setData right away draws the last cached response, if there
        // is one, until the new one arrives.
        viewModel.getAccountAsset()
        viewModel.getAccountList()
        itemBalanceTotal.onResume()
        setData()
    }

    fun setData() {
        val lastResponse: AssetListResponse? = viewModel.accountAssetListResponseObservable.value
        // The value is null before the first response; in that case only the grid's eye state is
        // updated.
        if (lastResponse != null) {
            setOnOrder(lastResponse)
        }
        aiGridListAdapter.setOpenEye(assetShow)
    }


    private fun setOnOrder(accountAssetsResponse: AssetListResponse) {
        val estimatedUSDTValue = accountAssetsResponse.usdtValue
        itemBalanceTotal.setEstimatedUSDTValue(estimatedUSDTValue)
        binding.textAccountName.text = accountAssetsResponse.accountName
        var frozen = ""
        // Sum of locked balances in USD; stays null when the response has no balance list
        val sumFrozen = accountAssetsResponse.balance?.sumOf {
            Strings.str2Double(
                RateDataManager.getInstance().tokenRateUSDPrice(
                    it.tokenId,
                    it.locked
                ), 0.0
            )
        }

        // Appending to the empty string turns the Double into text such as "10.5", which is then
        // passed to both RateDataManager conversions below.
        frozen += sumFrozen
        var currentCryptoName =RateDataManager.getInstance().currentCryptoName
        // The label pairs the frozen caption with the current crypto name, e.g. "Frozen (BTC)".
        binding.textOnOrder.text = "${getString(R.string.string_frozen)} (${currentCryptoName})"

         // When assetShow is false, both values are replaced by the star placeholder string.
         if(assetShow){
             binding.textOnOrderEstimatedFiatValue.text = String.format("≈%s", RateDataManager.getInstance().getShowLegalMoneyByUSDT(frozen))
             binding.textOnOrderValue.text =RateDataManager.getInstance().usdtToTokenPrice(frozen)
         }else {
             binding.textOnOrderValue.text = getString(R.string.string_star_star)
             binding.textOnOrderEstimatedFiatValue.text = getString(R.string.string_star_star)
         }

    }


    private fun setSkinColor() {
    }

    private fun showPopWind(rateSelectView: View, bubbleLinerLayout: BubbleLinearLayout) {
        // The dismiss listener clears the selected state that the textChangeAccount click set.
        if (popRateMenu == null) {
            popRateMenu = RateSelectPopWindow(this, rateSelectView, bubbleLinerLayout).apply {
                setOnDismissListener {
                    binding.textChangeAccount.isSelected = false
                }
            }

        }

        // This listener is set again on every open. A tap closes the popup, stores the chosen
        // account's index and type, and fetches its assets; the asset observer then redraws the
        // screen.
        subAccountSelectAdapter.setOnItemClickListener { adapter, view, position ->
            popRateMenu?.dismiss()
            viewModel.accountIndex = subAccountSelectAdapter.data[position].accountIndex
            viewModel.accountType = subAccountSelectAdapter.data[position].accountType
            viewModel.getAccountAsset()
        }
        // The negative offsets move the popup 90 dp left and 5 dp up from textChangeAccount.
        popRateMenu?.showAsDropDown(
            binding.textChangeAccount,
            PixelUtils.dp2px(-90.0f),
            PixelUtils.dp2px(-5.0f)
        )
    }

    override fun createObserver() {
        super.createObserver()
        // Each asset response redraws the frozen row and styles the account-type badge. Type 2 and
        // the default case use the spot color and the plain background, and type 3 uses the
        // contract color and the "_c" background.
        viewModel.accountAssetListResponseObservable.observe(this) {
            setOnOrder(it)
            when (it.accountType) {
                2 -> {
                    //期权
                    binding.textAccountType.text = getString(R.string.string_account_option)
                    binding.textAccountType.setTextColor(
                        SkinColorUtil.getColor(
                            this,
                            io.bhex.app.R.color.color_spot_account
                        )
                    )
                    binding.textAccountType.setBackgroundResource(io.bhex.app.R.drawable.bg_corner_account_type)
                }
                3 -> {
                    //合约
                    binding.textAccountType.text = getString(R.string.string_account_contract)
                    binding.textAccountType.setTextColor(
                        SkinColorUtil.getColor(
                            this,
                            io.bhex.app.R.color.color_contract_account
                        )
                    )
                    binding.textAccountType.setBackgroundResource(io.bhex.app.R.drawable.bg_corner_account_type_c)
                }
                else -> {
                    //币币
                    binding.textAccountType.text = getString(R.string.string_account_bb)
                    binding.textAccountType.setTextColor(
                        SkinColorUtil.getColor(
                            this,
                            io.bhex.app.R.color.color_spot_account
                        )
                    )
                    binding.textAccountType.setBackgroundResource(io.bhex.app.R.drawable.bg_corner_account_type)
                }
            }
        }

        viewModel.assetListObservable.observe(this) {
            // The adapter receives a new mutable copy of the list, not the observed list itself.
            aiGridListAdapter.setNewInstance(it.toMutableList())
        }
        viewModel.subAccountListResponseObservable.observe(this) {
            // With one sub-account or none there is nothing to switch to. INVISIBLE hides the
            // picker but keeps its layout space.
            if (it.size <= 1) {
                binding.textChangeAccount.visibility = View.INVISIBLE
            } else {
                binding.textChangeAccount.visibility = View.VISIBLE
            }
            subAccountSelectAdapter.setNewInstance(it.toMutableList())
        }
    }
}
