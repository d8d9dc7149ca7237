/*
 * Holds a ripple made of a root node, a list of nodes, an optional bottom node and a level count.
 * The mask constructor used for decoding requires root, nodes and levels and keeps bottom only
 * when its bit is set. Equality and hashing compare all four fields. Companion hands out the
 * serializer.
 */
package app.datamodels;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class RippleEffect {
    public final RippleNode root;
    public final ArrayList nodes;
    public final RippleNode bottom;
    public final int levels;

    // Used by the generated serializer; bit n of seenMask marks element n as present.
    public RippleEffect(int seenMask, RippleNode root, ArrayList nodes, RippleNode bottom, int levels) {
        // 0xb covers bits 0, 1 and 3, which are root, nodes and levels; bit 2, bottom, is
        // optional. A mask of 7 lacks levels, so it goes to le.l_2.V and then the throw.
        if (11 != (seenMask & 0xb)) {
            le.l_2.V(seenMask, 11, RippleEffectSerializer.descriptor);
            throw null;
        }
        this.root = root;
        this.nodes = nodes;
        if ((seenMask & 4) == 0) {
            this.bottom = null;
        } else {
            this.bottom = bottom;
        }
        this.levels = levels;
    }

    @Override
    public String toString() {
        return "RippleEffect(root=" + root + ", nodes=" + nodes + ", bottom=" + bottom + ", levels=" + levels + ")";
    }

    @Override
    public int hashCode() {
        // root and nodes are hashed without null checks, while bottom adds 0 when null.
        int result = root.hashCode();
        result = 31 * result + nodes.hashCode();
        result = 31 * result + (bottom == null ? 0 : bottom.hashCode());
        result = 31 * result + levels;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RippleEffect)) return false;
        RippleEffect o = (RippleEffect) other;
        if (!Intrinsics.areEqual(root, o.root)) return false;
        if (!Intrinsics.areEqual(nodes, o.nodes)) return false;
        if (!Intrinsics.areEqual(bottom, o.bottom)) return false;
        return levels == o.levels;
    }

    public static final RippleEffectSerializer2 Companion = new RippleEffectSerializer2();
    /**
     * Only slot 1, nodes, has a serializer, for a list of RippleNodeSerializer items.
     */
    public static final dn.b_2[] childSerializers = {
        null,
        new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(RippleNodeSerializer.INSTANCE)),
        null,
        null
    };
}
