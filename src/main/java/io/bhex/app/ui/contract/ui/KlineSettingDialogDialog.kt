/*
 * Shows a settings dialog with two checkboxes backed by the cached flags "ShowOpenOrders" and
 * "ShowPositions", both defaulting to true when nothing is stored. Confirming writes both flags,
 * then notifies the listener and closes. Closing through the X icon drops any unsaved toggles.
 */
package io.bhex.app.ui.contract.ui

import androidx.fragment.app.FragmentManager

import io.bhex.app.base.BaseDialogFragment
import io.bhex.app.databinding.FragmentKlineSettingBinding
import io.bhex.mvvm.base.BaseViewModel
import io.bhex.utils.CacheUtils

class KlineSettingDialogDialog(var settingChangeListener: SettingChangeListener?) :
    BaseDialogFragment<BaseViewModel, FragmentKlineSettingBinding>() {

    /**
     * Used only when the system re-creates the dialog; it has no callback and closes itself.
     */
    constructor() : this(null)

    companion object {

        fun showDialog(
                manager: FragmentManager,
                settingChangeListener: SettingChangeListener
        ) {
            KlineSettingDialogDialog(settingChangeListener).show(manager, "dialog")
        }
    }

    override fun initData() {

    }

    override fun initView() {
        if (settingChangeListener == null) {
            dismissAllowingStateLoss()
            return
        }

        binding.checkOpenOrders.isChecked = CacheUtils.get("ShowOpenOrders", true)
        binding.checkPositions.isChecked = CacheUtils.get("ShowPositions", true)

        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.btnSure.setOnClickListener {

            // Both flags are stored before the callback runs, so a listener that reads the cache
            // sees the new values.
            CacheUtils.put("ShowOpenOrders", binding.checkOpenOrders.isChecked)
            CacheUtils.put("ShowPositions", binding.checkPositions.isChecked)
            settingChangeListener?.changeListener()
            dismissAllowingStateLoss()
        }
    }


}
