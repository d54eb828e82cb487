/*
 * Lets the user pick an integer contract leverage from 1 up to maxLeverage and saves it for one
 * symbol. The value can be typed, stepped with the add and minus buttons, or set from the step
 * slider. A text watcher keeps the "X" suffix, clamps the value, keeps the slider in sync and
 * refreshes the risk value. The confirm button sends a new SymbolSetting through the view model,
 * and the listener hears the saved value and every dismissal.
 */
package io.bhex.app.ui.contract.ui

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.FragmentManager
import io.bhex.app.base.BaseDialogFragment
import io.bhex.app.databinding.FragmentContractAdjustLeverageBinding
import io.bhex.app.ui.contract.viewmodel.ContractAccountDataViewModel
import io.bhex.app.utils.NewToastUtils
import io.bhex.app.view.textinput.InputViewPrice
import io.bhex.sdk.contract.data.BaseResponseData
import io.bhex.sdk.contract.data.user.SymbolSetting
import io.bhex.sdk.contract.getErrorTextByCode
import io.bhex.sdk.data_manager.ContractConfigManager
import io.bhex.sdk.socket.NetWorkObserver
import io.bhex.utils.Strings

class ContractAdjustLeverageDialog(private val onLeverageListener: OnLeverageListener?, private val symbolSetting: SymbolSetting, private val maxLeverage:Int, private val leverage:String) :
    BaseDialogFragment<ContractAccountDataViewModel, FragmentContractAdjustLeverageBinding>() {

    /**
     * Used only when the system re-creates the dialog; it has no symbol or callback and closes
     * itself.
     */
    constructor() : this(null, SymbolSetting("", 0, ""), 0, "")

    companion object {
        // The dialog is shown under the tag "dialog" and returned so the caller can keep a handle
        // to it.
        fun showDialog(manager: FragmentManager, maxLeverage: Int, leverage: String, symbolSetting: SymbolSetting, onLeverageListener: OnLeverageListener) : ContractAdjustLeverageDialog {
            val dialog = ContractAdjustLeverageDialog(onLeverageListener, symbolSetting, maxLeverage, leverage)
            dialog.show(manager, "dialog")
            return dialog
        }
    }

    override fun initData() {
        binding.inputLeverage.editText = leverage
        binding.let{
            // These labels use integer division. For example, a maxLeverage of 12 gives 2X, 4X,
            // 6X, 8X and 12X, and 100 gives 20X, 40X, 60X, 80X and 100X.
            it.textX2.text = "${maxLeverage/5}X"
            it.textX3.text = "${maxLeverage/5*2}X"
            it.textX4.text = "${maxLeverage/5*3}X"
            it.textX5.text = "${maxLeverage/5*4}X"
            it.textX6.text = "${maxLeverage}X"
        }
        binding.stepView.setValue(0.01f, maxLeverage.toFloat() / 100)
    }

    override fun initView() {
        // A null callback only comes from the no-argument constructor, so the dialog closes before
        // any listener is wired.
        if (onLeverageListener == null) {
            dismissAllowingStateLoss()
            return
        }
        binding.let{
            it.ivClose.setOnClickListener{
                dismissAllowingStateLoss()
            }
            it.inputLeverage.setInputViewOnClickListener(object : InputViewPrice.InputViewOnClickListener {
                override fun add(input: String?): String {
                    // Any "X" is removed, the rest is parsed with 0 as the fallback, and one is
                    // added; the suffix is kept only if it was there, so "5X" becomes "6X" and ""
                    // becomes "1".
                    return if (Strings.containsIgnoreCase(input,"X")) "${Strings.str2Int(input?.replace("X",""),0) + 1}X" else "${Strings.str2Int(input,0) + 1}"
                }

                override fun minus(input: String?): String {
                    // Nothing stops this going to 0 or below; the text watcher then disables the
                    // confirm button.
                    return if (Strings.containsIgnoreCase(input,"X")) "${Strings.str2Int(input?.replace("X",""),0) - 1}X" else "${Strings.str2Int(input,0) - 1}"
                }
            })

            it.stepView.setOnProgressListener{ progress  ->
                val inputProject = maxLeverage - 1
                // Slider progress is mapped to a whole leverage from 1 to maxLeverage. With a
                // maxLeverage of 100, progress 0.5 gives (0.5 * 99).toInt() + 1 = 50.
                val result = (progress * inputProject).toInt()+1
                it.inputLeverage.setEditTextByProgress("${result.toInt()}X")
            }

            it.inputLeverage.addTextWatcher(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // If the text has no "X", one is appended and the cursor is placed just before
                    // it.
                    var checkKeepOneDecimal = Strings.containsIgnoreCase(s.toString(), "X")
                    if (!checkKeepOneDecimal) {
                        it.inputLeverage.editText = "${s}X"
                        it.inputLeverage.setSelection(it.inputLeverage.editText.length - 1)
                    }
                    var leverage = Strings.str2Int(s.toString().replace("X", ""),0)
                    // The text is parsed with 0 as the fallback, so an empty or unparsable entry
                    // disables confirmation.
                    it.btnSure.isEnabled = leverage >= 1

                    // Values above the maximum are cut down, so typing 150 with a maxLeverage of
                    // 100 leaves 100.
                    if (leverage > maxLeverage) {
                        leverage = maxLeverage
                        it.inputLeverage.editText = "$maxLeverage"
                    }

                    it.llLeverageTips.visibility = if (leverage > 10)  View.VISIBLE else View.INVISIBLE
                    //非拖动进度条输入时，同步进度条位置
                    if(!it.inputLeverage.isProgressInput){
                        // When the change did not come from the slider, the slider is moved to
                        // leverage / maxLeverage, for example 25 / 100 = 0.25. A slider-driven
                        // change only has its flag cleared, so the slider is not set again.
                        val progress = leverage.toFloat()/maxLeverage
                        it.stepView.setStepProgress(progress)
                    }else{
                        it.inputLeverage.cancelProgressInput()
                    }
                    //maxleverage是用逐仓最大的杠杆还是最大的杠杆
                    val riskValueStr = ContractConfigManager.getInstance().getRiskValue(symbolSetting.symbol, leverage)
                    it.textRiskValue.text = "$riskValueStr USDT"
                }
            })
            it.btnSure.setOnClickListener {
                // The value is read again from the field, and an unparsable value falls back to 1.
                val leverageStr = binding.inputLeverage.editText.replace("X", "")
                val leverage = Strings.str2Int(leverageStr,1)
                val newSymbolSetting = SymbolSetting(symbolSetting.accountId, leverage, symbolSetting.symbol)
                viewModel.contractSettingChangeLeverage(newSymbolSetting, object : NetWorkObserver<BaseResponseData> {
                    // The listener gets the new leverage only after the request succeeds; on error
                    // the dialog stays open and shows a toast.
                    override fun onShowUI(t: BaseResponseData) {
                        onLeverageListener?.setLeverage(leverage)
                        dismissAllowingStateLoss()
                    }

                    override fun onError(code: String) {
                        NewToastUtils.showShort(getErrorTextByCode(code.toInt()))
                    }
                })
            }
            //杠杆没有小数点
            it.inputLeverage.setDecimalLength(0)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, including the close button and a successful save.
        onLeverageListener?.dismiss()
    }


    interface OnLeverageListener {
        fun dismiss()
        fun setLeverage(leverage:Int)
    }
}
