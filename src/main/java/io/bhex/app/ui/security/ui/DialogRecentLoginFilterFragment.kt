/*
 * Shows a bottom sheet where the user picks a start and an end date, each displayed as dd-MM-yyyy
 * text, using one shared embedded wheel picker. Tapping either date text rebinds that picker to
 * its field, so only one date is edited at a time, and wheel changes are written straight into
 * startData or endData. Confirm passes both times in milliseconds to ConfirmOnClick only when
 * start is not after end, and cancel notifies the callback before closing. isStart decides which
 * field is active when the sheet opens.
 */
package io.bhex.app.ui.security.ui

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

class DialogRecentLoginFilterFragment(startData:Long,endData:Long,isStart:Boolean,private val confirmOnClick: ConfirmOnClick?) : BaseBootSheetFragment<VoidPresenter, VoidPresenter.VoidUI>(), VoidPresenter.VoidUI{

    /**
     * Used only when the system re-creates the sheet; it has no callback and closes itself.
     */
    constructor() : this(0, 0, true, null)

    /**
     * Both dates start from the constructor milliseconds and are replaced whenever the picker
     * reports a change. The initial values are shown as given, without passing through
     * DateUtils.getStartTime or getEndTime.
     */
    private var startData = Date(startData)
    private var endData = Date(endData)
    private var isStart = isStart

    private lateinit var timePicker: TimePickerView
    private lateinit var textTimeStart:TextView
    private lateinit var textTimeEnd:TextView
    private lateinit var textCancel:TextView
    private lateinit var textConfirm:TextView
    private lateinit var textTitle:TextView



    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_recent_login_filter_layout, container, false)

        textTimeStart = view.findViewById(R.id.textTimeStart)
        textTimeEnd = view.findViewById(R.id.textTimeEnd)
        textCancel = view.findViewById(R.id.textCancel)
        textConfirm = view.findViewById(R.id.textConfirm)
        textTitle = view.findViewById(R.id.textTitle)
        timePicker = view.findViewById(R.id.timePicker)

        //init view
        textTimeStart.text = DateUtils.getSimpleTimeFormat(startData.time,"dd-MM-yyyy")
        textTimeEnd.text = DateUtils.getSimpleTimeFormat(endData.time,"dd-MM-yyyy")
        textTimeStart.setOnClickListener{
            setStartPickView()
        }
        textTimeEnd.setOnClickListener{
            setEndPickView()
        }

        textCancel.setOnClickListener{
            confirmOnClick?.cancel()
            dismiss()
        }
        textConfirm.setOnClickListener{
            // The comparison is on full millisecond values, not calendar days. For example, start
            // 2000 ms and end 1000 ms shows the error toast, keeps the sheet open and sends
            // nothing to the callback.
            if (startData.time > endData.time) {
                ToastUtils.showShort("${getString(R.string.string_select_time_error)}")
            }else{
                confirmOnClick?.confirmItem(startData.time,endData.time)
                dismiss()
            }

        }


        // This runs after every view is bound, because both setters write to the text views and
        // the picker. A missing callback then closes the sheet at once.
        if (isStart) setStartPickView() else setEndPickView()
        if (confirmOnClick == null) {
            dismissAllowingStateLoss()
        }

        return view
    }


    override fun isCancelableOnOutsideTouch(): Boolean {
        return true
    }

    override fun createPresenter(): VoidPresenter {
        return VoidPresenter()
    }

    override fun getUI(): VoidPresenter.VoidUI {
        return this
    }


    interface ConfirmOnClick{
        fun confirmItem(startTime : Long, endTime: Long)
        fun cancel()
    }

    /**
     * Highlights the end field and rebinds the picker to endData. Each wheel change stores
     * DateUtils.getEndTime of the picked date and refreshes the end text.
     */
    private fun setEndPickView() {
        textTimeEnd.setTextColor(SkinColorUtil.getGreen(context))
        textTimeStart.setTextColor(SkinColorUtil.getTextNew(context))
        textTitle.text = getString(R.string.string_select_end_date)
        showDatePickView(endData){date: Date? ->
            endData = DateUtils.getEndTime(date).time
            textTimeEnd.text = DateUtils.getSimpleTimeFormat(endData.time,"dd-MM-yyyy")
        }
    }

    /**
     * This mirrors setEndPickView for the start field, normalising each picked date through
     * DateUtils.getStartTime.
     */
    private fun setStartPickView() {
        textTimeStart.setTextColor(SkinColorUtil.getGreen(context))
        textTimeEnd.setTextColor(SkinColorUtil.getTextNew(context))
        textTitle.text = getString(R.string.string_select_start_date)
        showDatePickView(startData) { date: Date? ->
            startData = DateUtils.getStartTime(date).time
            textTimeStart.text = DateUtils.getSimpleTimeFormat(startData.time, "dd-MM-yyyy")
        }
    }


    /**
     * Builds fresh options on every call and assigns them to the single timePicker, which replaces
     * the listener of the previously active field. date1 only sets the initial wheel position.
     */
    private fun showDatePickView(date1: Date, onTimeSelectChangeListener: OnTimeSelectChangeListener) {
        val selectedDate = Calendar.getInstance()

        selectedDate.time = date1
        val startDate = Calendar.getInstance()
        // Calendar index 1 is Calendar.YEAR, so these lines limit the wheels to years 1900 through
        // 2200 while keeping today's month and day.
        startDate[1900, 1] = 1 //控件参数
        val endDate = Calendar.getInstance()
        endDate[2200, 1] = 1 //控件参数
        // The builder's select callback is empty. A chosen date reaches the fragment only through
        // the change listener set below, so every scroll updates the field without a separate
        // confirm in the picker.
        val builder = TimePickerBuilder(context) { date: Date, v: View? -> }
        builder.setItemVisibleCount(7)
        builder.setDate(selectedDate)
        builder.setBgColor(resources.getColor(R.color.transparent))
        builder.setTextColorCenter(SkinColorUtil.getTextNew(context))
        builder.setRangDate(startDate, endDate)
        // Only the year, month and day wheels are shown.
        builder.setType(booleanArrayOf(true, true, true, false, false, false))
        builder.setTimeSelectChangeListener(onTimeSelectChangeListener)
        builder.setDividerColor(SkinColorUtil.getTimeDiv(context))
        builder.setDividerType(WheelView.DividerType.LINE_FILL)
        timePicker.pickerOptions = builder.pickerOptions
    }
}
