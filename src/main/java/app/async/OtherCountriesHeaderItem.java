/*
 * List item of view type 3, for which WebsitesAdapter builds the other-countries row.
 */
package app.async;

public final class OtherCountriesHeaderItem implements ListItem {
    @Override
    public final int getType() {
        return 3;
    }
}
