/*
 * Carries the data for creating a campaign: a list of language content holders, message filters
 * and a from/to range. It has a bit-mask constructor used when decoding and a plain one for use in
 * code.
 */
package app.campaigns2;

import broadcast.BroadcastMessageFilterSerializer;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

@Serializable
public final class CampaignCreateBody {
    public static final CampaignCreateBodyCompanion Companion = new CampaignCreateBodyCompanion();
    /**
     * Slots follow the descriptor: 0 is the list of content holders and 1 the message filter list;
     * from and to need no prebuilt serializer.
     */
    public static final KSerializer[] childSerializers = {
            new ArrayListSerializer(CampaignCulturalHolderSerializer.instance),
            new ArrayListSerializer(BroadcastMessageFilterSerializer.instance),
            null,
            null
    };

    public final List contents;
    public final List messageFilters;
    public final long from;
    public final Long to;

    // bitMask marks which fields were present in the decoded input.
    public CampaignCreateBody(int bitMask, List contents, List messageFilters, long from, Long to) {
        // 13 is bits 0, 2 and 3, so contents, from and to must all appear, even if to is null.
        // Only messageFilters (bit 0x2) may be absent, and it then becomes an empty list.
        if (13 != (bitMask & 13)) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 13, CampaignCreateBodySerializer.descriptor);
            throw null;
        }
        this.contents = contents;
        if ((bitMask & 2) == 0) {
            this.messageFilters = EmptyList.INSTANCE;
        } else {
            this.messageFilters = messageFilters;
        }
        this.from = from;
        this.to = to;
    }

    /**
     * Only contents is null-checked; messageFilters is stored as given, without the empty-list
     * default that the decoding constructor applies.
     */
    public CampaignCreateBody(List contents, List messageFilters, long from, Long to) {
        Intrinsics.checkNotNullParameter(contents, "contents");
        this.contents = contents;
        this.messageFilters = messageFilters;
        this.from = from;
        this.to = to;
    }
}
