/*
 * Fluent builder that writes each setting straight into one PickerOptions instance and returns
 * itself for chaining. Nothing is validated or copied, so getPickerOptions hands that same object,
 * later changes included, to TimePickerView.setPickerOptions.
 */
package io.bhex.app.view.timepick;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Collects the options of a date picker; TimePickerView.setPickerOptions applies them to a picker
 * in a layout.
 */
public class TimePickerBuilder {
    private final PickerOptions pickerOptions = new PickerOptions();

    /**
     * The context is not kept; only the selection listener is stored.
     */
    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        pickerOptions.timeSelectListener = listener;
    }

    public PickerOptions getPickerOptions() {
        return pickerOptions;
    }

    /**
     * Number of rows each wheel shows at once.
     */
    public TimePickerBuilder setItemVisibleCount(int count) {
        pickerOptions.itemsVisibleCount = count;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        pickerOptions.date = date;
        return this;
    }

    /**
     * Either bound may be null to leave that side open; TimePickerView clamps the shown date into
     * this range.
     */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        pickerOptions.startDate = startDate;
        pickerOptions.endDate = endDate;
        return this;
    }

    /**
     * TimePickerView reads six flags from this array, in year, month, day, hour, minute, second
     * order, one per wheel.
     */
    public TimePickerBuilder setType(boolean[] type) {
        pickerOptions.type = type;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        pickerOptions.bgColor = color;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        pickerOptions.textColorCenter = color;
        return this;
    }

    public TimePickerBuilder setDividerColor(int color) {
        pickerOptions.dividerColor = color;
        return this;
    }

    public TimePickerBuilder setDividerType(WheelView.DividerType type) {
        pickerOptions.dividerType = type;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        pickerOptions.timeSelectChangeListener = listener;
        return this;
    }
}
