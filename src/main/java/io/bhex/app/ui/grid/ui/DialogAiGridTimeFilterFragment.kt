/*
 * Presents a bottom sheet in which the user picks a start and an end day with one embedded wheel
 * date picker, then hands both timestamps back through ConfirmOnClick. Tapping either date label
 * points the shared picker at that field: it highlights the label, retitles the sheet and rebinds
 * the picker so wheel movement rewrites only that field's Date and its text. The two Date fields
 * are the shared state between the picker listeners and the confirm button, which refuses a start
 * later than the end before calling back and closing.
 */
package io.bhex.app.ui.grid.ui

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
import io.bhex.baselib.utils.ToastUtils
import java.util.Calendar
import java.util.Date

/**
 * Both timestamps are epoch milliseconds; confirmOnClick is null only on the no-argument path, and
 * the sheet then closes itself as soon as its view is built.
 */
class DialogAiGridTimeFilterFragment(startData: Long, endData: Long,private val confirmOnClick:ConfirmOnClick?):BaseBootSheetFragment<VoidPresenter, VoidPresenter.VoidUI>(),VoidPresenter.VoidUI{

    /**
     * Used only when the system re-creates the sheet; it has no callback and closes itself.
     */
    constructor() : this(0, 0, null)

    /**
     * Replaced by the start listener on every wheel change and read again on confirm, so it always
     * holds the last value the wheel showed.
     */
    private var startData = Date(startData)
    private var endData = Date(endData)
    private lateinit var timePicker:TimePickerView
    private lateinit var textTitle:TextView
    private lateinit var textConfirm:TextView
    private lateinit var textCancel:TextView

    private fun setEndPickView(textTimeEnd:TextView,textTimeStart:TextView){
        textTimeStart.setTextColor(SkinColorUtil.getTextNew(context))
        textTimeEnd.setTextColor(SkinColorUtil.getColor(context,R.color.green))
        textTitle.setText(getString(R.string.string_select_end_date))
        // The listener runs on each wheel change, not on a confirm inside the picker, so the label
        // and endData follow the wheel live.
        showDatePickView(endData){date ->
            endData = DateUtils.getEndTime(date).time
            textTimeEnd.setText(DateUtils.getSimpleTimeFormat(endData.time,"dd-MM-yyyy"))
        }

    }


    private fun setStartPickView(textTimeStart:TextView,textTimeEnd:TextView){
        textTimeEnd.setTextColor(SkinColorUtil.getTextNew(context))
        textTimeStart.setTextColor(SkinColorUtil.getColor(context,R.color.green))
        textTitle.setText(getString(R.string.string_select_start_date))
        showDatePickView(startData){date ->
            startData = DateUtils.getStartTime(date).time
            textTimeStart.setText(DateUtils.getSimpleTimeFormat(startData.time,"dd-MM-yyyy"))
        }

    }


    /**
     * The listener passed in decides which field the wheel edits; the picker opens on initialDate
     * so it shows that field's current value.
     */
    private fun showDatePickView(initialDate:Date,onTimeSelectChangeListener: OnTimeSelectChangeListener){
        val selectedDate: Calendar = Calendar.getInstance()
        selectedDate.time = initialDate

        val startDate: Calendar = Calendar.getInstance()
        // Calendar months are zero-based, so month 1 is February and the selectable range runs
        // from 1 Feb 1900 to 1 Feb 2200, each with the current time of day.
        startDate.set(1900, 1, 1)

        val endDate: Calendar = Calendar.getInstance()
        endDate.set(2200, 1, 1)

        val pvTime = TimePickerBuilder(
            context
        ) { date, v -> }
            .setItemVisibleCount(5)
            .setDate(selectedDate)
            .setBgColor(resources.getColor(R.color.transparent))
            .setTextColorCenter(SkinColorUtil.getTextNew(context)) // 设置选中文本的颜色值
            .setRangDate(startDate, endDate)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setTimeSelectChangeListener(onTimeSelectChangeListener)
            .setDividerColor(SkinColorUtil.getDivline(context)) //设置分割线的颜色
            .setDividerType(WheelView.DividerType.LINE_FILL) //设置分割线的类型
        // There is one embedded TimePickerView, so applying new options replaces the previous
        // listener; only the field tapped last receives wheel changes.
        timePicker.setPickerOptions(pvTime.pickerOptions)

    }


    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView = inflater.inflate(R.layout.dialog_ai_grid_filter_layout, container, false)
        val textTimeStart = contentView.findViewById<TextView>(R.id.textTimeStart)
        val textTimeEnd = contentView.findViewById<TextView>(R.id.textTimeEnd)
        textCancel = contentView.findViewById<TextView>(R.id.textCancel)
        textConfirm = contentView.findViewById<TextView>(R.id.textConfirm)
        textTitle = contentView.findViewById<TextView>(R.id.textTitle)
        timePicker = contentView.findViewById<TimePickerView>(R.id.timePicker)
        textTimeStart.setText(DateUtils.getSimpleTimeFormat(startData.time,"dd-MM-yyyy"))
        textTimeEnd.setText(DateUtils.getSimpleTimeFormat(endData.time,"dd-MM-yyyy"))
        textTimeStart.setOnClickListener {
            setStartPickView(textTimeStart,textTimeEnd)
        }

        textTimeEnd.setOnClickListener {
            setEndPickView(textTimeEnd,textTimeStart)
        }
        // The sheet opens with the start date in edit mode and its label highlighted.
        setStartPickView(textTimeStart,textTimeEnd)
        textCancel.setOnClickListener {
            // Cancel still notifies the caller before closing, unlike a tap outside the sheet.
            confirmOnClick?.cancel()
            dismiss()
        }
        textConfirm.setOnClickListener {
            // Only a start strictly after the end is rejected; equal timestamps pass, and the
            // sheet stays open after the toast.
            if (startData.time > endData.time) {
                ToastUtils.showShort(getString(R.string.string_select_time_error))
                return@setOnClickListener
            }
            confirmOnClick?.confirmItem(startData.time,endData.time)
            dismiss()
        }
        if (confirmOnClick == null) {
            // The state-loss variant lets the sheet close even if this runs while the fragment is
            // being restored.
            dismissAllowingStateLoss()
        }
        return contentView
    }


    override fun isFullScreen(): Boolean {
        return true
    }

    override fun createPresenter(): VoidPresenter {
        return VoidPresenter()
    }

    override fun getUI(): VoidPresenter.VoidUI {
        return this
    }


    /**
     * The caller gets the two chosen timestamps through confirmItem, or a cancel signal; neither
     * is called when the picks are rejected.
     */
    interface ConfirmOnClick{
        fun confirmItem(startTime:Long,endTime:Long)
        fun cancel()
    }

}
