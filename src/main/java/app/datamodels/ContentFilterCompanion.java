/*
 * Returns the shared ContentFilterSerializer instance from serializer().
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class ContentFilterCompanion {
    public final KSerializer serializer() {
        return ContentFilterSerializer.INSTANCE;
    }
}
