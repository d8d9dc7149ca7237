/*
 * Returns the shared serializer instance for ContactChangePhone values.
 */
package app.apicalls;

import kotlinx.serialization.KSerializer;

public final class ContactChangePhoneCompanion {

    public final KSerializer serializer() {
        return ContactChangePhoneSerializer.INSTANCE;
    }
}
