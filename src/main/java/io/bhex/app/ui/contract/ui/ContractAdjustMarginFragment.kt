/*
 * Shows a dialog that adds margin to, or takes margin from, one contract position, and previews
 * the liquidation price that the new margin would give. The slider, the amount field and the max
 * button all write into the amount field. Its text watcher caps the amount, moves the slider to
 * match and recomputes the preview. The radio tabs choose between the addable cash and the
 * extractable deposit as the maximum. Confirming sends a signed amount through the view model and
 * closes the dialog on success. initView must set decimalLength before any formatting that depends
 * on the currency's precision.
 */
package io.bhex.app.ui.contract.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.FragmentManager
import io.bhex.app.R
import io.bhex.app.base.BaseDialogFragment
import io.bhex.app.databinding.FragmentContractAdjustMarginBinding
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.ui.contract.viewmodel.ContractAdjustMarginViewModel
import io.bhex.app.utils.NumberUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.view.PointLengthFilter
import io.bhex.sdk.contract.data.BaseResponseData
import io.bhex.sdk.contract.data.user.ContractAccountBean
import io.bhex.sdk.contract.data.user.Position
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.sdk.data_manager.ContractIndexPriceChangeListener
import io.bhex.sdk.data_manager.ContractUserDataManager
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.utils.Strings
import java.util.HashMap

