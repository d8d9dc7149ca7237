/*
 * Provides one Comparator whose id picks among thirteen orderings over unrelated element types:
 * media by order, follow-ups by whether they are past due or by time, contact activities by sent
 * date, stories by pin state, feed items by summary or count, users by lower-cased name, shared
 * samples by expiration and ripple nodes by level. All comparisons go through
 * ComparisonsKt.compareValues, which sorts null before any non-null value and otherwise uses
 * natural ordering; ids outside 0 to 12 throw IllegalStateException.
 */
package app.campaigns.details;

import java.util.Comparator;
import java.util.Locale;

import app.campaigns2.MediaContent;
import app.datamodels.ActivityFeedItem;
import app.datamodels.ManageableStory;
import app.datamodels.RippleNode;
import app.datamodels.StoryLink;
import app.datamodels.radar.User;
import app.followups.FollowUp;
import app.samples2.SharedSampleInfo;
import contact.ContactActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

// Holds several orderings, chosen by id (the library orderings R8 merged in stay out of the build, in
// CampaignDetailsComparatorLibraryCopies.java).
public final class CampaignDetailsComparator implements Comparator {
    /**
     * Read on every compare call; it never changes after construction.
     */
    public final int id;

    public CampaignDetailsComparator(int id) {
        this.id = id;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Each case casts both arguments to its own type, so pairing an id with other element
        // types throws ClassCastException.
        switch (this.id) {
            case 0:
                return ComparisonsKt.compareValues(((MediaContent) obj).order, ((MediaContent) obj2).order);
            case 1:
                return ComparisonsKt.compareValues(((MediaContent) obj).order, ((MediaContent) obj2).order);
            // A follow-up counts as due when the current time is past its time field, and the
            // clock is read separately for each side; since false sorts before true, items not yet
            // due come first, so times now+1000 and now-1000 order as the first then the second.
            case 2:
                FollowUp followUp = (FollowUp) obj;
                boolean secondDue = true;
                Boolean firstDue = Boolean.valueOf(System.currentTimeMillis() > followUp.time);
                FollowUp followUp2 = (FollowUp) obj2;
                if (System.currentTimeMillis() <= followUp2.time) {
                    secondDue = false;
                }
                return ComparisonsKt.compareValues(firstDue, Boolean.valueOf(secondDue));
            case 3:
                FollowUp followUp3 = (FollowUp) obj;
                boolean secondDue2 = true;
                Boolean firstDue2 = Boolean.valueOf(System.currentTimeMillis() > followUp3.time);
                FollowUp followUp4 = (FollowUp) obj2;
                if (System.currentTimeMillis() <= followUp4.time) {
                    secondDue2 = false;
                }
                return ComparisonsKt.compareValues(firstDue2, Boolean.valueOf(secondDue2));
            case 4:
                return ComparisonsKt.compareValues(((ContactActivity) obj).sentDate, ((ContactActivity) obj2).sentDate);
            case 5:
                // false sorts before true, so unpinned stories precede pinned ones in ascending
                // order.
                return ComparisonsKt.compareValues(Boolean.valueOf(((ManageableStory) obj).isPinned), Boolean.valueOf(((ManageableStory) obj2).isPinned));
            case 6:
                return ComparisonsKt.compareValues(((FollowUp) obj).time, ((FollowUp) obj2).time);
            case 7:
                return ComparisonsKt.compareValues(((ActivityFeedItem) obj).summary, ((ActivityFeedItem) obj2).summary);
            case 8:
                return ComparisonsKt.compareValues(((ActivityFeedItem) obj).count, ((ActivityFeedItem) obj2).count);
            case 9:
                // Lower-casing with Locale.ROOT keeps the order independent of the device
                // language; a null name throws NullPointerException before the comparison.
                String lowerCase = ((User) obj).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = ((User) obj2).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                return ComparisonsKt.compareValues(lowerCase, lowerCase2);
            case 10:
                // Swapped arguments reverse the natural order: the shared trial that expires last
                // comes first. Case 12 reverses its field the same way.
                return ComparisonsKt.compareValues(((SharedSampleInfo) obj2).sample.expirationTime, ((SharedSampleInfo) obj).sample.expirationTime);
            case 11:
                return ComparisonsKt.compareValues(((StoryLink) obj).label, ((StoryLink) obj2).label);
            case 12:
                // With levels 1 and 3 as first and second argument, compareValues(3, 1) is
                // positive, so the node at level 3 is placed first.
                return ComparisonsKt.compareValues(((RippleNode) obj2).level, ((RippleNode) obj).level);
            default:
                throw new IllegalStateException("CampaignDetailsComparator: no ordering for id " + this.id);
        }
    }
}
