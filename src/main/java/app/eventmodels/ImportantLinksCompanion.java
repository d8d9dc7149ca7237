/*
 * Hands out the single shared ImportantLinksSerializer instance.
 */
package app.eventmodels;

import kotlinx.serialization.KSerializer;

public final class ImportantLinksCompanion {
    public final KSerializer<ImportantLinks> serializer() {
        return ImportantLinksSerializer.INSTANCE;
    }
}
