/*
 * Gives callers the ClaimSerializer singleton through serializer(), reached as Claim.Companion.
 */
package contact;

import kotlinx.serialization.KSerializer;

public final class ClaimCompanion {
    public final KSerializer serializer() {
        return ClaimSerializer.INSTANCE;
    }
}
