/*
 * Holds one broadcast with its localized bodies and filters, built either directly or by
 * BroadcastDetailsSerializer through the mask constructor. childSerializers supplies the list
 * serializers that the serializer uses at element indices 3 and 4. findLocalized scans content for
 * a body in a given language.
 */
package broadcast;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import le.l_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

@kotlinx.serialization.Serializable
public final class BroadcastDetails {
    public static final BroadcastDetailsSerializerProvider Companion = new BroadcastDetailsSerializerProvider();
    /**
     * Indexed by element position: only slots 3 (content) and 4 (filters) hold serializers, each
     * an ArrayListSerializer over the element serializer, and BroadcastDetailsSerializer reads
     * only those two slots.
     */
    public static final dn.b_2[] childSerializers = {null, null, null, new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(CulturalMessageBodySerializer.instance)), new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(BroadcastMessageFilterSerializer.instance)), null, null};
    public final String id;
    public final boolean isShareable;
    public final LocalizedValue localizedValue;
    public final List<CulturalMessageBody> content;
    public final List filters;
    public final BroadcastMessageSender sender;
    public final long timestamp;

    /**
     * id, sender and filters are checked for null first, while content and localizedValue are
     * stored as given.
     */
    public BroadcastDetails(String id, BroadcastMessageSender sender, long timestamp, ArrayList<CulturalMessageBody> content, List filters, boolean isShareable, LocalizedValue localizedValue) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(filters, "filters");
        this.id = id;
        this.sender = sender;
        this.timestamp = timestamp;
        this.content = content;
        this.filters = filters;
        this.isShareable = isShareable;
        this.localizedValue = localizedValue;
    }

    // Used by the generated serializer; each bit of mask marks a field that was read.
    public BroadcastDetails(int mask, String str, BroadcastMessageSender broadcastMessageSender, long timestamp, List list, List list2, boolean isShareable, LocalizedValue localizedValue) {
        // 95 is bits 0 to 4 plus bit 6, so every element except isShareable (bit 5) is required;
        // if any of them is missing, l_2.V is called and the constructor does not finish.
        if (95 != (mask & 95)) {
            l_2.V(mask, 95, BroadcastDetailsSerializer.descriptor);
            throw null;
        }
        this.id = str;
        this.sender = broadcastMessageSender;
        this.timestamp = timestamp;
        this.content = list;
        this.filters = list2;
        // isShareable falls back to false when bit 32 is unset, which matches the encoder leaving
        // a false value out.
        if ((mask & 32) == 0) {
            this.isShareable = false;
        } else {
            this.isShareable = isShareable;
        }
        this.localizedValue = localizedValue;
    }

    // Returns the last body whose language code matches, ignoring case, or null.
    public final CulturalMessageBody findLocalized(String languageCode) {
        Object obj;
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        // Starting the iterator at size() and walking back makes the last match win: with bodies
        // in "en" then "EN", asking for "en" returns the second, and empty content returns null.
        ListIterator<CulturalMessageBody> listIterator = this.content.listIterator(this.content.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                obj = null;
                break;
            }
            obj = listIterator.previous();
            if (StringsKt.equals(((CulturalMessageBody) obj).languageCode, languageCode, true)) {
                break;
            }
        }
        return (CulturalMessageBody) obj;
    }
}
