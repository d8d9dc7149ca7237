package gn;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Stands for kotlinx.serialization.internal.GeneratedSerializer (obfuscated name): a = childSerializers,
 * b = typeParametersSerializers, and serialize/deserialize/descriptor as in dn.b_2.
 */
public interface f0_2<T> extends dn.b_2<T>, GeneratedSerializer<T> {
    /** childSerializers. */
    dn.b_2[] a();

    /** typeParametersSerializers: none unless the class has type parameters. */
    default dn.b_2[] b() { return y3.y_2.c; }

    @Override
    default KSerializer<?>[] childSerializers() { return a(); }

    @Override
    default KSerializer<?>[] typeParametersSerializers() { return b(); }
}
