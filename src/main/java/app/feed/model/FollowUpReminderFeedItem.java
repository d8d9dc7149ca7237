/*
 * Feed item wrapping one FollowUp reminder, stored by reference exactly as given, with getType
 * fixed to FOLLOW_UP_REMINDER.
 */
package app.feed.model;

import app.followups.FollowUp;

public final class FollowUpReminderFeedItem implements FeedItem {

    public final FollowUp reminder;
    public final SystemMessageType type = SystemMessageType.FOLLOW_UP_REMINDER;

    public FollowUpReminderFeedItem(FollowUp followUpReminder) {
        this.reminder = followUpReminder;
    }

    @Override
    public final SystemMessageType getType() {
        return type;
    }
}
