/*
 * Shows the sub-account part of the balance screen: an estimated-total header, a list of
 * sub-account balances, and transfer and create buttons. All content comes from the shared
 * allAssetResponseObservable. setData reads it when the observable changes, on resume, and when
 * the asset show/hide toggle fires. Pull-to-refresh only asks BalanceViewModel to fetch again.
 * Creating a sub-account first asks BalanceSubAccountViewModel for the allowed count, and its
 * observer then opens the create screen or shows a limit dialog. itemBalanceTotal is lateinit and
 * first assigned in initView, so onResume and setData rely on initView having run.
 */
package io.bhex.app.ui.asset.ui

import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import io.bhex.app.R
import io.bhex.app.base.BaseFragment2
import io.bhex.app.base.ext.init as initRecyclerView
import io.bhex.app.base.ext.setSkinColor as applySkinColor
import io.bhex.app.databinding.FragmentBalanceSubAccountLayoutBinding
import io.bhex.app.databinding.ItemBalanceTotalBinding
import io.bhex.app.ui.asset.AssetShowChange
import io.bhex.app.ui.asset.initItemBalanceTotal
import io.bhex.app.ui.asset.onResume as onResumeTotal
import io.bhex.app.ui.asset.setEstimatedValue
import io.bhex.app.ui.asset.adapter.SubAccountAdapter
import io.bhex.app.ui.asset.viewmodel.BalanceSubAccountViewModel
import io.bhex.app.ui.asset.viewmodel.BalanceViewModel
import io.bhex.app.ui.asset.viewmodel.allAssetResponseObservable
import io.bhex.app.ui.asset.viewmodel.assetShow
import io.bhex.app.utils.CommonUtil
import io.bhex.app.utils.DialogUtils
import io.bhex.app.utils.IntentUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.sdk.trade.bean.AllAssetResponse
import io.bhex.utils.Strings

class BalanceSubAccountFragment : BaseFragment2<BalanceViewModel, FragmentBalanceSubAccountLayoutBinding>() {

    private lateinit var itemBalanceTotal: ItemBalanceTotalBinding
    /**
     * Starts empty; setData replaces its whole contents through setNewInstance rather than editing
     * items.
     */
    private var subAccountAdapter: SubAccountAdapter = SubAccountAdapter(arrayListOf())

    /**
     * Created on first use and scoped to this fragment, so its count result reaches only the
     * observer registered here.
     */
    private val balanceSubAccount: BalanceSubAccountViewModel by lazy {
        ViewModelProvider(this).get(BalanceSubAccountViewModel::class.java)
    }

    override fun initView() {
        setSkinColor()

        itemBalanceTotal = requireActivity().initItemBalanceTotal(binding, object : AssetShowChange  {
            override fun change() {
                setData()
            }
        })

        binding.smartRefresh.setOnRefreshListener { it ->
            viewModel.requestAllAsset()
            // Stops the spinner after a fixed 1000 ms delay whether or not the request has
            // returned; fresh data arrives later through the observer in createObserver.
            it.finishRefresh(1000)
        }

        binding.include.textTransfer.setOnClickListener {
            // Transfers always target the last listed sub-account; the emptiness guard prevents
            // indexing at -1.
            if (CollectionUtils.isNotEmpty(subAccountAdapter.data)) {
                subAccountAdapter.data[subAccountAdapter.data.size - 1].let { subAccountBalancesBean ->
                    IntentUtils.goTransferSpot2SubAccount(requireActivity(), subAccountBalancesBean.accountType,
                            subAccountBalancesBean.accountIndex)
                }
            }
        }

        binding.include.textCreate.setOnClickListener {
            balanceSubAccount.getSubAccountCount()
        }

        // The click position indexes the adapter's current data, which already has "ai-trade"
        // accounts removed.
        subAccountAdapter.setOnItemClickListener { _, _, i ->
            IntentUtils.goSubAccount(requireActivity(), subAccountAdapter.data[i].accountType
                    , subAccountAdapter.data[i].accountIndex, subAccountAdapter.data[i].accountId)
        }
        binding.include.recyclerView.initRecyclerView(this.activity, subAccountAdapter, false, R.layout.empty_layout_sub_account)
        // Stays hidden, with the skeleton showing, until setData receives a non-null sub-account
        // list.
        binding.include.root.visibility = View.GONE
    }

