/*
 * Shows a bottom sheet with a year, month and day wheel for picking a date. The constructor seeds
 * startData from a millisecond timestamp. createView wires the buttons and configures the picker,
 * and confirm returns startData as milliseconds. The wheel's change listener replaces startData
 * with DateUtils.getStartTime of the scrolled date. Confirm therefore reports the last scrolled
 * value, or the untouched starting timestamp if the wheel never moved. The no-arg constructor
 * leaves the callback null, and such an instance dismisses itself as soon as its view is built.
 */
package io.bhex.app.ui.kyc.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.contrarywind.view.WheelView
import io.bhex.app.R
import io.bhex.app.base.BaseBootSheetFragment
import io.bhex.app.ui.kyc.presenter.VoidPresenter
import io.bhex.app.utils.DateUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.view.timepick.TimePickerBuilder
import io.bhex.app.view.timepick.TimePickerView
import java.util.Calendar
import java.util.Date

class DialogSelectDateFragment(startData: Long, private val confirmOnClick: ConfirmOnClick?) :
    BaseBootSheetFragment<VoidPresenter, VoidPresenter.VoidUI>(), VoidPresenter.VoidUI {

    /**
     * Used only when the system re-creates the sheet; it has no callback and closes itself.
     */
    constructor() : this(0, null)

    private lateinit var textCancel: TextView
    private lateinit var textConfirm: TextView
    private lateinit var textTitle: TextView
    private lateinit var timePicker: TimePickerView

    /**
     * Holds the current selection. It keeps the raw given timestamp until the wheel first changes.
     */
    private var startData = Date(startData)

    override fun isDraggable(): Boolean = true

    private fun setStartPickView() {
        showDatePickView(startData) {
            startData = DateUtils.getStartTime(it).time
        }
    }


    /**
     * A TimePickerBuilder is used only to assemble options, which are copied onto the inflated
     * timePicker. Its own select callback is empty, so the selection is read only through the
     * change listener. timePicker must already be assigned, or the lateinit access throws.
     */
    private fun showDatePickView(date: Date, onTimeSelectChangeListener: OnTimeSelectChangeListener) {
        val selectedDate = Calendar.getInstance()
        selectedDate.time = date //用Calendar获取时间选择器的初始视图
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so 1 is February. The range runs from 1 Feb 1900 to 1
        // Feb 2200, at the current time of day.
        startDate.set(1900, 1, 1) //时间选择器的初始时间
        val endDate = Calendar.getInstance()
        endDate.set(2200, 1, 1) //时间选择器的结束时间
        val pvTime = TimePickerBuilder(context) { _, _ -> }
        pvTime.setItemVisibleCount(7)
        pvTime.setDate(selectedDate)
        pvTime.setBgColor(resources.getColor(R.color.transparent))
        pvTime.setTextColorCenter(SkinColorUtil.getTextNew(context))
        pvTime.setRangDate(startDate, endDate)
        // Shows the year, month and day columns and hides hour, minute and second.
        pvTime.setType(booleanArrayOf(true, true, true, false, false, false))
        pvTime.setTimeSelectChangeListener(onTimeSelectChangeListener)


        pvTime.setDividerColor(SkinColorUtil.getTimeDiv(context))
        pvTime.setDividerType(WheelView.DividerType.LINE_FILL)
        timePicker.pickerOptions = pvTime.pickerOptions
    }


    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_date_select_layout, container, false)
        textCancel = view.findViewById(R.id.textCancel)
        textConfirm = view.findViewById(R.id.textConfirm)
        textTitle = view.findViewById(R.id.textTitle)
        timePicker = view.findViewById(R.id.timePicker)
        textCancel.setOnClickListener {
            confirmOnClick?.cancel()
            dismiss()
        }
        textConfirm.setOnClickListener {
            // Sends the selection in milliseconds, then closes.
            confirmOnClick?.confirmItem(startData.time)
            dismiss()
        }
        // Runs after findViewById so timePicker is set before showDatePickView uses it.
        setStartPickView()
        // An instance re-created without a callback could not report anything, so it closes at
        // once.
        if (confirmOnClick == null) {
            dismissAllowingStateLoss()
        }
        return view
    }

    interface ConfirmOnClick {
        fun cancel()
        fun confirmItem(startTime: Long)
    }

    override fun createPresenter(): VoidPresenter = VoidPresenter()

    override fun getUI(): VoidPresenter.VoidUI = this

}
