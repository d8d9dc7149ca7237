package app.media;

import app.config.VaptSyncService;
import app.di.Binding;

/**
 * A binding that carries the VaptSyncService supplied at construction.
 */
public final class VaptBinder implements Binding {

    public final VaptSyncService vapt;

    public VaptBinder(VaptSyncService vaptSync) {
        this.vapt = vaptSync;
    }
}
