/*
 * Gives callers the shared ManageableStorySerializer.INSTANCE whenever serializer is called.
 */
package app.datamodels;

public final class ManageableStoryCompanion {
    public final dn.b_2 serializer() {
        return ManageableStorySerializer.INSTANCE;
    }
}
