/*
 * Serializable holder for a list of time periods. It is built only through the mask constructor,
 * and equality, hashing and toString all delegate to the list.
 */
package app.apicalls;

import app.datamodels.TimePeriodSerializer;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class TimePeriodArrayObject {
    public static final TimePeriodArrayObjectCompanion Companion = new TimePeriodArrayObjectCompanion();
    /**
     * One shared child serializer, an ArrayListSerializer over TimePeriodSerializer.INSTANCE,
     * which TimePeriodArrayObjectSerializer uses at index 0 in a, c and d alike.
     */
    public static final dn.b_2[] childSerializers = {new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(TimePeriodSerializer.INSTANCE))};

    public final List timePeriod;

    // Used by the serializer; the mask marks which fields were read
    public TimePeriodArrayObject(int seen, List timePeriod) {
        // Only bit 1 is required. seen 0 means timePeriod never arrived, and it leads to le.l_2.V
        // and throw null.
        if(1 != (seen & 1)) {
            le.l_2.V(seen, 1, TimePeriodArrayObjectSerializer.descriptor);
            throw null;
        }
        this.timePeriod = timePeriod;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof TimePeriodArrayObject)) {
            return false;
        }

        TimePeriodArrayObject array = (TimePeriodArrayObject) other;
        if(!Intrinsics.areEqual(this.timePeriod, array.timePeriod)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.timePeriod.hashCode();
    }

    @Override
    public final String toString() {
        return "TimePeriodArrayObject(timePeriod=" + this.timePeriod + ")";
    }
}
