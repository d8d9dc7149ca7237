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
        // Drawables named by class (a progress bar's animated one) load through the wrapped Resources' class loader;
        // the public constructor would leave the system one, which doesn't hold the app's classes.
        try {
            java.lang.reflect.Field loader = Resources.class.getDeclaredField("mClassLoader");
            loader.setAccessible(true);
            loader.set(this, loader.get(wrapped));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
