package app.net.http;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

/**
 * Lambdas the shrinker merged into one class (obfuscated name): b0 is the empty builder block that
 * kotlinx.serialization's buildSerialDescriptor takes by default.
 */
public final class f0_2 {
    public static final Function1<ClassSerialDescriptorBuilder, Unit> b0 = builder -> Unit.INSTANCE;

    private f0_2() {
    }
}
