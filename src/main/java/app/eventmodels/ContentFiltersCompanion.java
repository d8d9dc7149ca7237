/*
 * Returns the shared ContentFiltersSerializer instance as the serializer for ContentFilters.
 */
package app.eventmodels;

public final class ContentFiltersCompanion {
    public final dn.b_2 serializer() {
        return ContentFiltersSerializer.INSTANCE;
    }
}
