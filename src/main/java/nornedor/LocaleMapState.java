package nornedor;

import java.util.Map;

/**
 * Content keyed by language tag. Shown callers replace the whole state rather than editing the
 * map.
 */
public final class LocaleMapState {
    public final Map locales;
    public LocaleMapState(Map locales) {
        this.locales = locales;
    }
}
