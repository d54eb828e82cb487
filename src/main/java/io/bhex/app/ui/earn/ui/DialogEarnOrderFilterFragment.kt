/*
 * Shows a bottom sheet for filtering earn orders by product type and date range, then hands the
 * edited OrderListRequest back through ConfirmOnClick. createView seeds the radio buttons and both
 * dates from the incoming request, or from a two-week default range, and wires the controls. One
 * embedded TimePickerView is shared by both date fields: tapping a field rebinds it through
 * setStartPickView or setEndPickView to showDatePickView. Each picker change rewrites startData or
 * endData, and its text, straight away. Only the confirm button copies the type and dates into the
 * request and calls back.
 */
package io.bhex.app.ui.earn.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import io.bhex.app.R
import io.bhex.app.base.BaseBootSheetFragment
import io.bhex.app.ui.kyc.presenter.VoidPresenter
import io.bhex.app.utils.DateUtils
import io.bhex.app.utils.SkinColorUtil
import io.bhex.app.view.timepick.TimePickerBuilder
import io.bhex.app.view.timepick.TimePickerView
import io.bhex.baselib.utils.ToastUtils
import io.bhex.sdk.earn.bean.request.OrderListRequest
import java.util.Calendar
import java.util.Date

/**
 * The request is the caller's own object and is edited in place on confirm.
 */
class DialogEarnOrderFilterFragment(private val request: OrderListRequest,private val confirmOnClick: ConfirmOnClick?) : BaseBootSheetFragment<VoidPresenter, VoidPresenter.VoidUI>(),VoidPresenter.VoidUI{

    /**
     * Used only when the system re-creates the sheet; it has no callback and closes itself.
     */
    constructor() : this(OrderListRequest(), null)

