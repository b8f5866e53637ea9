package com.jalneno.savamoney.view;

import static com.jalneno.savamoney.JobTests.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.jalneno.savamoney.view.wheel.DateTimePickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateTimePickerViewTest {
    /**
     * Holds the last date passed to the listener.
     */
    private Calendar picked;

    @Test
    public void type2PicksDateAndHourWithinRange() {
        DateTimePickerView picker = new DateTimePickerView(RuntimeEnvironment.getApplication());
        // As PopWindowUtil sets it up: a range, the current date, then type 2.
        picker.setStartDate(new GregorianCalendar(2004, 0, 31, 0, 0));
        picker.setEndDate(new GregorianCalendar(2044, 0, 15, 0, 0));
        picker.setSelectedDate(new GregorianCalendar(2024, 0, 31, 10, 20));
        picker.setType(2);
        picker.setOnSelectedDateChangedListener(date -> picked = date);
        // Type 2 adds an hour column.
        assertNotNull(picker.getHourPickerView());

        // January 31st to the next month keeps the day inside February of a leap year.
        drag(picker.getMonthPickerView(), 1);
        assertEquals(new GregorianCalendar(2024, 1, 29, 10, 20).getTime(), picked.getTime());

        // Two rows back moves the hour from 10 to 8.
        drag(picker.getHourPickerView(), -2);
        assertEquals(new GregorianCalendar(2024, 1, 29, 8, 20).getTime(), picked.getTime());

        // The end date bounds the later columns: in 2044 nothing after January 15th 0:00 is left.
        drag(picker.getYearPickerView(), 20);
        assertEquals(new GregorianCalendar(2044, 0, 15, 0, 0).getTime(), picked.getTime());
    }
}
