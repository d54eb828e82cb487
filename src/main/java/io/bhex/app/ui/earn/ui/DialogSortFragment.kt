/*
 * Bottom sheet offering five sort choices as radio buttons. It checks and highlights the choice
 * passed in as select, then reports the next one the user checks to itemOnClick and closes. The
 * codes are -1 for rbDefault and 1 to 4 for rbA2Z, rbZ2A, rbL2H and rbH2L. The close icon
 * dismisses the sheet without reporting anything.
 */
package io.bhex.app.ui.earn.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import io.bhex.app.R
import io.bhex.app.base.BaseBootSheetFragment
import io.bhex.app.ui.kyc.presenter.VoidPresenter
import io.bhex.app.utils.SkinColorUtil

/**
 * select is the current sort code; any value other than -1 or 1 to 4 leaves every button unchecked
 * and none shown in green.
 */
class DialogSortFragment(
    private val select: Int, private val itemOnClick: ItemOnClick,
    private val mContext: Context
) :
    BaseBootSheetFragment<VoidPresenter, VoidPresenter.VoidUI?>(), VoidPresenter.VoidUI {

    private lateinit var textTitle: TextView
    private lateinit var rbDefault: RadioButton
    private lateinit var iv_close: ImageView
    private lateinit var rbA2Z: RadioButton
    private lateinit var rbZ2A: RadioButton
    private lateinit var rbL2H: RadioButton
    private lateinit var rbH2L: RadioButton
    private lateinit var rgSort: RadioGroup


    interface ItemOnClick {
        fun selectItem(sortType: Int)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_earn_sort_layout, container, false)
        textTitle = view.findViewById(R.id.textTitle)
        textTitle.text = getString(R.string.string_sort)
        rbDefault = view.findViewById(R.id.rbDefault)
        iv_close = view.findViewById(R.id.iv_close)
        rbA2Z = view.findViewById(R.id.rbA2Z)
        rbZ2A = view.findViewById(R.id.rbZ2A)
        rbL2H = view.findViewById(R.id.rbL2H)
        rbH2L = view.findViewById(R.id.rbH2L)
        rgSort = view.findViewById(R.id.rgSort)

        // All five labels first get the skin text color, and the block below then turns only the
        // preselected one green, so this order has to stay.
        rbDefault.setTextColor(SkinColorUtil.getTextNew(context))
        rbA2Z.setTextColor(SkinColorUtil.getTextNew(context))
        rbZ2A.setTextColor(SkinColorUtil.getTextNew(context))
        rbL2H.setTextColor(SkinColorUtil.getTextNew(context))
        rbH2L.setTextColor(SkinColorUtil.getTextNew(context))
        // Closing here does not call itemOnClick, so the caller's sort stays unchanged.
        iv_close.setOnClickListener { _: View? -> dismissAllowingStateLoss() }

        // The preselection runs before the listener is attached, so setting isChecked here does
        // not call selectItem or dismiss the sheet.
        when (select) {
            -1 -> {
                rbDefault.isChecked = true
                rbDefault.setTextColor(ContextCompat.getColor(mContext, R.color.green))
            }
            1 -> {
                rbA2Z.isChecked = true
                rbA2Z.setTextColor(ContextCompat.getColor(mContext, R.color.green))
            }
            2 -> {
                rbZ2A.isChecked = true
                rbZ2A.setTextColor(ContextCompat.getColor(mContext, R.color.green))

            }
            3 -> {
                rbL2H.isChecked = true
                rbL2H.setTextColor(ContextCompat.getColor(mContext, R.color.green))
            }
            4 -> {
                rbH2L.isChecked = true
                rbH2L.setTextColor(ContextCompat.getColor(mContext, R.color.green))
            }
        }


        // The listener ignores its arguments and asks each button in turn whether it is checked;
        // the RadioGroup allows only one checked button, so only one branch can match. For
        // example, tapping rbL2H calls selectItem(3) and then dismisses the sheet.
        rgSort.setOnCheckedChangeListener { _, _ ->
            when {
                rbA2Z.isChecked -> {
                    itemOnClick.selectItem(1)
                }
                rbZ2A.isChecked -> {
                    itemOnClick.selectItem(2)
                }
                rbL2H.isChecked -> {
                    itemOnClick.selectItem(3)
                }
                rbH2L.isChecked -> {
                    itemOnClick.selectItem(4)
                }
                rbDefault.isChecked -> {
                    itemOnClick.selectItem(-1)
                }
            }
            // The sheet is dismissed even if no branch matched.
            dismiss()
        }

        return view
    }

    /**
     * The sheet has no requests of its own, so it uses VoidPresenter and acts as that presenter's
     * view.
     */
    override fun createPresenter(): VoidPresenter {
        return VoidPresenter()
    }

    override fun getUI(): VoidPresenter.VoidUI {
        return this
    }

}
