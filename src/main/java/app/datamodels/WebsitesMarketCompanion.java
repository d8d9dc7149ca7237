/*
 * Returns the shared serializer instance for website market objects.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class WebsitesMarketCompanion {
    public final KSerializer serializer() {
        return WebsitesMarketSerializer.instance;
    }
}