class ContractAdjustMarginFragment(var position: Position) :
    BaseDialogFragment<ContractAdjustMarginViewModel, FragmentContractAdjustMarginBinding>(),
    ContractIndexPriceChangeListener {
    /**
     * Limits how many decimals can be typed into the amount field; it gets its length in initView.
     */
    private val filter = PointLengthFilter()
    /**
     * Decimal places used by roundFormat and the input filter. It is 2 until initView reads the
     * account currency's precision.
     */
    private var decimalLength = 2
    /**
     * First use throws if no contract account matches position.accountId, so the dialog can only
     * be shown for a position whose account is already loaded.
     */
    private val contractAccountBean: ContractAccountBean by lazy { ContractUserDataManager.getInstance().findContractAccount(position.accountId)!! }

    /**
     * Used only when the system re-creates the dialog; it has no position and closes itself.
     */
    constructor() : this(Position("", "", 0.0, 0.0, "", "", 0.0, "", "", "", "", "", "", "", "", null, "", 0.0, 0, false))

    /**
     * Shows the position's current margin, deposit plus extraDeposit, followed by the account
     * currency.
     */
    override fun initData() {
        if (position.accountId.isEmpty()) return
        binding.textCurrentMarginValue.text = "${roundFormat(getCurrent())} ${contractAccountBean!!.currency}"
    }

    override fun initView() {
        if (position.accountId.isEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        decimalLength = ContractConfigManager.getInstance().coinUnitWeb(contractAccountBean!!.currency)
        filter.setDecimalLength(decimalLength)
        binding.editAmount.filters = arrayOf(filter)

        binding.rgMarginAdjust.setOnCheckedChangeListener { radioGroup, i ->
            switchTab()
        }

        // The amount becomes the progress fraction times the current maximum, e.g. 0.25 × 200
        // gives 50.00 at 2 decimals.
        binding.stepView.setOnProgressListener { progress ->
            if (binding.rbAddMargin.isChecked) {
                binding.editAmount.setText(roundFormat(NumberUtils.mul(getMaxValue(), progress.toDouble())))
            }else{
                binding.editAmount.setText(roundFormat(NumberUtils.mul(getMaxValue(), progress.toDouble())))
            }
        }

        binding.editAmount.addTextChangedListener(object : TextWatcher {
            // An amount above the maximum is replaced with the maximum. That setText runs this
            // watcher again, and that run sees a value equal to the maximum, so it sets the slider
            // instead. Below the maximum, the slider shows amount/max, or 0 when the maximum is 0.
            override fun afterTextChanged(s: Editable?) {
                val maxValue = getMaxValue()
                if (Strings.str2Double(s.toString(), 0.0) > maxValue) {
                    binding.editAmount.setText(roundFormat(maxValue))
                } else {
                    binding.stepView.stepProgress = if (maxValue > 0) (Strings.str2Float(s.toString()) / maxValue).toFloat() else 0f
                }
                setLiquidationPrice()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.textSetMax.setOnClickListener {
            binding.editAmount.setText(roundFormat(getMaxValue()))
            // Sets the slider to full directly, so it matches the maximum just written to the
            // field.
            binding.stepView.stepProgress = 1.0f
        }

        binding.btnSure.setOnClickListener {
            // The server gets one signed amount, positive to add margin and negative to reduce it.
            var amount = Strings.str2Double(binding.editAmount.text.toString(), 0.0)
            if (binding.rbReduceMargin.isChecked){
                amount *= -1
            }
            viewModel.adjustMarginRequest(contractAccountBean.accountId,position!!.symbol,position!!.side,amount,object :NetWorkObserver<BaseResponseData>{
                override fun onError(msg: String) {
                    ContractUtil.showErrorToast(msg)
                }

                override fun onShowUI(response: BaseResponseData) {
                    dismissAllowingStateLoss()
                }
            })
        }

        binding.textStopLossUnit.text = contractAccountBean.currency
        binding.rbAddMargin.isChecked = true
        switchTab()

    }

    /**
     * Index price updates are received but not used; the preview is recalculated only when the
     * amount or tab changes.
     */
    override fun indexPriceList(map: HashMap<String, String>) {
    }

    override fun onPause() {
        super.onPause()
        ContractConfigManager.getInstance().removeContractIndexPriceChangeListener(position!!.symbol, this)

    }

    /**
     * Listens for index prices of this symbol only while resumed; onPause removes the listener.
     */
    override fun onResume() {
        super.onResume()
        ContractConfigManager.getInstance().addContractIndexPriceChangeListener(position!!.symbol, this)
    }

    /**
     * In the add tab the maximum is the account's available cash. In the reduce tab it is the
     * position's extractable deposit, and a zero or negative value gives 0. Both are rounded to
     * decimalLength, so the field never asks for more precision than it accepts.
     */
    private fun getMaxValue(): Double {
        var value = 0.0
        if (binding.rbAddMargin.isChecked) {
            value = NumberUtils.round(Strings.str2Double(contractAccountBean!!.availableCash, 0.0), decimalLength)
        } else {
            val margin = NumberUtils.round(Strings.str2Double(position.extractableDeposit, 0.0), decimalLength)
            if (margin > 0) {
                value = margin
            }
        }
        return value
    }

    fun getCurrent(): Double {
        return NumberUtils.add(position.deposit, position.extraDeposit)
    }


    private fun roundFormat(value: Double): String {
        return NumberUtils.roundFormat(value, decimalLength)
    }


    /**
     * Relabels the maximum and keeps the slider fraction across tabs. For example, at progress 0.5
     * with 200 addable, the amount becomes 100.00; at progress 0 the field is cleared.
     */
    private fun switchTab() {
        if (binding.rbAddMargin.isChecked) {
            binding.textAdjustMarginAmount.text = getString(R.string.string_max_addable_amount)
        } else {
            binding.textAdjustMarginAmount.text = getString(R.string.string_max_reduceAble_amount)
        }
        binding.textMaxValue.text = "${roundFormat(getMaxValue())}${contractAccountBean!!.currency}"
        val value = binding.stepView.stepProgress.toDouble()
        if (value != 0.0){
            binding.editAmount.setText(roundFormat(NumberUtils.mul(getMaxValue(), value)))
        }else{
            binding.editAmount.setText("")
        }
        setLiquidationPrice()
    }

    fun setLiquidationPrice(){
        // With no amount, the confirm button is disabled and the preview shows a placeholder in
        // the dark skin colour.
        if (Strings.isEmpty(binding.editAmount.text.toString())){
            binding.btnSure.isEnabled = false
            binding.textLipPriceValue.setText(R.string.string_placeholder)
            binding.textLipPriceValue.setTextColor(SkinColorUtil.getDark(context))
            return
        }
        binding.btnSure.isEnabled = true
        var amount = Strings.str2Double(binding.editAmount.text.toString(), 0.0)
        // Reducing margin enters the preview as a negative change to the current margin.
        if (!binding.rbAddMargin.isChecked) {
            amount *= -1
        }
        // The account currency's index price against USDT values the new margin in price terms.
        val indexPrice = ContractConfigManager.getInstance().getIndexPriceByTokenUSDT(contractAccountBean.currency)
        val mm = viewModel.getMaintenanceMarginRate(position.symbol)
        // Worked example with current margin 100, adding 50, index price 1, qty 300 and mm 0.005:
        // ratio = 150/300 = 0.5. At price 40000, long gives 40000*(1-0.5+0.005) = 20200 and short
        // gives 40000*(1+0.5-0.005) = 59800.
        val totalDeposit = getCurrent() + amount
        // Divides position.qty by the new total margin times the index price.
        val totalQty = NumberUtils.div(position.qty,"${NumberUtils.mul("$totalDeposit",indexPrice)}")
        // A side equal to "long", ignoring case, subtracts the ratio and adds the maintenance
        // rate; any other side uses the mirrored formula. Both results are multiplied by the
        // position price.
        val lipPrice = NumberUtils.mul("${if(Strings.equalsIgnoreCase(position.side,"long")) (1 - totalQty + mm) else (1 + totalQty -mm) }",position.price)
        // A negative result, e.g. a long whose ratio exceeds 1 plus the maintenance rate, is shown
        // as 0.00.
        val lipPriceValue = if(lipPrice < 0) 0.0 else lipPrice
        binding.textLipPriceValue.text = NumberUtils.roundFormat(lipPriceValue,2)
    }
    companion object {
        /**
         * Passes the position through the constructor and shows the dialog under the tag "dialog".
         */
        fun showDialog(manager: FragmentManager, position: Position) {
            val fragment = ContractAdjustMarginFragment(position)
            fragment.show(manager, "dialog")
        }
    }
}
