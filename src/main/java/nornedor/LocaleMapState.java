/*
 * Holds a map from String keys to CampaignCulturalHolder values in one final field;
 * LocaleSelectionClickListener replaces the whole instance.
 */
package nornedor;

import java.util.Map;

import app.campaigns2.CampaignCulturalHolder;

public final class LocaleMapState {
    public final Map<String, CampaignCulturalHolder> locales;
    public LocaleMapState(Map<String, CampaignCulturalHolder> locales) {
        this.locales = locales;
    }
}
