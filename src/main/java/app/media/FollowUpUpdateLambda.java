/*
 * Handles a choice from a follow-up action list, given as an index. Index 0 opens the follow-up
 * date picker to reschedule and logs a change event for lead follow-ups. Index 1 looks up the
 * follow-up by id and, when it is found, deletes follow-ups by its contact id, cancels its alarm,
 * announces the change on the event bus, logs a delete event for leads and runs the completion
 * callback. Other indexes do nothing, and every call returns Unit.
 */
package app.media;

import android.content.Context;

import analytics.Analytics;
import app.vellalix.codec.AbstractDecoder;
import app.config.VaptSyncService;
import app.events.FollowUpsChangedEvent;
import app.followups.FollowUp;
import app.followups.FollowUpType;
import app.shared.EventBus;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import functions.ActionCallback;
import functions.SuspendFunction1;

public final class FollowUpUpdateLambda extends Lambda<Object> implements SuspendFunction1 {

    public final Context context;
    public final VaptSyncService vapt;
    public final String id;
    public final String name;
    public final long timestamp;
    public final FollowUpType type;
    public final ActionCallback completionCallback;

    public FollowUpUpdateLambda(long timestamp, Context context, VaptSyncService vapt, FollowUpType type, String id,
                                String name, ActionCallback completionCallback) {
        super(1);
        this.context = context;
        this.vapt = vapt;
        this.id = id;
        this.name = name;
        this.timestamp = timestamp;
        this.type = type;
        this.completionCallback = completionCallback;
    }

    @Override
    public final Object invoke(Object which) {
        // The argument must be a Number; anything else throws ClassCastException.
        int which2 = ((Number) which).intValue();
        Context context = this.context;
        FollowUpType type = this.type;
        switch (which2) {
            case 0:
                AbstractDecoder.showFollowUpDatePicker(context, this.vapt, this.id, this.name, this.timestamp,
                        this.type, this.completionCallback
                );
                if (type.equals(FollowUpType.LEAD)) {
                    Analytics.logEvent(context, "Contact/Followup Changed");
                    break;
                }
                break;
            case 1:
                VaptSyncService vapt = this.vapt;
                String id = this.id;
                FollowUp followUp = vapt.getFollowup(id);
                if (followUp != null) {
                    // Deletion is keyed by the stored follow-up's contactId, not by the id used
                    // for the lookup.
                    vapt.deleteFollowups(followUp.contactId);
                    AbstractDecoder.cancelFollowUpAlarm(context, followUp);
                    EventBus.getDefault().post(new FollowUpsChangedEvent());
                    if (type.equals(FollowUpType.LEAD)) {
                        Analytics.logEvent(context, "Contact/Followup Deleted");
                    }
                    this.completionCallback.invoke();
                    break;
                }
                // With no stored follow-up for the id, nothing is deleted, posted or logged, and
                // the callback is skipped.
                break;
            default:
        }
        return Unit.INSTANCE;
    }
}
