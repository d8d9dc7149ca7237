/*
 * Pairs phrase data with the LocaleBundle it belongs to; both fields are fixed at construction.
 */
package app.localization;

import app.codec.PhraseData;

public final class LocalizedData {
    public final PhraseData data;
    public final LocaleBundle locale;

    public LocalizedData(PhraseData data, LocaleBundle locale) {
        this.data = data;
        this.locale = locale;
    }
}
