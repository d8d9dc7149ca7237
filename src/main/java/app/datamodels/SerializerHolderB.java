/*
 * Returns the static AdBannerPlatformSerializer.INSTANCE each call; nothing is created here.
 */
package app.datamodels;

public final class SerializerHolderB {
    public final dn.b_2 serializer() {
        return AdBannerPlatformSerializer.INSTANCE;
    }
}
