package app.apicalls;

import dn.KSerializer;

public final class AutoUserLoginResultItemCompanion {

    public final KSerializer serializer() {
        // Always returns the same shared serializer instance.
        return AutoUserLoginResultItemSerializer.INSTANCE;
    }
}
