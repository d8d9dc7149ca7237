package app.model;

import serialization.KSerializer;

/**
 * Always returns the shared PhotoSerializer singleton.
 */
public final class PhotoCompanion {
    public final KSerializer serializer() {
        return PhotoSerializer.INSTANCE;
    }
}
