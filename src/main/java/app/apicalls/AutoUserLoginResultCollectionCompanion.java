package app.apicalls;

import dn.KSerializer;

public final class AutoUserLoginResultCollectionCompanion {

    public final KSerializer serializer() {
        // Always returns the same shared serializer instance.
        return AutoUserLoginResultCollectionSerializer.INSTANCE;
    }
}
