/*
 * Handles two kinds of broadcast. After a device boot, it reloads the signed-in user's saved
 * follow-ups and sets an alarm again for each one still in the future. For any other intent, it
 * reads a follow-up carried as JSON in the "KeyFollowUpJson" extra and posts a notification whose
 * tap opens AppLoadingActivity with that follow-up attached. The boot path needs the profile
 * stored in the result database to know which per-profile AppDatabase to open.
 */
package com.vellalix;

import app.media.DialogUtilsKt;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vellalix.ui.AppLoadingActivity;

import database.ApiResultDatabase;

import app.claims.SerializerHolder;
import app.vellalix.codec.AbstractDecoder;
import app.datamodels.UserProfile;
import app.db.AppDatabase;
import app.followups.FollowUp;
import app.results.ApiResult;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class FollowUpReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        ArrayList followUps = null;
        // The action match is case-sensitive because ignoreCase is false. Any other intent,
        // including a null one, skips to the follow-up notification path below.
        if (intent != null && intent.getAction() != null && StringsKt.startsWith(intent.getAction(), "android.intent.action.BOOT_COMPLETED", false)) {
            if (context != null) {
                ApiResultDatabase apiResultDb = new ApiResultDatabase(context);
                UserProfile profile;
                try {
                    // The user profile is stored as JSON in entry 8.
                    ApiResult apiResult = apiResultDb.resultStore.loadResult(8);
                    String profileJson = apiResult != null ? apiResult.result : null;
                    profile = profileJson != null
                            ? (UserProfile) SerializerHolder.clientSerializer.decodeFromString(UserProfile.Companion.serializer(), profileJson)
                            : null;
                } catch (Exception e) {
                    // A missing entry and JSON that fails to decode both leave profile null, so
                    // nothing is rescheduled on this boot.
                    profile = null;
                }
                // The result database is closed before the per-profile database is opened, whether
                // or not the decode succeeded.
                apiResultDb.close();
                AppDatabase appDb = profile != null
                        ? new AppDatabase(context, profile.profileId)
                        : null;
                if (appDb != null) {
                    followUps = appDb.getFollowups(null);
                }
                if (appDb != null) {
                    appDb.close();
                }
                if (followUps != null) {
                    for (FollowUp followUp : (ArrayList<FollowUp>) followUps) {
                        // Follow-ups whose epoch-millisecond time is now or already past are
                        // skipped, so only upcoming ones get an alarm.
                        if (followUp.time > System.currentTimeMillis()) {
                            AbstractDecoder.scheduleFollowUpAlarm(context, followUp);
                        }
                    }
                }
            }
            // Boot broadcasts end here and never show a notification, even when context is null.
            return;
        }
        FollowUp followUp;
        String followUpJson = intent != null ? intent.getStringExtra("KeyFollowUpJson") : null;
        if (followUpJson != null) {
            try {
                followUp = (FollowUp) SerializerHolder.clientSerializer.decodeFromString(FollowUp.Companion.serializer(), followUpJson);
            } catch (Exception e) {
                followUp = null;
            }
            if (followUp != null) {
                Intent appIntent = new Intent(context, AppLoadingActivity.class);
                appIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // The decoded follow-up is encoded again and handed to the activity under the same
                // extra key.
                String json = SerializerHolder.clientSerializer.encodeToString(FollowUp.Companion.serializer(), followUp);
                appIntent.putExtra("KeyFollowUpJson", json);

                int res = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT;
                // The follow-up id is the request code here and also the notification id below.
                // Distinct follow-ups therefore get distinct pending intents, and FLAG_ONE_SHOT
                // lets each fire only once.
                PendingIntent intent1 = PendingIntent.getActivity(context, followUp.id, appIntent, res);

                if (context != null) {
                    String text = followUp.text + " ";
                    DialogUtilsKt.showNotification(
                            context,
                            context.getString(R.string.EngageContact_EngageDialog_Action_followUp),
                            text,
                            followUp.id,
                            intent1,
                            "followup_alert",
                            "followup_alert",
                            "followup_alert");
                }
            }
        }
    }
}
