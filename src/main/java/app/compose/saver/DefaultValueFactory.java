/*
 * Provides a fixed set of shared zero-argument lambdas, each tagged with an int index, whose g()
 * call builds or returns a default value chosen by that index. The instances are created once
 * during class initialization and hold no state beyond the index, so one object can be handed out
 * and invoked many times. Many indices construct a fresh object on every call (maps, lists, UUIDs,
 * handlers, holders), a few return constants, and g() delegates to newLinkedMap() and
 * newSnapshotHolder() for some of its cases.
 */
package app.compose.saver;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import lj.c0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * One no-argument factory per index, with g() picking the value by index. Indices 25 and 28 have
 * no shared instance, and several indices return the unit value kotlin.Unit.INSTANCE.
 */
public final class DefaultValueFactory extends Lambda<Object> implements jm.a_2 {

    /**
     * These are assigned in the static block, which runs after the inline initializers of
     * FACTORY_0 and FACTORY_1 because static initializers execute in textual order.
     */
    public static final DefaultValueFactory FACTORY_10;
    public static final DefaultValueFactory FACTORY_11;
    public static final DefaultValueFactory FACTORY_12;
    public static final DefaultValueFactory FACTORY_13;
    public static final DefaultValueFactory FACTORY_14;
    public static final DefaultValueFactory FACTORY_15;
    public static final DefaultValueFactory FACTORY_16;
    public static final DefaultValueFactory FACTORY_17;
    public static final DefaultValueFactory FACTORY_18;
    public static final DefaultValueFactory FACTORY_19;
    public static final DefaultValueFactory FACTORY_2;
    public static final DefaultValueFactory FACTORY_20;
    public static final DefaultValueFactory FACTORY_21;
    public static final DefaultValueFactory FACTORY_22;
    public static final DefaultValueFactory FACTORY_23;
    public static final DefaultValueFactory FACTORY_24;
    public static final DefaultValueFactory FACTORY_26;
    public static final DefaultValueFactory FACTORY_27;
    public static final DefaultValueFactory FACTORY_29;
    public static final DefaultValueFactory FACTORY_3;
    public static final DefaultValueFactory FACTORY_4;
    public static final DefaultValueFactory FACTORY_5;
    public static final DefaultValueFactory FACTORY_6;
    public static final DefaultValueFactory FACTORY_7;
    public static final DefaultValueFactory FACTORY_8;
    public static final DefaultValueFactory FACTORY_9;
    public static final DefaultValueFactory FACTORY_0 = new DefaultValueFactory(0);
    public static final DefaultValueFactory FACTORY_1 = new DefaultValueFactory(1);

    /**
     * Selects the branch taken in g(), newLinkedMap() and newSnapshotHolder(); it is final, so an
     * instance keeps producing the same kind of value for its whole life.
     */
    public final int index;

    static {
        DefaultValueFactory _factory;

        _factory = new DefaultValueFactory(2);
        FACTORY_2 = _factory;
        _factory = new DefaultValueFactory(3);
        FACTORY_3 = _factory;
        _factory = new DefaultValueFactory(4);
        FACTORY_4 = _factory;
        _factory = new DefaultValueFactory(5);
        FACTORY_5 = _factory;
        _factory = new DefaultValueFactory(6);
        FACTORY_6 = _factory;
        _factory = new DefaultValueFactory(7);
        FACTORY_7 = _factory;
        _factory = new DefaultValueFactory(8);
        FACTORY_8 = _factory;
        _factory = new DefaultValueFactory(9);
        FACTORY_9 = _factory;
        _factory = new DefaultValueFactory(10);
        FACTORY_10 = _factory;
        _factory = new DefaultValueFactory(11);
        FACTORY_11 = _factory;
        _factory = new DefaultValueFactory(12);
        FACTORY_12 = _factory;
        _factory = new DefaultValueFactory(13);
        FACTORY_13 = _factory;
        _factory = new DefaultValueFactory(14);
        FACTORY_14 = _factory;
        _factory = new DefaultValueFactory(15);
        FACTORY_15 = _factory;
        _factory = new DefaultValueFactory(16);
        FACTORY_16 = _factory;
        _factory = new DefaultValueFactory(17);
        FACTORY_17 = _factory;
        _factory = new DefaultValueFactory(18);
        FACTORY_18 = _factory;
        _factory = new DefaultValueFactory(19);
        FACTORY_19 = _factory;
        _factory = new DefaultValueFactory(20);
        FACTORY_20 = _factory;
        _factory = new DefaultValueFactory(21);
        FACTORY_21 = _factory;
        _factory = new DefaultValueFactory(22);
        FACTORY_22 = _factory;
        _factory = new DefaultValueFactory(23);
        FACTORY_23 = _factory;
        _factory = new DefaultValueFactory(24);
        FACTORY_24 = _factory;
        _factory = new DefaultValueFactory(26);
        FACTORY_26 = _factory;
        _factory = new DefaultValueFactory(27);
        FACTORY_27 = _factory;
        _factory = new DefaultValueFactory(29);
        FACTORY_29 = _factory;
    }

