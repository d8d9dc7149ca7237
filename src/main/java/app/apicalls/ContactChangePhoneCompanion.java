package app.apicalls;

import dn.KSerializer;

public final class ContactChangePhoneCompanion {

    public final KSerializer serializer() {
        // Always returns the same shared serializer instance.
        return ContactChangePhoneSerializer.INSTANCE;
    }
}