    override fun createObserver() {
        super.createObserver()
        allAssetResponseObservable.observe(this, Observer { setData() })
        balanceSubAccount.subAccountCountObservable.observe(this, Observer {
            it?.let { total ->
                if (subAccountAdapter.data.size >= total) {
                    // Both callbacks do nothing, so the dialog only informs and creates nothing.
                    DialogUtils.showDialogKycTwoBtn(activity, getString(R.string.string_notice1), getString(R.string.string_create_sub_account_tips, total)
                            , getString(R.string.string_confirm), "", true, false, object : DialogUtils.OnButtonEventListener {
                        override fun onConfirm() {
                        }
                        override fun onCancel() {
                        }
                    })
                } else {
                    IntentUtils.goCreateSubAccount(activity)
                }
            }
        })
    }

    override fun initData() {

    }

    private fun setSkinColor() {
        binding.includeSkeleton.shimmerViewContainer.applySkinColor()
    }

    override fun onResume() {
        super.onResume()
        setSkinColor()

        itemBalanceTotal.onResumeTotal()
        setData()
    }

    /**
     * Does nothing beyond updating the eye state when there is no response yet or the fragment is
     * not visible to the user.
     */
    fun setData() {
        subAccountAdapter.setOpenEye(assetShow)
        val bean = allAssetResponseObservable.value
        if (bean != null && isVisibleToUser) {
            // Stays null when the response has no subAccountBalances, which keeps the content
            // hidden below. It becomes an empty list when every account is filtered out.
            var subAccountBalances: ArrayList<AllAssetResponse.SubAccountBalancesBean>? = null
            bean.subAccountBalances?.let {
                subAccountBalances = arrayListOf()
                for (subAccountBalancesBean in it) {//过滤AI子账户
                    // Case-insensitive match, so any capitalization of "ai-trade" is excluded.
                    if (!Strings.equalsIgnoreCase(subAccountBalancesBean.accountName, "ai-trade"))
                        subAccountBalances!!.add(subAccountBalancesBean)
                }
            }

            // Treats null and empty alike: transfer is disabled and create gets the filled style.
            // Otherwise create switches to the green outline style.
            if (CollectionUtils.isEmpty(subAccountBalances)) {
                binding.include.textTransfer.isEnabled = false
                binding.include.textTransfer.setTextColor(if (CommonUtil.isBlackMode()) SkinColorUtil.getColor(activity, R.color.input_text_enable_color_night)
                else SkinColorUtil.getColor(activity, R.color.input_text_enable_color))
                binding.include.textCreate.setTextColor(SkinColorUtil.getColor(activity, R.color.white_default))
                binding.include.textCreate.setBackgroundResource(R.drawable.btn_corner_new)
            } else {
                binding.include.textTransfer.isEnabled = true
                binding.include.textTransfer.setTextColor(SkinColorUtil.getColor(activity, R.color.white_default))
                binding.include.textCreate.setTextColor(SkinColorUtil.getColor(activity, R.color.green))
                binding.include.textCreate.setBackgroundResource(R.drawable.btn_corner_green_hold)
            }
            subAccountAdapter.setNewInstance(subAccountBalances?.toMutableList())

            // Falls back to "0" when the response has no total.
            val estimatedValue = allAssetResponseObservable.value?.subAccountTotalAsset ?: "0"
            itemBalanceTotal.setEstimatedValue(estimatedValue)

            if (subAccountBalances != null && allAssetResponseObservable.value != null) {
                binding.include.root.visibility = View.VISIBLE
                binding.includeSkeleton.root.visibility = View.GONE
            }
        }
    }


}
