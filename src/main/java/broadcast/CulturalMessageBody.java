/*
 * Pairs a language code with a MessageBody. The masked constructor requires both (mask 3), and the
 * public one null-checks both.
 */
package broadcast;

import kotlin.jvm.internal.Intrinsics;
import app.model.MessageBody;

@kotlinx.serialization.Serializable
public final class CulturalMessageBody {

    public static final CulturalMessageBodyCompanion Companion =
            new CulturalMessageBodyCompanion();

    public final String languageCode;

    public final MessageBody body;


    public CulturalMessageBody(int i,
                               String str, MessageBody messageBody) {

        // A mask of 1 or 2 lacks one field and reaches the call below.
        if ((3 != (i & 3))) {
            le.l_2.V(i, 3,
                    CulturalMessageBodySerializer.descriptor);
            throw null;
        }
        this.languageCode = str;
        this.body = messageBody;
    }

    /**
     * Takes body before languageCode, the reverse of the field and serial order used by the masked
     * constructor.
     */
    public CulturalMessageBody(MessageBody messageBody,
                               String str) {
        Intrinsics.checkNotNullParameter(str, "languageCode");
        Intrinsics.checkNotNullParameter(messageBody, "body");

        this.languageCode = str;
        this.body = messageBody;
    }

}
