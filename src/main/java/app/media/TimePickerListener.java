/*
 * Finishes the date and time choice begun by DateTimePickerListener. onTimeSet writes the chosen
 * hour and minute into the shared calendar holder and zeroes the seconds. It then passes the
 * resulting millis value to the callback in the shared callback holder, if one is set, and clears
 * that holder.
 */
package app.media;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import kotlin.jvm.internal.Ref.ObjectRef;
import datetime.DateCalculator;
import functions.SuspendFunction1;
import kotlin.jvm.internal.Intrinsics;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
    public final ObjectRef calendar;
    public final ObjectRef nullableCallback;

    public TimePickerListener(final ObjectRef calendar, final ObjectRef nullableCallback) {
        this.calendar = calendar;
        this.nullableCallback = nullableCallback;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        ObjectRef calendarHolder = calendar;
        ObjectRef callbackHolder = nullableCallback;
        Intrinsics.checkNotNullParameter(calendarHolder, "$calendar");
        Intrinsics.checkNotNullParameter(callbackHolder, "$nullableCallback");
        DateCalculator calendar = (DateCalculator) calendarHolder.element;
        calendar = calendar.withMillis(calendar.chronology.hourOfDay().set(hour, calendar.millis));
        calendarHolder.element = calendar;
        calendar = calendar.withMillis(calendar.chronology.minuteOfHour().set(minute, calendar.millis));
        calendarHolder.element = calendar;
        // Seconds are reset, so a 14:30 choice stores 14:30:00 whatever seconds the calendar held
        // before.
        calendar = calendar.withMillis(calendar.chronology.secondOfMinute().set(0, calendar.millis));
        calendarHolder.element = calendar;
        SuspendFunction1 callback = (SuspendFunction1) callbackHolder.element;
        long timestamp = calendar.millis;
        // The null check also covers a holder already cleared by an earlier onTimeSet on the same
        // holders.
        if (callback != null) {
            callback.invoke(timestamp);
        }
        // The callback runs at most once
        callbackHolder.element = null;
    }
}
