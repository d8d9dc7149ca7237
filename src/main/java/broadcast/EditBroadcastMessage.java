/*
 * Carries a message id and a list of CulturalMessageBody content for an edit. Both are required
 * when built from a decoded mask, and the list serializer lives in childSerializers for the
 * serializer class.
 */
package broadcast;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class EditBroadcastMessage {
    public static final EditBroadcastMessageCompanion Companion =
            new EditBroadcastMessageCompanion();


    public final List content;


    public static final dn.b_2[] childSerializers;
    public final String messageId;


    public EditBroadcastMessage(int i, String str, List list) {

        if ((3 != (i & 3))) {
            le.l_2.V(i, 3,
                    EditBroadcastMessageSerializer.descriptor);
            throw null;
        }
        this.messageId = str;
        this.content = list;
    }

    static {
        dn.b_2[] kVarArr = new dn.b_2[2];

        kVarArr[0] = null;
        // Index 1 matches content's element index; index 0 (messageId) needs no entry and stays
        // null.
        kVarArr[1] = new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(CulturalMessageBodySerializer.INSTANCE));
        childSerializers = kVarArr;
    }

    public EditBroadcastMessage( String str, ArrayList list) {

        // Only messageId is checked; the list is stored as given.
        Intrinsics.checkNotNullParameter(str, "messageId");

        this.messageId = str;
        this.content = list;
    }

}