    /**
     * Passes arity 0 to the Kotlin Lambda base, matching the no-argument g(); any int is accepted,
     * and an index with no case in g() falls to its default branch.
     */
    public DefaultValueFactory(int i) {
        super(0);
        this.index = i;
    }

    /**
     * Returns a new, empty LinkedHashMap on each call whatever the index, so g() for indices 16,
     * 18 and 20 hands every caller an independent map that keeps insertion order.
     */
    public final Map newLinkedMap() {
        Map map;
        switch (this.index) {
            case 16:
                map = new LinkedHashMap<>();
                return map;
            case 18:
                map = new LinkedHashMap<>();
                return map;
            default:
                map = new LinkedHashMap<>();
                return map;
        }
    }

    /**
     * Both branches build the same structure, a new ln.v_2 wrapping a new ln.u_2, so indices 3 and
     * 15 in g() get a fresh, unshared holder per call.
     */
    public final ln.v_2 newSnapshotHolder() {
        ln.v_2 _snapshotHolder;
        switch (this.index) {
            case 3:
                _snapshotHolder = new ln.v_2(new ln.u_2());
                break;
            default:
                ln.u_2 _snapshot = new ln.u_2();
                _snapshotHolder = new ln.v_2(_snapshot);
                break;
        }
        return _snapshotHolder;
    }

    @Override
    public final Object g() {
        // Starts as the Unit value so that every case that only breaks (7 to 9, 11 to 13, 21 to 25
        // and 28) returns Unit.INSTANCE; case 4 is the one that sets null explicitly.
        Object value = Unit.INSTANCE;
        boolean specified = false;
        switch (this.index) {
            case 0:
                // Compares t1.u_2.d with z0.q_2.g: when they differ, a new e2.c_2 built from d is
                // returned at once; when they are equal, the shared e2.n_2.a is returned instead.
                long d = t1.u_2.d;
                specified = d != z0.q_2.g;
                if (specified) {
                    return new e2.c_2(d);
                }
                value = e2.n_2.a;
                break;
            case 1:
                value = "DEFAULT_TEST_TAG";
                break;
            case 2:
                // A new random UUID is generated per call, so repeated calls through FACTORY_2 do
                // not reuse one identifier.
                value = UUID.randomUUID();
                break;
            case 3:
                value = newSnapshotHolder();
                break;
            case 4:
                value = null;
                break;
            case 5:
                // Each call creates a new Handler bound to the main thread's Looper, whatever
                // thread calls g(), so work posted through it runs on the main thread.
                value = new Handler(Looper.getMainLooper());
                break;
            case 6:
                // The object from the graphics helper has d(1) applied before it is returned, so
                // the caller receives it already set up.
                z0.g_2 paint = androidx.compose.ui.graphics.a_2.e();
                paint.d(1);
                value = paint;
                break;
            case 7:
            case 8:
            case 9:
                break;
            case 10:
                value = Boolean.FALSE;
                break;
            case 11:
            case 12:
            case 13:
                break;
            case 14:
                value = wb.a_2.e();
                break;
            case 15:
                value = newSnapshotHolder();
                break;
            case 16:
                value = newLinkedMap();
                break;
            case 17:
                // Both inner branches create the same new object, so cases 17 and 19 each give a
                // fresh io.ktor auth a_2 per call.
                switch (this.index) {
                    case 17:
                        value = new io.ktor.client.plugins.auth.a_2();
                        break;
                    default:
                        value = new io.ktor.client.plugins.auth.a_2();
                        break;
                }
                break;
            case 18:
                value = newLinkedMap();
                break;
            case 19:
                switch (this.index) {
                    case 17:
                        value = new io.ktor.client.plugins.auth.a_2();
                        break;
                    default:
                        value = new io.ktor.client.plugins.auth.a_2();
                        break;
                }
                break;
            case 20:
                value = newLinkedMap();
                break;
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                break;
            case 26:
                switch (this.index) {
                    case 26:
                        // Cases 26 and 27 both return a new empty ArrayList, whichever inner
                        // branch runs.
                        value = new ArrayList<>();
                        break;
                    default:
                        value = new ArrayList<>();
                        break;
                }
                break;
            case 27:
                switch (this.index) {
                    case 26:
                        value = new ArrayList<>();
                        break;
                    default:
                        value = new ArrayList<>();
                        break;
                }
                break;
            case 28:
                break;
            default:
                // Reached for any index without a case above; among the shared instances that is
                // only FACTORY_29. A new io.ktor.utils.io.n_2 is built from false, f_2.c and 8,
                // passed to c0_2.v, and then returned.
                io.ktor.utils.io.n_2 channel = new io.ktor.utils.io.n_2(false, io.ktor.utils.io.internal.f_2.c, 8);
                c0_2.v(channel);
                value = channel;
                break;
        }
        return value;
    }
}
