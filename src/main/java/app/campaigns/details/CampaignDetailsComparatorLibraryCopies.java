package app.campaigns.details;

import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.Locale;

import app.campaigns2.MediaContent;
import app.datamodels.ActivityFeedItem;
import app.datamodels.ManageableStory;
import app.datamodels.RippleNode;
import app.datamodels.StoryLink;
import app.datamodels.radar.User;
import app.followups.FollowUp;
import app.net.http.HttpResult;
import app.network.errors.CharsetNames;
import app.samples2.SharedSampleInfo;
import contact.ContactActivity;
import kotlin.jvm.internal.Intrinsics;
import lang.SortOrder;
import stdlib.ContactActivityPair;
import ranking.RankedItem;

/**
 * Kept out of the build: CampaignDetailsComparator as it was decompiled. Its ids 13-16, 18 and the
 * default (Ktor charset and header-quality ordering, reflection constructor ordering, version-string
 * and ranked-item ordering) are copies of library code no screen builds; CampaignDetailsComparator.java
 * keeps the app's orderings.
 */
public final class CampaignDetailsComparatorLibraryCopies implements Comparator {
    public final int id;

    public CampaignDetailsComparatorLibraryCopies(int id) {
        this.id = id;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Each case casts both arguments to its own type, so pairing an id with other element
        // types throws ClassCastException. Id 17 has no case and falls through to the RankedItem
        // default.
        switch (this.id) {
            case 0:
                // Cases 0 and 1 are identical: media is ordered by its order field.
                return SortOrder.compareValues(((MediaContent) obj).order, ((MediaContent) obj2).order);
            case 1:
                return SortOrder.compareValues(((MediaContent) obj).order, ((MediaContent) obj2).order);
            case 2:
                FollowUp followUp = (FollowUp) obj;
                boolean secondDue = true;
                // This compares only whether each time has passed, not the times themselves. The
                // clock is read once per argument, so the two checks can see different instants.
                Boolean firstDue = Boolean.valueOf(System.currentTimeMillis() > followUp.time);
                FollowUp followUp2 = (FollowUp) obj2;
                if (System.currentTimeMillis() <= followUp2.time) {
                    secondDue = false;
                }
                return SortOrder.compareValues(firstDue, Boolean.valueOf(secondDue));
            case 3:
                FollowUp followUp3 = (FollowUp) obj;
                boolean secondDue2 = true;
                Boolean firstDue2 = Boolean.valueOf(System.currentTimeMillis() > followUp3.time);
                FollowUp followUp4 = (FollowUp) obj2;
                if (System.currentTimeMillis() <= followUp4.time) {
                    secondDue2 = false;
                }
                return SortOrder.compareValues(firstDue2, Boolean.valueOf(secondDue2));
            case 4:
                return SortOrder.compareValues(((ContactActivity) obj).sentDate, ((ContactActivity) obj2).sentDate);
            case 5:
                return SortOrder.compareValues(Boolean.valueOf(((ManageableStory) obj).isArchived), Boolean.valueOf(((ManageableStory) obj2).isArchived));
            case 6:
                return SortOrder.compareValues(((FollowUp) obj).time, ((FollowUp) obj2).time);
            case 7:
                return SortOrder.compareValues(((ActivityFeedItem) obj).summary, ((ActivityFeedItem) obj2).summary);
            case 8:
                return SortOrder.compareValues(((ActivityFeedItem) obj).count, ((ActivityFeedItem) obj2).count);
            case 9:
                // Names are lowercased with Locale.ROOT so the order does not change with the
                // device locale. A null name throws.
                String lowerCase = ((User) obj).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = ((User) obj2).name.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                return SortOrder.compareValues(lowerCase, lowerCase2);
            case 10:
                // Swapped arguments reverse the natural order of sortKey. Cases 12, 14, 15 and 16
                // reverse their fields the same way.
                return SortOrder.compareValues(((SharedSampleInfo) obj2).sample.sortKey, ((SharedSampleInfo) obj).sample.sortKey);
            case 11:
                return SortOrder.compareValues(((StoryLink) obj).label, ((StoryLink) obj2).label);
            case 12:
                return SortOrder.compareValues(((RippleNode) obj2).level, ((RippleNode) obj).level);
            case 13:
                return SortOrder.compareValues(CharsetNames.normalize((Charset) obj), CharsetNames.normalize((Charset) obj2));
            case 14:
                return SortOrder.compareValues((Float) ((ContactActivityPair) obj2).score, (Float) ((ContactActivityPair) obj).score);
            case 15:
                return SortOrder.compareValues(((HttpResult) obj2).priority, ((HttpResult) obj).priority);
            case 16:
                // Constructors with more parameters sort ahead of those with fewer.
                return SortOrder.compareValues(Integer.valueOf(((Constructor) obj2).getParameterTypes().length), Integer.valueOf(((Constructor) obj).getParameterTypes().length));
            case 18:
                String str = (String) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "a");
                Intrinsics.checkNotNullParameter(str2, "b");
                // Only the shared prefix past index 4 is scanned. If no character differs there,
                // the shorter string sorts first. Example: "abcdX" vs "wxyzA" returns 1 because
                // 'X' > 'A', and "abcd" vs "zzzz" returns 0.
                int min = Math.min(str.length(), str2.length());
                // Characters before index 4 are not compared.
                int index = 4;
                while (index < min) {
                    char charAt = str.charAt(index);
                    char charAt2 = str2.charAt(index);
                    if (charAt == charAt2) {
                        index++;
                        continue;
                    }
                    // Characters compare by UTF-16 code unit, not by locale collation.
                    if (Intrinsics.compare(charAt, charAt2) >= 0) {
                        return 1;
                    }
                    return -1;
                }
                int length = str.length();
                int length2 = str2.length();
                if (length == length2) {
                    return 0;
                }
                if (length >= length2) {
                    return 1;
                }
                return -1;
            default:
                return SortOrder.compareValues(((RankedItem) obj).rank, ((RankedItem) obj2).rank);
        }
    }
}
