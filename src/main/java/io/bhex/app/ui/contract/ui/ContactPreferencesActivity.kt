/*
 * Shows the contract-trading preferences screen. The two confirmation checkboxes write local flags
 * through ContractUtil as soon as they are toggled, and initData loads their saved values. The
 * price-type radio group is kept in step with a user setting held by PreferencesViewModel. Each
 * onResume requests that setting, the observer applies it to the radio buttons, and a user's
 * choice sends "MarkPrice" or "LastPrice" back.
 */
package io.bhex.app.ui.contract.ui

import io.bhex.app.base.BaseActivity2
import io.bhex.app.databinding.ActivityContractPreferencesLayoutBinding
import io.bhex.app.ui.contract.utils.ContractUtil
import io.bhex.app.ui.contract.viewmodel.PreferencesViewModel
import io.bhex.app.utils.SkinColorUtil
import io.bhex.utils.Strings

class ContactPreferencesActivity :
    BaseActivity2<PreferencesViewModel, ActivityContractPreferencesLayoutBinding>() {

    /**
     * True only while the observer is writing the fetched setting into the radio buttons.
     */
    private var applyingUserSetting = false

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.toolbar.setTitleTextColor(SkinColorUtil.getDark(this))
        binding.collapsingToolbar.setCollapsedTitleTextColor(SkinColorUtil.getDark(this))
        binding.collapsingToolbar.setExpandedTitleColor(SkinColorUtil.getDark(this))
        binding.checkBoxOrderDouble.setOnCheckedChangeListener { _, isChecked ->
            ContractUtil.setShowDialogAgain(isChecked)
        }

        binding.checkBoxTPSL.setOnCheckedChangeListener { _, isChecked ->
            ContractUtil.setShowTPSLDialogAgain(isChecked)
        }

        binding.rgPrice.setOnCheckedChangeListener { _, checkedId ->
            if (applyingUserSetting) {
                return@setOnCheckedChangeListener
            }
            // Any checked id other than rbMarkPrice sends "LastPrice".
            if (checkedId == binding.rbMarkPrice.id) {
                viewModel.userSettingChange("MarkPrice")
            } else {
                viewModel.userSettingChange("LastPrice")
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.userSettingDataObservable.observe(this) {
            // Setting the radio buttons here fires the rgPrice listener, which ignores
            // changes made while the fetched value is applied.
            applyingUserSetting = true
            binding.rbMarkPrice.isChecked = Strings.equalsIgnoreCase(it.pnlType, "MarkPrice")
            // Any pnlType other than "MarkPrice" (case ignored) selects Last price, so exactly one
            // button ends up checked.
            binding.rbLastPrice.isChecked = !Strings.equalsIgnoreCase(it.pnlType, "MarkPrice")
            applyingUserSetting = false
        }
    }

    override fun initData() {
        // These flags are set after the listeners are attached, so this restore also writes each
        // value back through ContractUtil.
        binding.checkBoxOrderDouble.isChecked = ContractUtil.isShowDialogAgain()
        binding.checkBoxTPSL.isChecked = ContractUtil.isShowTPSLDialogAgain()
    }

    override fun onResume() {
        super.onResume()
        // The setting is fetched again on every resume, so the radio group reflects the latest
        // stored value.
        viewModel.userSettingData()
    }
}
