/*
 * Immutable record of seventeen strings, held by Chat as its v1 value. The constructor takes a
 * bitmask of decoded elements and refuses to build the object unless all seventeen are marked
 * present, so a partial payload never yields a half-filled record. equals, hashCode and toString
 * walk the fields in one shared order, the constructor-parameter order, which is alphabetical for
 * the first fourteen names and then lists the three broadcast entries. equals stops at the first
 * differing string, hashCode folds the string hashes with the multiplier 31, and toString labels
 * the output V1( rather than with the class name.
 */
package discovery;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ChatV1
{
    public static final VaptChatV1Companion Companion;
    /**
     * Declaration order here is not the order the constructor, equals, hashCode and toString use;
     * those four share the constructor-parameter order, and a new field must go into each of them
     * in that order.
     */
    public final String muteBroadcasts;
    public final String feedSystemFeedGet;
    public final String disableSharing;
    public final String feedBroadcastMessagesGet;
    public final String unmuteBroadcasts;
    public final String broadcastCreateLocalized;
    public final String feedDeleteMessage;
    public final String feedNewsFeed;
    public final String notificationSettingsStatus;
    public final String muteSystemAlerts;
    public final String feedBroadcastMessagePost;
    public final String enableSharing;
    public final String broadcastEditLocalized;
    public final String feedForwardBroadcastMessage;
    public final String broadcastGetDetails;
    public final String feedEditMessage;
    public final String unmuteSystemAlerts;
    
    /**
     * seen is the bitmask of elements the decoder filled, and it is checked before any field is
     * assigned, so a rejected call leaves no partly built object behind.
     */
    public ChatV1(final int seen, final String disableSharing, final String enableSharing, final String feedBroadcastMessagePost, final String feedBroadcastMessagesGet, final String feedDeleteMessage, final String feedEditMessage, final String feedForwardBroadcastMessage, final String feedNewsFeed, final String feedSystemFeedGet, final String muteBroadcasts, final String muteSystemAlerts, final String notificationSettingsStatus, final String unmuteBroadcasts, final String unmuteSystemAlerts, final String broadcastGetDetails, final String broadcastCreateLocalized, final String broadcastEditLocalized) {
        // 0x1FFFF equals 131071, that is 2^17 - 1, the seventeen low bits, the same count as the
        // string parameters. Masking first means extra high bits are ignored: seen = 0x3FFFF
        // passes, while seen = 0x1FFFE, with its lowest bit clear, fails the test.
        if (0x1FFFF != (seen & 0x1FFFF)) {
            // throwMissingFieldException raises MissingFieldException, passing the actual bits,
            // the required mask and the descriptor so the exception can name the absent elements.
            PluginExceptionsKt.throwMissingFieldException(seen, 131071, VaptChatV1Serializer.descriptor);
            // The library call itself throws; this statement only ends the branch for Java's
            // definite-flow rules.
            throw null;
        }
        this.disableSharing = disableSharing;
        this.enableSharing = enableSharing;
        this.feedBroadcastMessagePost = feedBroadcastMessagePost;
        this.feedBroadcastMessagesGet = feedBroadcastMessagesGet;
        this.feedDeleteMessage = feedDeleteMessage;
        this.feedEditMessage = feedEditMessage;
        this.feedForwardBroadcastMessage = feedForwardBroadcastMessage;
        this.feedNewsFeed = feedNewsFeed;
        this.feedSystemFeedGet = feedSystemFeedGet;
        this.muteBroadcasts = muteBroadcasts;
        this.muteSystemAlerts = muteSystemAlerts;
        this.notificationSettingsStatus = notificationSettingsStatus;
        this.unmuteBroadcasts = unmuteBroadcasts;
        this.unmuteSystemAlerts = unmuteSystemAlerts;
        this.broadcastGetDetails = broadcastGetDetails;
        this.broadcastCreateLocalized = broadcastCreateLocalized;
        this.broadcastEditLocalized = broadcastEditLocalized;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatV1)) {
            return false;
        }
        // After the type check, strings are compared pairwise in constructor order and the first
        // mismatch returns false, so later fields are not read.
        final ChatV1 v1 = (ChatV1)o;
        final String disableSharing = this.disableSharing;
        final String disableSharing2 = v1.disableSharing;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the first
        // value, so a null field compares without throwing.
        if (!Intrinsics.areEqual(disableSharing, disableSharing2)) {
            return false;
        }
        final String enableSharing = this.enableSharing;
        final String enableSharing2 = v1.enableSharing;
        if (!Intrinsics.areEqual(enableSharing, enableSharing2)) {
            return false;
        }
        final String feedBroadcastMessagePost = this.feedBroadcastMessagePost;
        final String feedBroadcastMessagePost2 = v1.feedBroadcastMessagePost;
        if (!Intrinsics.areEqual(feedBroadcastMessagePost, feedBroadcastMessagePost2)) {
            return false;
        }
        final String feedBroadcastMessagesGet = this.feedBroadcastMessagesGet;
        final String feedBroadcastMessagesGet2 = v1.feedBroadcastMessagesGet;
        if (!Intrinsics.areEqual(feedBroadcastMessagesGet, feedBroadcastMessagesGet2)) {
            return false;
        }
        final String feedDeleteMessage = this.feedDeleteMessage;
        final String feedDeleteMessage2 = v1.feedDeleteMessage;
        if (!Intrinsics.areEqual(feedDeleteMessage, feedDeleteMessage2)) {
            return false;
        }
        final String feedEditMessage = this.feedEditMessage;
        final String feedEditMessage2 = v1.feedEditMessage;
        if (!Intrinsics.areEqual(feedEditMessage, feedEditMessage2)) {
            return false;
        }
        final String feedForwardBroadcastMessage = this.feedForwardBroadcastMessage;
        final String feedForwardBroadcastMessage2 = v1.feedForwardBroadcastMessage;
        if (!Intrinsics.areEqual(feedForwardBroadcastMessage, feedForwardBroadcastMessage2)) {
            return false;
        }
        final String feedNewsFeed = this.feedNewsFeed;
        final String feedNewsFeed2 = v1.feedNewsFeed;
        if (!Intrinsics.areEqual(feedNewsFeed, feedNewsFeed2)) {
            return false;
        }
        final String feedSystemFeedGet = this.feedSystemFeedGet;
        final String feedSystemFeedGet2 = v1.feedSystemFeedGet;
        if (!Intrinsics.areEqual(feedSystemFeedGet, feedSystemFeedGet2)) {
            return false;
        }
        final String muteBroadcasts = this.muteBroadcasts;
        final String muteBroadcasts2 = v1.muteBroadcasts;
        if (!Intrinsics.areEqual(muteBroadcasts, muteBroadcasts2)) {
            return false;
        }
        final String muteSystemAlerts = this.muteSystemAlerts;
        final String muteSystemAlerts2 = v1.muteSystemAlerts;
        if (!Intrinsics.areEqual(muteSystemAlerts, muteSystemAlerts2)) {
            return false;
        }
        final String notificationSettingsStatus = this.notificationSettingsStatus;
        final String notificationSettingsStatus2 = v1.notificationSettingsStatus;
        if (!Intrinsics.areEqual(notificationSettingsStatus, notificationSettingsStatus2)) {
            return false;
        }
        final String unmuteBroadcasts = this.unmuteBroadcasts;
        final String unmuteBroadcasts2 = v1.unmuteBroadcasts;
        if (!Intrinsics.areEqual(unmuteBroadcasts, unmuteBroadcasts2)) {
            return false;
        }
        final String unmuteSystemAlerts = this.unmuteSystemAlerts;
        final String unmuteSystemAlerts2 = v1.unmuteSystemAlerts;
        if (!Intrinsics.areEqual(unmuteSystemAlerts, unmuteSystemAlerts2)) {
            return false;
        }
        final String broadcastGetDetails = this.broadcastGetDetails;
        final String broadcastGetDetails2 = v1.broadcastGetDetails;
        if (!Intrinsics.areEqual(broadcastGetDetails, broadcastGetDetails2)) {
            return false;
        }
        final String broadcastCreateLocalized = this.broadcastCreateLocalized;
        final String broadcastCreateLocalized2 = v1.broadcastCreateLocalized;
        if (!Intrinsics.areEqual(broadcastCreateLocalized, broadcastCreateLocalized2)) {
            return false;
        }
        final String broadcastEditLocalized = this.broadcastEditLocalized;
        final String broadcastEditLocalized2 = v1.broadcastEditLocalized;
        // The last comparison's result is returned as is: true only when all seventeen pairs
        // matched.
        return Intrinsics.areEqual(broadcastEditLocalized, broadcastEditLocalized2);
    }
    
    /**
     * Each field is dereferenced with hashCode(), so this method needs every string non-null even
     * though equals tolerates nulls.
     */
    @Override
    public final int hashCode() {
        // Horner-style fold in constructor order: begin with disableSharing's hash, then for each
        // later field multiply the running value by 31 and add that field's hash, letting int
        // overflow wrap. If disableSharing and enableSharing hashed to 1 and 2, the value after
        // two steps would be 31*1+2 = 33. Objects equal under equals get equal results because
        // both use the same fields.
        return 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * this.disableSharing.hashCode() + this.enableSharing.hashCode()) + this.feedBroadcastMessagePost.hashCode()) + this.feedBroadcastMessagesGet.hashCode()) + this.feedDeleteMessage.hashCode()) + this.feedEditMessage.hashCode()) + this.feedForwardBroadcastMessage.hashCode()) + this.feedNewsFeed.hashCode()) + this.feedSystemFeedGet.hashCode()) + this.muteBroadcasts.hashCode()) + this.muteSystemAlerts.hashCode()) + this.notificationSettingsStatus.hashCode()) + this.unmuteBroadcasts.hashCode()) + this.unmuteSystemAlerts.hashCode()) + this.broadcastGetDetails.hashCode()) + this.broadcastCreateLocalized.hashCode()) + this.broadcastEditLocalized.hashCode();
    }
    
    @Override
    public final String toString() {
        // The label is V1( as in the other V1 records, so text from several of them looks alike
        // unless read inside the enclosing Chat(v1=...) output.
        final StringBuilder sb = new StringBuilder("V1(disableSharing=");
        sb.append(this.disableSharing);
        sb.append(", enableSharing=");
        sb.append(this.enableSharing);
        sb.append(", feedBroadcastMessagePost=");
        sb.append(this.feedBroadcastMessagePost);
        sb.append(", feedBroadcastMessagesGet=");
        sb.append(this.feedBroadcastMessagesGet);
        sb.append(", feedDeleteMessage=");
        sb.append(this.feedDeleteMessage);
        sb.append(", feedEditMessage=");
        sb.append(this.feedEditMessage);
        sb.append(", feedForwardBroadcastMessage=");
        sb.append(this.feedForwardBroadcastMessage);
        sb.append(", feedNewsFeed=");
        sb.append(this.feedNewsFeed);
        sb.append(", feedSystemFeedGet=");
        sb.append(this.feedSystemFeedGet);
        sb.append(", muteBroadcasts=");
        sb.append(this.muteBroadcasts);
        sb.append(", muteSystemAlerts=");
        sb.append(this.muteSystemAlerts);
        sb.append(", notificationSettingsStatus=");
        sb.append(this.notificationSettingsStatus);
        sb.append(", unmuteBroadcasts=");
        sb.append(this.unmuteBroadcasts);
        sb.append(", unmuteSystemAlerts=");
        sb.append(this.unmuteSystemAlerts);
        sb.append(", broadcastGetDetails=");
        sb.append(this.broadcastGetDetails);
        sb.append(", broadcastCreateLocalized=");
        sb.append(this.broadcastCreateLocalized);
        sb.append(", broadcastEditLocalized=");
        sb.append(this.broadcastEditLocalized);
        // StringBuilder.append(String) writes null as the text null, so a null field still prints.
        sb.append(')');
        return sb.toString();
    }
    
    static {
        // The Companion is created once at class initialization and shared by every caller.
        Companion = new VaptChatV1Companion();
    }
}
