/*
 * Gives the Companion's serializer() the single ContactsListResponseSerializer.INSTANCE.
 */
package models;

import kotlinx.serialization.KSerializer;

public final class ContactsListResponseCompanion {
    public final KSerializer serializer() {
        return ContactsListResponseSerializer.INSTANCE;
    }
}
