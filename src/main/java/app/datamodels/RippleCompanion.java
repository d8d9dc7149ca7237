/*
 * Gives callers the shared FileResolvePostBodySerializer.instance whenever serializer is called.
 */
package app.datamodels;

public final class RippleCompanion {
    public final dn.b_2 serializer() {
        return FileResolvePostBodySerializer.instance;
    }
}
