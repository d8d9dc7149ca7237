/*
 * Returns the shared TextSerializer, which TextBody.serializer() casts and hands out.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class TextCompanion {
    public final KSerializer serializer() {
        return TextSerializer.INSTANCE;
    }
}
