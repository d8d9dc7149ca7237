/*
 * Stand-in for the Phrase OTA SDK's translation store, which no registry serves. The stand-in can't reach Phrase's
 * servers, so no translations arrive in it.
 */
package translations;

import java.util.HashMap;
import java.util.Map;

public final class TranslationRepository {
    private final Map<String, CharSequence> translations = new HashMap<>();

    /** The translation of the string resource named name, or null when there is none. */
    public synchronized CharSequence find(String name) {
        return translations.get(name);
    }

    public synchronized int size() {
        return translations.size();
    }
}
