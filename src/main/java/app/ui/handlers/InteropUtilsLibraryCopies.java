package app.ui.handlers;

import android.os.Parcel;
import android.view.LayoutInflater;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library code that the shrinker merged into InteropUtils (Compose modifiers, layout and state
 * helpers, Hilt's fragment inflater, kotlinx-coroutines service loading, WorkManager state names,
 * Binder interface lookup), moved out of it: copies of served library classes, kept out of the build.
 */
public abstract class InteropUtilsLibraryCopies {
    /**
     * Evaluates [predicate] for [element] and returns the Boolean result.
     */
    public static boolean matchesPredicate(u0.k_2 element, jm.c_2 predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // The predicate must return a Boolean. A null result fails on unboxing and any other type
        // fails the cast.
        return ((Boolean) predicate.e(element)).booleanValue();
    }

    /**
     * Measures [measurable] within [measureScope] using constraints derived from
     * [delegate] and places the result.
     */
    public static m1.i0_2 measureWithLayout(x.z_2 delegate, m1.k0_2 measureScope, m1.g0_2 measurable, long constraints) {
        Intrinsics.checkNotNullParameter(measureScope, "$this$measure");
        // Child constraints come from delegate and are combined with the incoming constraints
        // before measuring.
        long childConstraints = delegate.v(measureScope, measurable, constraints);
        delegate.L();
        m1.u0_2 placeable = measurable.a(km.i_2.m0(constraints, childConstraints));
        int width = placeable.a;
        int height = placeable.b;
        x.w_2 placementBlock = new x.w_2(placeable, 1);
        xl.q_2 alignmentLines = xl.q_2.a;
        // The layout takes exactly the measured size of the placeable.
        return measureScope.d(width, height, alignmentLines, placementBlock);
    }

    /**
     * Combines the receiver modifier with [other], returning the receiver unchanged when
     * [other] is the identity modifier to avoid an unnecessary wrapper allocation.
     */
    public static u0.m_2 thenModifier(u0.m_2 modifier, u0.m_2 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        int companion = u0.m_2.G;
        // Identity is checked by reference, so only the u0.j_2.a instance itself is skipped.
        return other == u0.j_2.a ? modifier : new u0.g_2(modifier, other);
    }

    /**
     * Passes [brush] to [state] together with the value 1.
     */
    public static void dispatchState(z0.o_2 state, z0.b0_2 brush) {
        state.a(brush, 1);
    }

    /**
     * Returns a clone of [inflater] whose context is wrapped in
     * [dagger.hilt.android.internal.managers.i_2] together with [fragment].
     */
    public static LayoutInflater cloneInflaterWithContext(LayoutInflater inflater, BaseFragment fragment) {
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.i_2(inflater, fragment));
    }

    /**
     * Creates a new [HashMap] and inserts a single [key]-[value] pair, providing a
     * convenient builder for single-entry maps.
     */
    public static HashMap singletonMap(Class key, tc.a_2 value) {
        // The returned map is mutable; callers may add more entries.
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * Returns an iterator over the built-in [um.z_2] implementation.
     */
    public static Iterator getExceptionHandlers() {
        try {
            // The list always holds one freshly built instance. Any Throwable while building it is
            // rethrown as ServiceConfigurationError, the error type ServiceLoader uses.
            return Arrays.asList(new um.z_2[]{new vm.b_2()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * Returns an unmodifiable view of a defensive copy of [map], preventing callers from
     * mutating the snapshot returned to external consumers.
     */
    public static Map unmodifiableCopy(HashMap map) {
        // The copy is shallow: later changes to map are not seen, but the values are the same
        // objects.
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /**
     * Checks the interface token in [parcel] and converts the next strong binder to an
     * interface.
     *
     * @param parcel     the parcel containing the interface token
     * @param descriptor the expected interface descriptor string
     * @return the interface instance for the binder read from [parcel]
     */
    public static x5.j_2 asInterface(Parcel parcel, String descriptor) {
        // Throws if the token in parcel does not match descriptor, before the binder is read.
        parcel.enforceInterface(descriptor);
        return x5.n_2.b(parcel.readStrongBinder());
    }

    /**
     * Checks that the three values are non-null, reporting each with its given name.
     */
    public static void requireNonNulls(j0.c_2 p1, String n1, j0.s2_2 p2,
                                       String n2, j0.b0_2 p3, String n3) {
        // Each name is reported only with the value it follows.
        Intrinsics.checkNotNullParameter(p1, n1);
        Intrinsics.checkNotNullParameter(p2, n2);
        Intrinsics.checkNotNullParameter(p3, n3);
    }

    /**
     * Returns an iterator over the built-in [zm.o_2] implementation.
     */
    public static Iterator getMainDispatcherFactories() {
        try {
            return Arrays.asList(new zm.o_2[]{new vm.a_2()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * Runs [block] on [state] with the default priority.
     *
     * @param block the suspend function to execute
     * @return the result of the call on [state]
     */
    public static Object withDefaultContext(v.k1_2 state, jm.e_2 block, kotlin.coroutines.Continuation continuation) {
        return state.c(u.m1_2.Default, block, continuation);
    }

    /**
     * Returns the name of a run reason.
     *
     * @param stage the run reason as an integer constant
     * @return the name, or `"null"` if unknown
     */
    public static String runStateName(int stage) {
        // Anything other than 1 to 3 returns the four-character string "null", not a null
        // reference.
        if (stage == 1) return "INITIALIZE";
        if (stage == 2) return "SWITCH_TO_SOURCE_SERVICE";
        if (stage == 3) return "DECODE_DATA";
        return "null";
    }

    /**
     * Returns the name of a stage.
     *
     * @param stage the stage as an integer constant
     * @return the stage name, or `"null"` for unrecognized values
     */
    public static String stageName(int stage) {
        // Anything other than 1 to 6 returns the string "null", not a null reference.
        if (stage == 1) return "INITIALIZE";
        if (stage == 2) return "RESOURCE_CACHE";
        if (stage == 3) return "DATA_CACHE";
        if (stage == 4) return "SOURCE";
        if (stage == 5) return "ENCODE";
        if (stage == 6) return "FINISHED";
        return "null";
    }

    /**
     * Returns the name of a status code.
     *
     * @param stage the status as an integer constant
     * @return the status name, or `"null"` for unrecognized values
     */
    public static String statusName(int stage) {
        if (stage == 1) return "OK";
        if (stage == 2) return "TRANSIENT_ERROR";
        if (stage == 3) return "FATAL_ERROR";
        if (stage == 4) return "INVALID_PAYLOAD";
        return "null";
    }

    /**
     * Returns a filling layout weight modifier with weight 1.0.
     *
     * @return a [LayoutWeightElement] with `fill = true`
     */
    public static u0.m_2 weightedFill() {
        // The weight is the constant 1.0, which is positive, so the exception is never thrown.
        if (true ^ (1.0f <= 0.0f)) {
            return new LayoutWeightElement(true);
        }
        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
    }

    /**
     * Returns a filling layout weight modifier with weight 1.0.
     *
     * The weight is validated to be positive before the [LayoutWeightElement] is
     * returned.
     *
     * @return a [LayoutWeightElement] with `fill = true`
     */
    public static u0.m_2 weightedFillDefault() {
        if (true ^ (1.0f <= 0.0f)) {
            return new LayoutWeightElement(true);
        }
        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
    }
}
