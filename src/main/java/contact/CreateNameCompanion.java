/*
 * Returns the single CreateNameSerializer instance used for CreateName values.
 */
package contact;

public final class CreateNameCompanion
{
    public final dn.b_2 serializer() {
        return CreateNameSerializer.INSTANCE;
    }
}
