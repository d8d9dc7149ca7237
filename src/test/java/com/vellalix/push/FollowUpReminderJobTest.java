/*
 * Schedules follow-up reminders through AbstractDecoder.scheduleNotificationFollowUp and inspects
 * them with Robolectric's shadow AlarmManager. The first test fires the alarm, checks the
 * notification it posts, and taps it through to the customer's profile. The second clears every
 * scheduled alarm, as a phone restart would, and sends BOOT_COMPLETED to the app. It then checks
 * that only the follow-up still in the future is scheduled again.
 */
package com.vellalix.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.AppLoadingActivity;
import com.vellalix.ui.UserProfileActivity;

import app.config.VaptSyncService;
import app.followups.FollowUpType;
import app.vellalix.codec.AbstractDecoder;

import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * A follow-up set for a customer rings at its time as a notification that opens the customer's profile; after
 * a restart of the phone the follow-ups still ahead are set again (from the profile the app keeps from its sign-in on).
 */
@RunWith(RobolectricTestRunner.class)
public class FollowUpReminderJobTest {

    @Test
    public void theReminderRingsAndOpensTheCustomersProfile() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            VaptSyncService vapt = flow.session();
            // One hour ahead: 3,600,000 ms after now.
            long at = System.currentTimeMillis() + 3_600_000;
            AbstractDecoder.scheduleNotificationFollowUp(at, flow.app, vapt, FollowUpType.CUSTOMER, "100202",
                    "Lars Holm", () -> Unit.INSTANCE);

            ShadowAlarmManager alarms = shadowOf(flow.app.getSystemService(AlarmManager.class));
            // peekNextScheduledAlarm returns the alarm without removing it, and its trigger time
            // must equal the time passed when scheduling.
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
            assertEquals(at, alarm.triggerAtTime);
            alarms.fireAlarm(alarm);
            // Running the main looper lets the fired broadcast be handled and the notification
            // posted before the list is read.
            shadowOf(Looper.getMainLooper()).idle();

            List<Notification> shown = PushFlow.notifications(flow.app);
            assertEquals(1, shown.size());
            Notification reminder = shown.get(0);
            assertEquals("followup_alert", reminder.getChannelId());
            assertEquals(flow.app.getString(R.string.EngageContact_EngageDialog_Action_followUp),
                    reminder.extras.getString(Notification.EXTRA_TITLE));
            // The text is the name passed when scheduling followed by one space, so the trailing
            // space is part of the expected value.
            assertEquals("Lars Holm ", reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            Intent opens = shadowOf(reminder.contentIntent).getSavedIntent();
            assertEquals(AppLoadingActivity.class.getName(), opens.getComponent().getClassName());

            // the user taps it: the app loads and opens the customer's profile
            reminder.contentIntent.send();
            flow.followStarted();
            UserProfileActivity profile = flow.awaitScreen(UserProfileActivity.class);
            // The customer id given when scheduling reaches the profile screen's KeyUserProfileId
            // extra, after passing through the loading activity.
            assertEquals("100202", profile.getIntent().getStringExtra("KeyUserProfileId"));
        }
    }

    @Test
    public void afterARestartOnlyTheFollowUpsStillAheadAreSetAgain() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            VaptSyncService vapt = flow.session();
            long ahead = System.currentTimeMillis() + 3_600_000;
            AbstractDecoder.scheduleNotificationFollowUp(ahead, flow.app, vapt, FollowUpType.CUSTOMER, "100202",
                    "Lars Holm", () -> Unit.INSTANCE);
            // One minute in the past: 60,000 ms before now, scheduled as a lead.
            AbstractDecoder.scheduleNotificationFollowUp(System.currentTimeMillis() - 60_000, flow.app, vapt,
                    FollowUpType.LEAD, "lead-1", "Eva Lind", () -> Unit.INSTANCE);

            // right after this first sign-in, the phone restarts: its alarms are gone until the app sets them again
            AlarmManager alarmManager = flow.app.getSystemService(AlarmManager.class);
            // Each alarm is cancelled by its PendingIntent, so the schedule is empty before the
            // boot broadcast. Any alarm found afterwards was set by the app's boot handling.
            for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
                alarmManager.cancel(alarm.operation);
            }
            // setPackage limits the broadcast to this app's own receivers.
            flow.app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(flow.app.getPackageName()));
            shadowOf(Looper.getMainLooper()).idle();

            List<ShadowAlarmManager.ScheduledAlarm> set = shadowOf(alarmManager).getScheduledAlarms();
            // One alarm, not two: the follow-up whose time has passed is not scheduled again.
            assertEquals(1, set.size());
            // The remaining alarm keeps the exact time of the follow-up still ahead.
            assertEquals(ahead, set.get(0).triggerAtTime);
            // The alarm set again delivers a broadcast, not an activity start.
            assertTrue(set.get(0).operation.isBroadcast());
        }
    }
}
