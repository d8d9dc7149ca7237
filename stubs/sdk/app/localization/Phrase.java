/*
 * Stand-in for the Phrase OTA SDK (translations delivered over the air), which no registry serves: only the members
 * the app calls (VellalixApplication). It can't reach Phrase's servers, so no translations ever arrive: the
 * repository stays empty and the app's own resources show.
 */
package app.localization;

import android.content.Context;
import android.util.Log;

import translations.TranslationRepository;

public final class Phrase {
    /** The one instance, set by setup; null until then. */
    public static Phrase instance;
    /** The downloaded translations that PhraseResources consults. */
    public static final TranslationRepository repository = new TranslationRepository();

    public final Context context;
    private String appVersion;

    private Phrase(Context context) {
        this.context = context;
    }

    /** Creates the instance once; a second call leaves the first in place. */
    public static void setup(Context context) {
        if (instance == null) {
            instance = new Phrase(context.getApplicationContext());
        } else {
            Log.w("Phrase", "Phrase has been already initialized");
        }
    }

    /** The app version the translations are requested for. */
    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /** Would fetch the translations for appVersion; the servers can't be reached, so the repository stays as it is. */
    public void updateTranslations() {
        Log.i("Phrase", "No translation server for app version " + appVersion + ": "
                + repository.size() + " translations kept");
    }
}
