/*
 * Handles taps on a follow-up reschedule dialog in one of two modes chosen by mode. Each tap maps
 * the tapped view's id to an action: a preset delay counted from now that schedules a notification
 * at the resulting time, a custom date picker, or running the completion callback without
 * rescheduling. The dialog is then dismissed. Both modes share the same captured activity,
 * service, follow-up data and dialog.
 */
package app.media;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.vellalix.R;

import app.vellalix.codec.AbstractDecoder;
import app.config.VaptSyncService;
import app.followups.FollowUpType;
import datetime.Clock;
import datetime.DateCalculator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FollowUpPromptClickListener implements View.OnClickListener {
    // 0: follow-up reschedule prompt, anything else: samples reschedule prompt
    public final int mode;
    public final Activity activity;
    public final VaptSyncService vapt;
    public final String id;
    public final String name;
    public final FollowUpType type;
    /**
     * Invoked directly only on "no thanks"; the other paths pass it on to the scheduler or the
     * picker.
     */
    public final Function0 completionCallback;
    /**
     * Used only by the "other" option, where it is handed to the date picker; the preset options
     * ignore it.
     */
    public final long timestamp;
    public final Dialog dialog;

    public FollowUpPromptClickListener(Activity activity, VaptSyncService vapt, String id, String name, FollowUpType type, Function0 completionCallback,
                                       long timestamp, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.vapt = vapt;
        this.id = id;
        this.name = name;
        this.type = type;
        this.completionCallback = completionCallback;
        this.timestamp = timestamp;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (mode) {
            case 0:
                Activity promptActivity = this.activity;
                VaptSyncService vapt = this.vapt;
                String id = this.id;
                String name = this.name;
                FollowUpType type = this.type;
                Function0 completionCallback = this.completionCallback;
                long timestamp = this.timestamp;
                Dialog dialog = this.dialog;
                // All captured values are checked up front, so a null one throws before any tap is
                // handled, even one that would only dismiss.
                Intrinsics.checkNotNullParameter(promptActivity, "$this_rescheduleFollowUpPrompt");
                Intrinsics.checkNotNullParameter(vapt, "$vapt");
                Intrinsics.checkNotNullParameter(id, "$id");
                Intrinsics.checkNotNullParameter(name, "$name");
                Intrinsics.checkNotNullParameter(type, "$type");
                Intrinsics.checkNotNullParameter(completionCallback, "$completionCallback");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                DateCalculator reminderTime;
                switch (clickedView.getId()) {
                    case R.id.remind_me_in_1_day_text_view:
                        // Every preset starts from the current time on the system default clock,
                        // not from the stored timestamp; for example, tapping "2 days" at 09:00
                        // schedules the reminder for 09:00 two days later.
                        reminderTime = new DateCalculator(Clock.systemDefault());
                        reminderTime = reminderTime.withMillis(reminderTime.chronology.days().add(1, reminderTime.millis));
                        break;
                    case R.id.remind_me_in_2_days_text_view:
                        reminderTime = new DateCalculator(Clock.systemDefault());
                        reminderTime = reminderTime.withMillis(reminderTime.chronology.days().add(2, reminderTime.millis));
                        break;
                    case R.id.remind_me_in_1_week_text_view:
                        reminderTime = new DateCalculator(Clock.systemDefault());
                        reminderTime = reminderTime.withMillis(reminderTime.chronology.weeks().add(1, reminderTime.millis));
                        break;
                    case R.id.remind_me_in_1_month_text_view:
                        reminderTime = new DateCalculator(Clock.systemDefault());
                        reminderTime = reminderTime.withMillis(reminderTime.chronology.months().add(1, reminderTime.millis));
                        break;
                    case R.id.remind_me_other_text_view:
                        // The custom path returns early, so no notification is scheduled here; the
                        // picker receives the captured timestamp and callback.
                        AbstractDecoder.showFollowUpDatePicker(promptActivity, vapt, id, name, timestamp, type, completionCallback);
                        dialog.dismiss();
                        return;
                    case R.id.remind_me_no_thanks_text_view:
                        // Declining runs the completion callback right away and schedules nothing.
                        completionCallback.invoke();
                        dialog.dismiss();
                        return;
                    // Any other view id only closes the dialog; the completion callback is not
                    // run.
                    default:
                        dialog.dismiss();
                        return;
                }

                // Reached only from the four preset cases, each of which has set reminderTime; the
                // dialog is closed after scheduling.
                AbstractDecoder.scheduleNotificationFollowUp(reminderTime.millis, promptActivity, vapt, type, id, name, completionCallback);
                dialog.dismiss();
                return;

            default:
                Activity samplesActivity = this.activity;
                VaptSyncService vapt2 = this.vapt;
                String id2 = this.id;
                String name2 = this.name;
                FollowUpType type2 = this.type;
                Function0 completionCallback2 = this.completionCallback;
                long timestamp2 = this.timestamp;
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(samplesActivity, "$this_rescheduleFollowUpPromptSamples");
                Intrinsics.checkNotNullParameter(vapt2, "$vapt");
                Intrinsics.checkNotNullParameter(id2, "$id");
                Intrinsics.checkNotNullParameter(name2, "$name");
                Intrinsics.checkNotNullParameter(type2, "$type");
                Intrinsics.checkNotNullParameter(completionCallback2, "$completionCallback");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                // Samples mode offers only the one-day preset: taps on the two-day, one-week or
                // one-month views, like any unknown id, fall through to a plain dismiss.
                switch (clickedView.getId()) {
                    case R.id.remind_me_in_1_day_text_view:
                        // Same one-day computation as in mode 0, counted from the current system
                        // time.
                        DateCalculator calendar = new DateCalculator(Clock.systemDefault());
                        calendar = calendar.withMillis(calendar.chronology.days().add(1, calendar.millis));
                        AbstractDecoder.scheduleNotificationFollowUp(calendar.millis, samplesActivity, vapt2, type2, id2, name2, completionCallback2);
                        break;
                    case R.id.remind_me_other_text_view:
                        AbstractDecoder.showFollowUpDatePicker(samplesActivity, vapt2, id2, name2, timestamp2, type2, completionCallback2);
                        break;
                    case R.id.remind_me_no_thanks_text_view:
                        completionCallback2.invoke();
                        break;
                }
                // Dismissal happens once here for every id, including unmatched ones.
                dialog2.dismiss();
                return;
        }
    }
}
