/*
 * Per-instance converter state: a mutable set of types to skip, seeded with the stream types plus
 * the defaults, and an initially empty list of registrations.
 */
package app.negotiation;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import app.sets.SetOps;

public final class ConverterSet {
    public final Set ignoredTypes;
    public final ArrayList registrations;

    public ConverterSet() {
        // toMutableSet copies, so later changes to ignoredTypes leave the shared static sets
        // untouched.
        this.ignoredTypes = CollectionsKt.toMutableSet(SetOps.plus(StreamTypes.streamTypeSet, (Iterable) ContentNegotiationDefaults.defaultTypes));
        this.registrations = new ArrayList();
    }
}
