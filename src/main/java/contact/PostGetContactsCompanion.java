/*
 * Gives callers the PostGetContactsSerializer singleton through serializer(), reached as
 * PostGetContacts.Companion.
 */
package contact;

import kotlinx.serialization.KSerializer;

public final class PostGetContactsCompanion {
    public final KSerializer serializer() {
        return PostGetContactsSerializer.INSTANCE;
    }
}
