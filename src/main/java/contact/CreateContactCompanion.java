/*
 * Returns the single CreateContactSerializer instance used for CreateContact values.
 */
package contact;

public final class CreateContactCompanion
{
    public final dn.b_2 serializer() {
        return CreateContactSerializer.INSTANCE;
    }
}
