/*
 * Shows a bottom sheet where the user picks male or female. Tapping male calls confirmItem(true),
 * tapping female calls confirmItem(false), and cancel calls cancel. Each tap then dismisses the
 * sheet. The no-arg constructor leaves the callback null, and such an instance dismisses itself as
 * soon as its view is built.
 */
package io.bhex.app.ui.kyc.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.bhex.app.R
import io.bhex.app.base.BaseBootSheetFragment
import io.bhex.app.ui.kyc.presenter.VoidPresenter

class DialogSelectGenderFragment(private val confirmOnClick: ConfirmOnClick?) :
    BaseBootSheetFragment<VoidPresenter, VoidPresenter.VoidUI>(), VoidPresenter.VoidUI {

    /**
     * Used only when the system re-creates the sheet; it has no callback and closes itself.
     */
    constructor() : this(null)

    private lateinit var textCancel: TextView
    private lateinit var textTitle: TextView
    private lateinit var textMale: TextView
    private lateinit var textFemale: TextView


    override fun isDraggable(): Boolean = true


    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_kyc_gender_select_layout, container, false)
        textCancel = view.findViewById(R.id.textCancel)
        textTitle = view.findViewById(R.id.textTitle)
        textMale = view.findViewById(R.id.textMale)
        textFemale = view.findViewById(R.id.textFemale)
        textCancel.setOnClickListener {
            confirmOnClick?.cancel()
            dismiss()
        }
        // true means male, and the female row sends false.
        textMale.setOnClickListener {
            confirmOnClick?.confirmItem(true)
            dismiss()
        }
        textFemale.setOnClickListener {
            confirmOnClick?.confirmItem(false)
            dismiss()
        }
        // With no callback a choice could not be delivered, so the sheet closes immediately.
        if (confirmOnClick == null) {
            dismissAllowingStateLoss()
        }
        return view
    }

    interface ConfirmOnClick {
        fun cancel()
        fun confirmItem(isMale: Boolean)
    }

    override fun createPresenter(): VoidPresenter = VoidPresenter()

    override fun getUI(): VoidPresenter.VoidUI = this

}
