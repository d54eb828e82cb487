/*
 * The constructor creates six wheels, one per Calendar field, and setPickerOptions styles them and
 * shows the starting date. show clamps a Calendar into the options' range and rebuilds each
 * wheel's adapter to run from a low to a high value, keeping the low value in min. value reads a
 * wheel back as min plus its index. When a wheel settles, onWheelSelected rebuilds a Calendar from
 * all six wheels, runs show again so the spans follow, then reports it. setPickerOptions must come
 * before any wheel moves, since that path reads pickerOptions.
 */
package io.bhex.app.view.timepick;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Locale;

/**
 * A date picker laid out in a page: wheels for year, month, day, hour, minute and second (those the
 * options' type shows), kept within the options' range. Each time a wheel settles, the date it
 * shows goes to the options' change listener.
 */
public class TimePickerView extends LinearLayout {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    /**
     * Lowest value each wheel shows, in display units (months 1-based), so index 0 maps back to
     * it.
     */
    private final int[] min = new int[6];
    private PickerOptions pickerOptions;

    public TimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(context);
            addView(wheels[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            wheels[i].setOnItemSelectedListener(index -> onWheelSelected());
        }
    }

    public PickerOptions getPickerOptions() {
        return pickerOptions;
    }

    public void setPickerOptions(PickerOptions options) {
        pickerOptions = options;
        setBackgroundColor(options.bgColor);
        for (int i = 0; i < wheels.length; i++) {
            WheelView w = wheels[i];
            w.setVisibility(options.type[i] ? VISIBLE : GONE);
            w.setTextColorCenter(options.textColorCenter);
            w.setDividerColor(options.dividerColor);
            w.setDividerType(options.dividerType);
            w.setItemsVisibleCount(options.itemsVisibleCount);
        }
        // Cloned because show changes the calendar it gets; with no date the current time is
        // shown.
        show(options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance());
    }

    private void onWheelSelected() {
        Calendar c = Calendar.getInstance();
        // clear zeroes milliseconds and every other field so the date comes only from the wheels.
        c.clear();
        // Day 1 goes in first so the target month's length is known before the real day is placed.
        c.set(value(0), value(1) - 1, 1, value(3), value(4), value(5));
        // Caps the day at the month's last day: 31 kept while moving to a 30-day month becomes 30
        // instead of rolling into the next month.
        c.set(Calendar.DAY_OF_MONTH, Math.min(value(2), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        show(c);
        if (pickerOptions.timeSelectChangeListener != null) {
            pickerOptions.timeSelectChangeListener.onTimeSelectChanged(c.getTime());
        }
    }

    private int value(int wheel) {
        return min[wheel] + wheels[wheel].getCurrentItem();
    }

    /** Clamps c into the range, sets each wheel's span (narrowed at the range's ends) and shows c. */
    private void show(Calendar c) {
        Calendar start = pickerOptions.startDate, end = pickerOptions.endDate;
        if (start != null && c.before(start)) c.setTimeInMillis(start.getTimeInMillis());
        if (end != null && c.after(end)) c.setTimeInMillis(end.getTimeInMillis());
        // These stay true only while every larger field so far equals the bound's. E.g. with a
        // start of 2023-05-10, showing 2023-05 gives month low 5 and day low 10, while showing
        // 2023-07 leaves the day wheel full.
        boolean atStart = start != null, atEnd = end != null;
        for (int i = 0; i < wheels.length; i++) {
            int field = FIELDS[i];
            // Day starts at 1; other fields start at the calendar's own minimum, 0 for month,
            // hour, minute and second.
            int low = i == 2 ? 1 : c.getActualMinimum(field);
            int high = c.getActualMaximum(field);
            if (i == 0) {
                // Years have no natural bound, so an open side spans 100 years from the shown
                // year.
                low = start != null ? start.get(field) : c.get(field) - 100;
                high = end != null ? end.get(field) : c.get(field) + 100;
            } else {
                if (atStart) low = Math.max(low, start.get(field));
                if (atEnd) high = Math.min(high, end.get(field));
            }
            atStart = atStart && c.get(field) == start.get(field);
            atEnd = atEnd && c.get(field) == end.get(field);
            // Calendar months are 0-based; the wheel shows and stores them 1-based, undone by the
            // -1 in onWheelSelected.
            int offset = i == 1 ? 1 : 0;
            setSpan(i, low + offset, high + offset, c.get(field) + offset);
        }
    }

    private void setSpan(int wheel, int low, int high, int current) {
        min[wheel] = low;
        wheels[wheel].setAdapter(new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return high - low + 1;
            }

            @Override
            public String getItem(int index) {
                // Year unpadded, other fields two digits; Locale.US keeps the digits the same in
                // every locale.
                return String.format(Locale.US, wheel == 0 ? "%d" : "%02d", low + index);
            }
        });
        // The index is the value minus the span's low end.
        wheels[wheel].setCurrentItem(current - low);
    }
}
