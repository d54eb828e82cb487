package io.bhex.app.view.timepick;

import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * The settings that TimePickerBuilder collects and TimePickerView applies. type tells which wheels
 * show: year, month, day, hour, minute, second.
 */
public class PickerOptions {
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int bgColor = Color.TRANSPARENT;
    public int textColorCenter = Color.BLACK;
    public int dividerColor = Color.LTGRAY;
    public WheelView.DividerType dividerType = WheelView.DividerType.WRAP;
    public int itemsVisibleCount = 5;
}
