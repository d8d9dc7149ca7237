/*
 * Handles the date step of a two-step date and time picker. onDateSet writes the chosen year,
 * month and day into a DateCalculator shared through an ObjectRef, then opens a 24-hour
 * TimePickerDialog preset to the stored hour and minute. Its TimePickerListener gets the same
 * calendar and callback holders, so the time step sees the date chosen here and finishes the
 * value.
 */
package app.media;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.vellalix.R;

import kotlin.jvm.internal.Ref.ObjectRef;
import datetime.DateCalculator;
import kotlin.jvm.internal.Intrinsics;

public final class DateTimePickerListener implements DatePickerDialog.OnDateSetListener {
    /**
     * A shared mutable holder rather than a plain DateCalculator, because each withMillis call
     * yields a new object and the time listener must see the latest one.
     */
    public final ObjectRef calendar;
    public final Context context;
    /**
     * Hour and minute the time dialog opens with; they are not written into the calendar here.
     */
    public final int hourOfDay;
    public final int minute;
    public final ObjectRef nullableCallback;

    public DateTimePickerListener(ObjectRef calendar, Context context, int hourOfDay, int minute,
                                  ObjectRef nullableCallback) {
        this.calendar = calendar;
        this.context = context;
        this.hourOfDay = hourOfDay;
        this.minute = minute;
        this.nullableCallback = nullableCallback;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
        ObjectRef calendarHolder = calendar;
        Context pickerContext = context;
        int originalHourOfDay = hourOfDay;
        int originalMinute = minute;
        ObjectRef callbackHolder = nullableCallback;

        // Each captured holder and the context must be non-null, otherwise this throws before the
        // calendar is touched.
        Intrinsics.checkNotNullParameter(calendarHolder, "$calendar");
        Intrinsics.checkNotNullParameter(pickerContext, "$this_showDateTimePicker");
        Intrinsics.checkNotNullParameter(callbackHolder, "$nullableCallback");

        DateCalculator calendar = (DateCalculator) calendarHolder.element;
        calendar = calendar.withMillis(calendar.chronology.year().set(selectedYear, calendar.millis));
        calendarHolder.element = calendar;
        // The picker's month is zero-based
        calendar = calendar.withMillis(calendar.chronology.monthOfYear().set(selectedMonth + 1, calendar.millis));
        // Example: picking index 11 in the picker stores month 12, December.
        calendarHolder.element = calendar;
        calendarHolder.element = calendar.withMillis(calendar.chronology.dayOfMonth().set(selectedDay, calendar.millis));

        TimePickerDialog timePicker = new TimePickerDialog(pickerContext, R.style.DialogThemeCalendar,
                new TimePickerListener(calendarHolder, callbackHolder),
                originalHourOfDay,
                originalMinute,
                true
        );
        timePicker.show();
    }
}
