/*
 * Returns LanguageOptionSerializer.instance, and LanguageOption holds one FilterGroup as its
 * Companion.
 */
package app.apicalls;

public final class FilterGroup {
    public final dn.b_2 serializer() {
        return LanguageOptionSerializer.instance;
    }
}
