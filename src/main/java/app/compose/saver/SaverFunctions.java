/*
 * Implements a family of two-argument functions as shared Lambda instances selected by an int
 * index. D() casts its arguments to the types that index expects and either answers inline or
 * forwards to combineContext(), createType() or renderContent(), which switch on the same index.
 * Indices 0 to 2 take an r0.c_2 scope and a value to save; 0 and 1 are the first functions of
 * Savers.longSaver and Savers.booleanSaver. Indices 5 to 13 are accumulator steps over am.f_2
 * elements, 3 and 4 take a composer and an int, and 14 and 15 build a dn.b_2 from a class and a
 * type list.
 */
package app.compose.saver;

import g0.k3_2;

import java.util.ArrayList;
import java.util.List;

import app.vellalix.codec.z0_2;

import kotlin.jvm.internal.Intrinsics;

import app.compose.saver.a0_2;
import app.compose.saver.b0_2;
import app.compose.saver.x_2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SaverFunctions extends Lambda<Object> implements jm.e_2 {

    public static final SaverFunctions FUNCTION_0 = new SaverFunctions(0);
    public static final SaverFunctions FUNCTION_1 = new SaverFunctions(1);
    public static final SaverFunctions FUNCTION_2 = new SaverFunctions(2);
    public static final SaverFunctions FUNCTION_3 = new SaverFunctions(3);
    public static final SaverFunctions FUNCTION_4 = new SaverFunctions(4);
    public static final SaverFunctions FUNCTION_5 = new SaverFunctions(5);
    public static final SaverFunctions FUNCTION_6 = new SaverFunctions(6);
    public static final SaverFunctions FUNCTION_7 = new SaverFunctions(7);
    public static final SaverFunctions FUNCTION_8 = new SaverFunctions(8);
    public static final SaverFunctions FUNCTION_9 = new SaverFunctions(9);
    public static final SaverFunctions FUNCTION_10 = new SaverFunctions(10);
    public static final SaverFunctions FUNCTION_11 = new SaverFunctions(11);
    public static final SaverFunctions FUNCTION_12 = new SaverFunctions(12);
    public static final SaverFunctions FUNCTION_13 = new SaverFunctions(13);
    public static final SaverFunctions FUNCTION_14 = new SaverFunctions(14);
    public static final SaverFunctions FUNCTION_15 = new SaverFunctions(15);
    public final int index;

    public SaverFunctions(int i) {
        // Arity 2 for the Kotlin Lambda base, matching D(obj, obj2).
        super(2);
        this.index = i;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = 0;
        int i2 = this.index;
        switch (i2) {
            case 0: {
                r0.c_2 scope = (r0.c_2) obj;
                a0_2 value = (a0_2) obj2;
                // These checks throw with the parameter name when scope or value is null; after
                // that, the saved form is just value.a, passed through unchanged.
                Intrinsics.checkNotNullParameter(scope, "$this$Saver");
                Intrinsics.checkNotNullParameter(value, "it");
                r0.o_2 saver = Savers.textSaver;
                return value.a;
            }
            case 1: {
                r0.c_2 scope = (r0.c_2) obj;
                b0_2 value = (b0_2) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$Saver");
                Intrinsics.checkNotNullParameter(value, "it");
                r0.o_2 saver = Savers.textSaver;
                return value.a;
            }
            case 2: {
                r0.c_2 scope = (r0.c_2) obj;
                z1.u_2 value = (z1.u_2) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$Saver");
                Intrinsics.checkNotNullParameter(value, "it");
                r0.o_2 saver = Savers.textSaver;
                // Saves both parts through nested savers: value.a goes through textSaver, and
                // value.b, wrapped in x_2, goes through listSaver. Each part goes through
                // saveValue, so a null part or a null save result appears as Boolean.FALSE in the
                // two-element list.
                return kotlin.collections.CollectionsKt.listOf(new Object[] {Savers.saveValue(value.a, saver, scope), Savers.saveValue(new x_2(value.b), Savers.listSaver, scope)});
            }
            case 3:
                renderContent((j0.i_2) obj, ((Number) obj2).intValue());
                return unit;
            case 4:
                renderContent((j0.i_2) obj, ((Number) obj2).intValue());
                return unit;
            case 5: {
                String str = (String) obj;
                am.f_2 element = (am.f_2) obj2;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Joins elements with ", ": starting from an empty accumulator, elements A and
                // then B produce "A" and then "A, B"; only an empty accumulator skips the
                // separator.
                if (str.length() == 0) {
                    i = 1;
                }
                if (i != 0) {
                    return element.toString();
                }
                return str + ", " + element;
            }
            case 6: {
                am.h_2 acc = (am.h_2) obj;
                return combineContext((am.f_2) obj2, acc);
            }
            case 7: {
                am.h_2 acc = (am.h_2) obj;
                return combineContext((am.f_2) obj2, acc);
            }
            case 8: {
                // Returns the accumulator unchanged; the element is cast but not read, so a
                // non-null element of another type still throws.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                am.f_2 element = (am.f_2) obj2;
                return Boolean.valueOf(booleanValue);
            }
            case 9:
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // first argument.
                return Boolean.valueOf(Intrinsics.areEqual(obj, obj2));
            case 10: {
                int count = ((Number) obj).intValue();
                am.f_2 element = (am.f_2) obj2;
                // Counting step: each element adds one, so folding three elements from 0 yields 3.
                return Integer.valueOf(count + 1);
            }
            case 11: {
                am.f_2 element = (am.f_2) obj2;
                return obj;
            }
            case 12: {
                // Passes the accumulator to ae.a_2.u and returns null, whatever the element.
                ae.a_2.u(obj);
                am.f_2 element = (am.f_2) obj2;
                return null;
            }
            case 13: {
                zm.y_2 acc = (zm.y_2) obj;
                am.f_2 element = (am.f_2) obj2;
                return acc;
            }
            case 14:
                // Index 14 returns the built dn.b_2 as it is, while index 15 may wrap it; see
                // createType().
                return createType((qm.c_2) obj, (List) obj2);
            default:
                return createType((qm.c_2) obj, (List) obj2);
        }
    }

    /**
     * For index 6, removes any entry with the element's key from the context before adding the
     * element, so the new element replaces the old one. The empty check compares by identity
     * against the shared am.i_2.a: when nothing else remains, the result is the element alone.
     * Index 7 leaves the merge to context.I.
     */
    public final am.h_2 combineContext(am.f_2 element, am.h_2 context) {
        am.h_2 result = element;
        switch (this.index) {
            case 6: {
                Intrinsics.checkNotNullParameter(context, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                am.h_2 minusKey = context.Y(element.getKey());
                am.i_2 empty = am.i_2.a;
                if (minusKey != empty) {
                    // The element stored under this key is kept outermost
                    vc.e_2 key = vc.e_2.b;
                    am.e_2 keyedElement = (am.e_2) minusKey.L(key);
                    if (keyedElement == null) {
                        // With no vc.e_2.b entry left, the element is paired in front of the
                        // remainder.
                        result = new am.c_2(element, minusKey);
                    } else {
                        // Trace: if the remainder holds only the vc.e_2.b entry K, rest is empty
                        // and the result is c_2(K, element); if it also holds R, rest is R and the
                        // result is c_2(K, c_2(element, R)).
                        am.h_2 rest = minusKey.Y(key);
                        result = rest == empty ? new am.c_2(keyedElement, element) : new am.c_2(keyedElement, new am.c_2(element, rest));
                    }
                }
                break;
            }
            default:
                // The index 7 path performs no null checks of its own.
                result = context.I(element);
                break;
        }
        return result;
    }

    /**
     * Both indices build the type list with mj.k_2.q0 over jn.b_2.a and types with the flag true,
     * and checkNotNull throws if q0 returned null. The dn.i_2 passed to b0 differs only in its
     * int, 0 for index 14 and 1 for index 15.
     */
    public final dn.b_2 createType(qm.c_2 clazz, List types) {
        dn.b_2 serializer;
        switch (this.index) {
            case 14: {
                Intrinsics.checkNotNullParameter(clazz, "clazz");
                Intrinsics.checkNotNullParameter(types, "types");
                ArrayList typeList = mj.k_2.q0(jn.b_2.a, types, true);
                Intrinsics.checkNotNull(typeList);
                return mj.k_2.b0(clazz, typeList, new dn.i_2(types, 0));
            }
            default: {
                Intrinsics.checkNotNullParameter(clazz, "clazz");
                Intrinsics.checkNotNullParameter(types, "types");
                ArrayList typeList = mj.k_2.q0(jn.b_2.a, types, true);
                Intrinsics.checkNotNull(typeList);
                serializer = mj.k_2.b0(clazz, typeList, new dn.i_2(types, 1));
                // Index 15 passes a null result through and otherwise wraps it with z0_2.c1.
                return serializer == null ? null : z0_2.c1(serializer);
            }
        }
    }

    /**
     * Both indices first test (i & 11) == 2; for example, i = 2 or i = 6 passes and i = 3 fails.
     * Only when the test passes is the composer's B() asked, and if it is true, W() is called
     * instead of emitting. The composer must be a j0.x_2, or the cast throws.
     */
    public final void renderContent(j0.i_2 composer, int i) {
        switch (this.index) {
            case 3:
                if ((i & 11) == 2 && ((j0.x_2) composer).B()) {
                    ((j0.x_2) composer).W();
                } else {
                    // Index 3 otherwise calls k3_2.c with "Next", the composer and fixed constant
                    // arguments.
                    k3_2.c("Next", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 6, 0, 65534);
                }
                return;
            // Index 4 makes the same check but emits nothing in either branch.
            default:
                if ((i & 11) == 2 && ((j0.x_2) composer).B()) {
                    ((j0.x_2) composer).W();
                    return;
                }
                return;
        }
    }
}
