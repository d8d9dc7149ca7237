/*
 * Stand-in for the Phrase OTA SDK's resources wrapper, which no registry serves: string lookups (getText, and through
 * it getString) take the repository's translation where there is one, else the wrapped Resources' text; every other
 * lookup reads the same assets and configuration. The stand-in receives no translations, so the app's own strings
 * show.
 */
package translations;

import android.content.res.Resources;

public final class PhraseResources extends Resources {
    private final Resources wrapped;
    private final TranslationRepository repository;

    @SuppressWarnings("deprecation")
    public PhraseResources(Resources wrapped, TranslationRepository repository) {
        super(wrapped.getAssets(), wrapped.getDisplayMetrics(), wrapped.getConfiguration());
        this.wrapped = wrapped;
        this.repository = repository;
    }

    private CharSequence translation(int id) {
        if (repository.size() == 0) {
            return null;
        }
        return repository.find(wrapped.getResourceEntryName(id));
    }

    @Override
    public CharSequence getText(int id) throws NotFoundException {
        CharSequence text = translation(id);
        return text != null ? text : wrapped.getText(id);
    }

    @Override
    public CharSequence getText(int id, CharSequence def) {
        CharSequence text = translation(id);
        return text != null ? text : wrapped.getText(id, def);
    }
}
