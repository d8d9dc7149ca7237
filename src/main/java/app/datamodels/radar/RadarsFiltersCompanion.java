/*
 * Hands callers the shared RadarsFiltersSerializer instance for RadarsFilters values.
 */
package app.datamodels.radar;

public final class RadarsFiltersCompanion {

    public final dn.b_2 serializer() {
        return RadarsFiltersSerializer.instance;
    }
}
