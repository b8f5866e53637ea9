/*
 * Keeps the picked date as five ints, one per calendar field, and builds one PickerView for each
 * field that is shown. When a wheel is released, its new value is written first. Then
 * updatePickers re-clamps and refills every lower column, because each column's range depends on
 * the columns above it and on the start and end dates. Finally the new date is passed to the
 * listener. setStartDate, setEndDate and setSelectedDate refill the wheels from the year column
 * down.
 */
package com.jalneno.savamoney.view.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Wheels for a date and time between a start and an end date. Type 2 shows year, month, day, hour
 * and minute wheels; type 3 shows year, month and day. Every change of the picked date is reported
 * as a new Calendar.
 */
public class DateTimePickerView extends LinearLayout {
    public static final int TYPE_YEAR_MONTH_DAY_HOUR_MINUTE = 2;
    public static final int TYPE_YEAR_MONTH_DAY = 3;
    /**
     * Column order used throughout: 0 year, 1 month, 2 day, 3 hour, 4 minute. The column numbers
     * in min, max and the getters rely on this order.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private final PickerView[] pickers = new PickerView[FIELDS.length];
    /** The picked year, month (0-based), day, hour and minute. */
    private final int[] values = new int[FIELDS.length];
    /**
     * Default bounds, kept until setStartDate or setEndDate replaces them.
     */
    private Calendar startDate = new GregorianCalendar(1900, 0, 1, 0, 0);
    private Calendar endDate = new GregorianCalendar(2100, 11, 31, 23, 59);
    /**
     * -1 matches no type, so the constructor's first setType always builds the wheels.
     */
    private int type = -1;
    private OnSelectedDateChangedListener onSelectedDateChangedListener;

    public DateTimePickerView(Context context) {
        this(context, null);
    }

    public DateTimePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateTimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // Values must be set before setType, because setType ends by clamping them into range and
        // filling the wheels from them.
        setValues(Calendar.getInstance());
        setType(TYPE_YEAR_MONTH_DAY_HOUR_MINUTE);
    }

    public void setType(int type) {
        if (this.type == type) {
            return;
        }
        this.type = type;
        removeAllViews();
        // Any type other than 3 shows all five wheels. In type 3 the hour and minute wheels are
        // null, but their values are still clamped and still go into the reported date.
        int count = type == TYPE_YEAR_MONTH_DAY ? 3 : FIELDS.length;
        for (int i = 0; i < FIELDS.length; i++) {
            pickers[i] = null;
            if (i < count) {
                final int column = i;
                PickerView picker = new PickerView(getContext());
                picker.setOnSelectedItemChangedListener(new PickerView.OnSelectedItemChangedListener() {
                    @Override
                    public void onSelectedItemChanged(PickerView pickerView, int selectedItemPosition) {
                        // Wheel positions count from the column's minimum, so position 0 stands
                        // for min(column).
                        values[column] = min(column) + selectedItemPosition;
                        // Lower columns are re-clamped after this one changes. For example, with
                        // day 31 picked and the month then moved to April, the day becomes 30.
                        updatePickers(column + 1);
                        if (onSelectedDateChangedListener != null) {
                            onSelectedDateChangedListener.onSelectedDateChanged(getSelectedDate());
                        }
                    }
                });
                pickers[i] = picker;
                addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }
        updatePickers(0);
    }

    public void setStartDate(Calendar startDate) {
        // Stored as a copy, so later changes to the caller's Calendar don't move the bound.
        this.startDate = (Calendar) startDate.clone();
        updatePickers(0);
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = (Calendar) endDate.clone();
        updatePickers(0);
    }

    public void setSelectedDate(Calendar selectedDate) {
        setValues(selectedDate);
        updatePickers(0);
    }

    private void setValues(Calendar calendar) {
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = calendar.get(FIELDS[i]);
        }
    }

    /** The date picked, as a new Calendar. */
    private Calendar getSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes seconds and milliseconds, so the result holds only the five picked
        // fields.
        calendar.clear();
        calendar.set(values[0], values[1], values[2], values[3], values[4]);
        return calendar;
    }

    /**
     * True when every column above the given one matches the bound. Column 0 has none above it, so
     * the year limits always come from the bounds.
     */
    private boolean sameAsBefore(Calendar bound, int column) {
        for (int i = 0; i < column; i++) {
            if (values[i] != bound.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    private int min(int column) {
        // Example: with start 2020-03-15 and year 2020 picked, the month minimum is 2 (March);
        // with year 2021 picked it falls back to 0.
        if (sameAsBefore(startDate, column)) {
            return startDate.get(FIELDS[column]);
        }
        return column == 2 ? 1 : 0;
    }

    private int max(int column) {
        if (sameAsBefore(endDate, column)) {
            return endDate.get(FIELDS[column]);
        }
        if (column == 2) {
            // Number of days in the picked month: year 2024 with month 1 (February) gives 29.
            return new GregorianCalendar(values[0], values[1], 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        // Fixed upper limits per column. Entries 0 and 2 are never read, because the year always
        // takes the bound and the day is computed above.
        return new int[]{0, 11, 0, 23, 59}[column];
    }

    /** Keeps the columns from the given one on within the range their higher columns allow. */
    private void updatePickers(int from) {
        for (int i = from; i < FIELDS.length; i++) {
            int min = min(i), max = max(i);
            // Clamps into [min, max]; for example, minute 75 with max 59 becomes 59.
            values[i] = Math.max(min, Math.min(max, values[i]));
            if (pickers[i] != null) {
                List<String> items = new ArrayList<>();
                for (int v = min; v <= max; v++) {
                    // Years are shown as plain numbers and months 1-based with two digits ("01"
                    // for 0). Day, hour and minute are zero-padded.
                    items.add(i == 0 ? String.valueOf(v) : String.format(Locale.US, "%02d", i == 1 ? v + 1 : v));
                }
                pickers[i].setItems(items, values[i] - min);
            }
        }
    }

    public PickerView getYearPickerView() {
        return pickers[0];
    }

    public PickerView getMonthPickerView() {
        return pickers[1];
    }

    public PickerView getDayPickerView() {
        return pickers[2];
    }

    public PickerView getHourPickerView() {
        return pickers[3];
    }

    public PickerView getMinutePickerView() {
        return pickers[4];
    }

    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener listener) {
        onSelectedDateChangedListener = listener;
    }

    public interface OnSelectedDateChangedListener {
        void onSelectedDateChanged(Calendar date);
    }
}
