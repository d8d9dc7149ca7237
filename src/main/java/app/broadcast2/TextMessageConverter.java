/*
 * Text broadcasts have no file parts. toPayload always returns null and toBody always returns the
 * original TextBody.
 */
package app.broadcast2;

import app.executor.MultipartBuilder;
import app.model.MessageBody;
import app.model.TextBody;

import kotlin.jvm.internal.Intrinsics;

public final class TextMessageConverter extends BroadcastMessageConverter {
    public final TextBody textBody;

    public TextMessageConverter(TextBody textBody) {
        super(textBody);
        Intrinsics.checkNotNullParameter(textBody, "broadcastTextMessageBody");
        this.textBody = textBody;
    }

    @Override // app.broadcast2.BroadcastMessageConverter
    public final MultipartBuilder toPayload() {
        return null;
    }

    @Override // app.broadcast2.BroadcastMessageConverter
    public final MessageBody toBody() {
        // filePaths is ignored here, so anything set on it has no effect.
        return this.textBody;
    }
}
