/*
 * Pairs an optional custom locale code with the Locale resolved from it, falling back to
 * Locale.getDefault(). The constructor fills all three fields once. Equality, hashing and text
 * form rest only on customLocaleCode, not on the resolved locale or localeCode.
 */
package app.localization;

import java.util.Locale;
import java.util.Objects;

import app.util2.i_2;

public final class LocaleBundle {
    /**
     * Null when no custom code was given.
     */
    public final String customLocaleCode;
    public final Locale locale;
    public final String localeCode;

    public LocaleBundle(String customLocaleCode) {
        this.customLocaleCode = customLocaleCode;
        Locale locale;
        if (customLocaleCode == null) {
            locale = null;
        } else {
            locale = i_2.P0(customLocaleCode);
        }
        // Falls back to the device locale when no usable custom code is given.
        if (locale == null) {
            locale = Locale.getDefault();
        }
        this.locale = locale;
        // Checks the parameter, not the resolved locale. A null code makes localeCode the default
        // locale's text, such as en_US. A non-null code is kept as given even when the lookup
        // above gave no locale.
        if (customLocaleCode == null) {
            customLocaleCode = this.locale.toString();
        }
        localeCode = customLocaleCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocaleBundle)) {
            return false;
        }
        LocaleBundle bundle = (LocaleBundle) other;
        // Two bundles built from null are equal even if the device default changed between them,
        // since the resolved locale is not compared.
        if (!Objects.equals(customLocaleCode, bundle.customLocaleCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String customLocaleCode = this.customLocaleCode;
        return customLocaleCode == null ? 0 : customLocaleCode.hashCode();
    }

    @Override
    public final String toString() {
        return "LocaleBundle(customLocaleCode=" + customLocaleCode + ")";
    }
}
