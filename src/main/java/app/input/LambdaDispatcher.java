/*
 * Packs many one-argument callbacks into one class. Each shared instance carries a kind number,
 * and e() switches on it. It casts the argument to the type that kind expects, then either returns
 * a value or runs a helper for its effect and returns Unit. The helper methods switch on kind
 * again to pick their branch, so a kind given the wrong argument type fails with
 * ClassCastException.
 */
package app.input;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaDispatcher extends Lambda<Object> implements jm.c_2 {

		/**
		 * There is one shared instance per kind that has a constant. Kinds 5, 13, 23 and 24 have
		 * none here, so they are reached only through an instance built with that number.
		 */
		public static final LambdaDispatcher Kind0 = new LambdaDispatcher(0);
		public static final LambdaDispatcher Kind1 = new LambdaDispatcher(1);
		public static final LambdaDispatcher Kind2 = new LambdaDispatcher(2);
		public static final LambdaDispatcher Kind3 = new LambdaDispatcher(3);
		public static final LambdaDispatcher Kind4 = new LambdaDispatcher(4);
		public static final LambdaDispatcher Kind6 = new LambdaDispatcher(6);
		public static final LambdaDispatcher Kind7 = new LambdaDispatcher(7);
		public static final LambdaDispatcher Kind8 = new LambdaDispatcher(8);
		public static final LambdaDispatcher Kind9 = new LambdaDispatcher(9);
		public static final LambdaDispatcher Kind10 = new LambdaDispatcher(10);
		public static final LambdaDispatcher Kind11 = new LambdaDispatcher(11);
		public static final LambdaDispatcher Kind12 = new LambdaDispatcher(12);
		public static final LambdaDispatcher Kind14 = new LambdaDispatcher(14);
		public static final LambdaDispatcher Kind15 = new LambdaDispatcher(15);
		public static final LambdaDispatcher Kind16 = new LambdaDispatcher(16);
		public static final LambdaDispatcher Kind17 = new LambdaDispatcher(17);
		public static final LambdaDispatcher Kind18 = new LambdaDispatcher(18);
		public static final LambdaDispatcher Kind19 = new LambdaDispatcher(19);
		public static final LambdaDispatcher Kind20 = new LambdaDispatcher(20);
		public static final LambdaDispatcher Kind21 = new LambdaDispatcher(21);
		public static final LambdaDispatcher Kind22 = new LambdaDispatcher(22);
		public static final LambdaDispatcher Kind25 = new LambdaDispatcher(25);
		public static final LambdaDispatcher Kind26 = new LambdaDispatcher(26);
		public static final LambdaDispatcher Kind27 = new LambdaDispatcher(27);
		public static final LambdaDispatcher Kind28 = new LambdaDispatcher(28);

		/**
		 * Set once at construction and read by every switch below. A value no case matches goes to
		 * that switch's default branch.
		 */
		public final int kind;

		public LambdaDispatcher(int kind) {
				// Arity 1 for the Lambda base, matching the single argument e() takes.
				super(1);
				this.kind = kind;
		}

		@Override
		public final Object e(Object argument) {
				Unit result = Unit.INSTANCE;
				switch (kind) {
						case 0:
								// Kinds 0 and 1 both go through computeFloat, which picks its
								// branch by kind.
								return computeFloat((j1.p_2) argument);
						case 1:
								return computeFloat((j1.p_2) argument);
						case 2: {
								j1.p_2 down = (j1.p_2) argument;
								Intrinsics.checkNotNullParameter(down, "down");
								// True for any change whose field i is not 2, and false when i ==
								// 2.
								return Boolean.valueOf(!(down.i == 2));
						}
						case 3:
								layout((m1.t0_2) argument);
								return result;
						case 4:
								layout((m1.t0_2) argument);
								return result;
						case 6:
								layout((m1.t0_2) argument);
								return result;
						case 7:
								layout((m1.t0_2) argument);
								return result;
						case 8: {
								List it = (List) argument;
								Intrinsics.checkNotNullParameter(it, "it");
								// Needs a list of at least two Numbers. For example, [3, 7.9]
								// yields y.b0_2(3, 7), because intValue truncates.
								return new y.b0_2(((Number) it.get(0)).intValue(), ((Number) it.get(1)).intValue());
						}
						case 9:
								applySemantics((r1.t_2) argument);
								return result;
						case 10:
								layout((m1.t0_2) argument);
								return result;
						case 11:
								applySemantics((r1.t_2) argument);
								return result;
						case 12:
								applySemantics((r1.t_2) argument);
								return result;
						case 14:
								applyKeyframes((t.q0_2) argument);
								return result;
						case 15:
								applyKeyframes((t.q0_2) argument);
								return result;
						case 16:
								applySemantics((r1.t_2) argument);
								return result;
						case 17: {
								Intrinsics.checkNotNullParameter(argument, "it");
								// Rejects null, then returns the argument's own toString.
								return argument.toString();
						}
						case 18: {
								Map it = (Map) argument;
								Intrinsics.checkNotNullParameter(it, "it");
								return new r0.j_2(it);
						}
						case 19: {
								Intrinsics.checkNotNullParameter(argument, "it");
								// Returns the argument itself once it is known not to be null.
								return argument;
						}
						case 20: {
								s0.o_2 it = (s0.o_2) argument;
								// The inner switch null-checks and returns Unit on either path, so
								// kinds 20 and 21 behave the same.
								switch (kind) {
										case 20:
												Intrinsics.checkNotNullParameter(it, "it");
												return result;
										default:
												Intrinsics.checkNotNullParameter(it, "it");
												return result;
								}
						}
						case 21: {
								s0.o_2 it = (s0.o_2) argument;
								switch (kind) {
										case 20:
												Intrinsics.checkNotNullParameter(it, "it");
												return result;
										default:
												Intrinsics.checkNotNullParameter(it, "it");
												return result;
								}
						}
						case 22: {
								u0.k_2 element = (u0.k_2) argument;
								Intrinsics.checkNotNullParameter(element, "it");
								// False only when the element is a u0.h_2; any other element gives
								// true.
								return Boolean.valueOf(!(element instanceof u0.h_2));
						}
						case 23: {
								int focusState = ((x0.a_2) argument).a;
								return getFocusState();
						}
						case 24: {
								int focusState = ((x0.a_2) argument).a;
								return getFocusState();
						}
						case 25: {
								int focusState = ((x0.a_2) argument).a;
								return getFocusState();
						}
						case 26: {
								int focusState = ((x0.a_2) argument).a;
								return getFocusState();
						}
						case 27: {
								return checkFocus((x0.n_2) argument);
						}
						case 28: {
								return checkFocus((x0.n_2) argument);
						}
						default: {
								// Any kind not matched above, such as 5 or 13, lands here. The
								// argument is cast to j1.l_2 and Unit is returned.
								j1.l_2 layoutResult = (j1.l_2) argument;
								return result;
						}
				}
		}

		/**
		 * Only checks that scope is not null; no other work is done. The name in the exception
		 * differs by kind: "$this$invoke" for 7 and "$this$null" for 10.
		 */
		public final void layout(m1.t0_2 scope) {
				switch (kind) {
						case 3: {
								Intrinsics.checkNotNullParameter(scope, "$this$layout");
								break;
						}
						case 4: {
								Intrinsics.checkNotNullParameter(scope, "$this$layout");
								break;
						}
						case 6: {
								Intrinsics.checkNotNullParameter(scope, "$this$layout");
								break;
						}
						case 7: {
								Intrinsics.checkNotNullParameter(scope, "$this$invoke");
								break;
						}
						default: {
								Intrinsics.checkNotNullParameter(scope, "$this$null");
								break;
						}
				}
		}

		public final void applySemantics(r1.t_2 receiver) {
				switch (kind) {
						case 9: {
								Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
								qm.i_2[] properties = r1.r.a;
								// Kind 9 stores Unit under key r1.p_2.e. The receiver must be an
								// r1.j_2, or the cast below throws.
								r1.s_2 key = r1.p_2.e;
								Unit unit = Unit.INSTANCE;
								((r1.j_2) receiver).m(key, unit);
								break;
						}
						case 11: {
								Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
								// Kinds 11 and 12 make the same call, r1.r.b with 0.
								r1.r.b(receiver, 0);
								break;
						}
						case 12: {
								Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
								r1.r.b(receiver, 0);
								break;
						}
						default: {
								Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
								qm.i_2[] properties = r1.r.a;
								// Kind 16 sets the property given by entry 5 of r1.r.a to TRUE
								// through r1.p_2.l.
								r1.p_2.l.a(receiver, r1.r.a[5], Boolean.TRUE);
								break;
						}
				}
		}

		/**
		 * Both branches set a to 1332 and add two keyframes: the value 0, eased by g0.f2_2.b, then
		 * 290. Kind 14 places them at 0 and 666; kind 15 places them at 666 and at a.
		 */
		public final void applyKeyframes(t.q0_2 keyframes) {
				Float second = Float.valueOf(290.0f);
				Float first = Float.valueOf(0.0f);
				switch (kind) {
						case 14: {
								Intrinsics.checkNotNullParameter(keyframes, "$this$keyframes");
								keyframes.a = 1332;
								t.p0_2 keyframe = keyframes.a(0, first);
								t.u_2 easing = g0.f2_2.b;
								Intrinsics.checkNotNullParameter(easing, "easing");
								// The easing goes on the keyframe holding 0, not on the one
								// holding 290.
								keyframe.b = easing;
								keyframes.a(666, second);
								break;
						}
						default: {
								Intrinsics.checkNotNullParameter(keyframes, "$this$keyframes");
								keyframes.a = 1332;
								t.p0_2 keyframe = keyframes.a(666, first);
								t.u_2 easing = g0.f2_2.b;
								Intrinsics.checkNotNullParameter(easing, "easing");
								keyframe.b = easing;
								// Reads a after it was set above, so this keyframe lands at 1332.
								// Moving that assignment would change the time.
								keyframes.a(keyframes.a, second);
								break;
						}
				}
		}

		/**
		 * Every branch returns x0.j_2.b, so kinds 23 to 26 give the same result whatever the
		 * argument.
		 */
		public final x0.j_2 getFocusState() {
				switch (kind) {
						case 23:
								return x0.j_2.b;
						case 24:
								return x0.j_2.b;
						case 25:
								return x0.j_2.b;
						default:
								return x0.j_2.b;
				}
		}

		public final Boolean checkFocus(x0.n_2 node) {
				switch (kind) {
						case 27: {
								Intrinsics.checkNotNullParameter(node, "it");
								break;
						}
						default: {
								Intrinsics.checkNotNullParameter(node, "it");
								break;
						}
				}
				// Both kinds only null-check node. The Boolean comes from
				// androidx.compose.ui.focus.a_2.B.
				return androidx.compose.ui.focus.a_2.B(node);
		}

		/**
		 * Takes um.c0_2.L(change, true) and passes it to y0.c_2.d for kind 0 or y0.c_2.c
		 * otherwise, boxed as a Float.
		 */
		public final Float computeFloat(j1.p_2 change) {
				switch (kind) {
						case 0: {
								Intrinsics.checkNotNullParameter(change, "it");
								return Float.valueOf(y0.c_2.d(um.c0_2.L(change, true)));
						}
						default: {
								Intrinsics.checkNotNullParameter(change, "it");
								return Float.valueOf(y0.c_2.c(um.c0_2.L(change, true)));
						}
				}
		}
}
