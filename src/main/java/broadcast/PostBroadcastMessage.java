/*
 * Carries a new broadcast: timestamp, filters, content, message id and share flag, all five
 * required when built from a decoded mask. childSerializers holds the list serializers for filters
 * (index 1) and content (index 2).
 */
package broadcast;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class PostBroadcastMessage {
    public static final PostBroadcastMessageCompanion Companion =
            new PostBroadcastMessageCompanion();

    public static final dn.b_2[] childSerializers = {null, new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(BroadcastMessageFilterSerializer.INSTANCE)), new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(CulturalMessageBodySerializer.INSTANCE)), null, null};

    public final long timestamp;


    public final List filters;


    public final List content;

    public final String messageId;

    public final boolean isShareable;

    public PostBroadcastMessage(int i, long j, List list, List list2, String str,
                                boolean z) {
        // 31 covers bits 1 through 16, one per field in declaration order. For example, i = 15
        // lacks isShareable and goes to the call below.
        if (31 != (i & 31)) {
            le.l_2.V(i, 31,
                    PostBroadcastMessageSerializer.descriptor);
            throw null;
        }
        this.timestamp = j;
        this.filters = list;
        this.content = list2;
        this.messageId = str;
        this.isShareable = z;
    }

    public PostBroadcastMessage( long j, List list,
                                 ArrayList list2, String str, boolean z) {
        // filters and messageId are null-checked; content is stored as given.
        Intrinsics.checkNotNullParameter(list, "filters");
        Intrinsics.checkNotNullParameter(str, "messageId");


        this.timestamp = j;
        this.filters = list;
        this.content = list2;
        this.messageId = str;
        this.isShareable = z;
    }

}