    private lateinit var textCancel: TextView
    private lateinit var textConfirm: TextView
    private lateinit var rbAll: RadioButton
    private lateinit var rbFlex: RadioButton
    private lateinit var rbFix: RadioButton
    /**
     * The currently chosen start and end instants, kept apart from request until confirm.
     */
    private lateinit var startData: Date
    private lateinit var endData: Date
    private lateinit var timePicker: TimePickerView

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.dialog_earn_order_filter_layout, container, false)

        val textTimeStart = rootView.findViewById<TextView>(R.id.textTimeStart)
        val textTimeEnd = rootView.findViewById<TextView>(R.id.textTimeEnd)
        textCancel = rootView.findViewById(R.id.textCancel)
        textConfirm = rootView.findViewById(R.id.textConfirm)
        rbAll = rootView.findViewById(R.id.rbAll)
        rbFix = rootView.findViewById(R.id.rbFix)
        rbFlex = rootView.findViewById(R.id.rbFlex)

        // -1 means all, 0 fixed, 1 flexible; any other value leaves no button checked, which
        // confirm then reads back as -1.
        when(request.productType){
            -1 -> rbAll.isChecked = true
            0 -> rbFix.isChecked = true
            1 -> rbFlex.isChecked = true
        }

        timePicker = rootView.findViewById(R.id.timePicker)

        // Default range: from the start of the day two weeks ago until the end of today
        startData = if (request.from == 0L){
            // 86400000*14 is 1,209,600,000 ms (14 days), small enough for Int arithmetic; e.g.
            // today 15-03 gives a start of 01-03 at 00:00.
            Date(getStartTime(Date()).time.time  - 86400000*14)
        }else{
            request.from.let { Date(it) }
        }

        // A zero bound means unset, so the end defaults to 23:59:59.999 today, letting today's
        // orders fall inside the range.
        endData = if (request.to == 0L){
            getEndTime(Date()).time
        }else{
            request.to.let { Date(it) }
        }
        textTimeStart.text = DateUtils.getSimpleTimeFormat(startData.time,"dd-MM-yyyy")
        textTimeEnd.text = DateUtils.getSimpleTimeFormat(endData.time,"dd-MM-yyyy")
        textTimeStart.setOnClickListener {
            setStartPickView(textTimeStart,textTimeEnd)
        }
        textTimeEnd.setOnClickListener {
            setEndPickView(textTimeEnd,textTimeStart)
        }

        // Opens with the picker bound to the start date, and the start field highlighted to match.
        setStartPickView(textTimeStart,textTimeEnd)

        textCancel.setOnClickListener {
            confirmOnClick?.cancel()
            dismiss()

        }

        textConfirm.setOnClickListener {
            // Checked in order flex, fix, else all, the reverse of the mapping used when seeding
            // the buttons.
            request.productType = when {
                rbFlex.isChecked -> 1
                rbFix.isChecked -> 0
                else -> -1
            }
            request.from = startData.time
            request.to = endData.time
            // The dates are already written into request before this check; on a reversed range
            // the toast shows, the sheet stays open and no callback fires.
            if (request.from > request.to){
                ToastUtils.showShort(getString(R.string.string_select_time_error))
                return@setOnClickListener
            }
            confirmOnClick?.confirmItem(request)

            dismiss()
        }
        // Runs after all wiring, so the views still inflate before the callback-less instance is
        // dropped.
        if (confirmOnClick == null) {
            dismissAllowingStateLoss()
        }

        return rootView
    }

    /**
     * Moves a date to the last millisecond of its day, e.g. 14:30 becomes 23:59:59.999 the same
     * day, so an end date includes the whole day.
     */
    private fun getEndTime(date: Date):Calendar{
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        return calendar
    }
    /**
     * Moves a date to midnight at the start of its day, so a chosen start date includes the whole
     * day.
     */
    private fun getStartTime(date: Date):Calendar{
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar
    }



    /**
     * Highlights the end field, greys the start field and points the shared picker at endData;
     * each change is clamped to end of day.
     */
    private fun setEndPickView(textTimeEnd: TextView, textTimeStart: TextView) {
        textTimeEnd.setTextColor(SkinColorUtil.getTextNew(context))
        textTimeStart.setTextColor(SkinColorUtil.getGreyTextNew(context))
        showDatePickView(endData) {
            val calendar = getEndTime(it)
            endData = calendar.time
            textTimeEnd.text = DateUtils.getSimpleTimeFormat(endData.time, "dd-MM-yyyy")
        }
    }

    /**
     * Mirror of setEndPickView for the start field; each change is clamped to start of day.
     */
    private fun setStartPickView(textTimeStart: TextView, textTimeEnd: TextView) {
        textTimeStart.setTextColor(SkinColorUtil.getTextNew(context))
        textTimeEnd.setTextColor(SkinColorUtil.getGreyTextNew(context))
        showDatePickView(startData) {
            val calendar = getStartTime(it)
            startData = calendar.time
            textTimeStart.text = DateUtils.getSimpleTimeFormat(startData.time, "dd-MM-yyyy")
        }
    }




    /**
     * Rebuilds the picker options each time a field is tapped, so the picker shows the given date
     * and reports to that field's listener.
     */
    private fun showDatePickView(date: Date, listener: OnTimeSelectChangeListener) {
        val selectedDate: Calendar = Calendar.getInstance()
        selectedDate.time = date
        val startCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        // Calendar.set(year, month, day) with zero-based months, so the range runs from 1 February
        // 1900 to 1 February 2200.
        startCalendar[1900, 1] = 1
        endCalendar[2200, 1] = 1

        val timePickerBuilder =
            TimePickerBuilder(context) { _, _ -> }
        timePickerBuilder.setItemVisibleCount(5)
        timePickerBuilder.setDate(selectedDate)
        timePickerBuilder.setBgColor(resources.getColor(R.color.transparent))
        timePickerBuilder.setTextColorCenter(resources.getColor(R.color.green))
        timePickerBuilder.setRangDate(startCalendar, endCalendar)
        // Only the first three of the six picker columns are enabled.
        timePickerBuilder.setType(booleanArrayOf(true, true, true, false, false, false))
        timePickerBuilder.setTimeSelectChangeListener(listener)
        timePickerBuilder.setDividerColor(SkinColorUtil.getDivline(context))
        val pvTime = timePickerBuilder.pickerOptions
        timePicker.setPickerOptions(pvTime)
    }

    /**
     * confirmItem receives the same request instance that was passed in, already updated.
     */
    interface ConfirmOnClick {
        fun confirmItem(request: OrderListRequest)
        fun cancel()
    }

    override fun createPresenter() = VoidPresenter()

    override fun isCancelable() = true
    override fun getUI(): VoidPresenter.VoidUI = this

}
