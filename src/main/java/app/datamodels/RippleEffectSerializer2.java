/*
 * Returns RippleEffectSerializer.INSTANCE from serializer(); RippleEffect exposes an instance of
 * this class as Companion.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;

public final class RippleEffectSerializer2 {
    public final KSerializer serializer() { return RippleEffectSerializer.INSTANCE; }
}
