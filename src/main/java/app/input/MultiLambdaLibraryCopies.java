package app.input;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import com.vellalix.VellalixApplication;
import com.vellalix.R;

import j0.j3_2;

import java.lang.ref.Reference;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.datamodels.w6_2;

import app.ui.handlers.a4_2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * The three slots hold different types per kind and each branch casts them. A kind built with
 * non-matching objects fails with ClassCastException.
 */
/**
 * Kept out of the build: MultiLambda as it was decompiled. Its cases other than the permission
 * results (scroll deltas, Compose snapshot and focus callbacks, coroutine channel failure handlers,
 * OkHttp socket reads, Coil view-size pre-draw listeners) are copies of library code; MultiLambda.java
 * keeps the app's permission results (8, 9).
 */
public final class MultiLambdaLibraryCopies extends Lambda<Object> implements jm.c_2 {
		public final int kind;
		public final Object first;
		public final Object second;
		public final Object third;

		public MultiLambdaLibraryCopies(Object first, Object second, Object third, int kind) {
			super(1);
				this.kind = kind;
				this.first = first;
				this.second = second;
				this.third = third;
		}

		@Override
		public final Object e(Object argument) {
				Unit result = Unit.INSTANCE;
				switch (kind) {
						// sign is +1 when reverseDirection is set and -1 otherwise. It is applied
						// both before and after convert, so an identity convert gives consumed ==
						// delta. Example: delta 10, not reversed, gives scaled -10 and consumed
						// 10.
						case 0: {
								float delta = ((Number) argument).floatValue();
								float sign;
								if (((ScrollingState) first).reverseDirection) {
										sign = 1.0F;
								} else {
										sign = -1.0F;
								}
								float scaled = sign * delta;
								float consumed = ((ScrollScope) second).convert(scaled) * sign;
								// Only under-consumption cancels; a consumed value above delta
								// passes silently.
								if (consumed < delta) {
										((um.d1_2) third).c(le.l_2.b("Scroll animation cancelled because scroll was not consumed (" + consumed
												+ " < " + delta + ")", null));
								}
								break;
						}
						case 1: {
								int index = ((Number) argument).intValue();
								y.l_2 itemProvider = (y.l_2) ((jm.a_2) first).g();
								// Valid indices run from 0 to c() - 1. With c() of 5, indices 0 to
								// 4 launch and 5 throws IllegalArgumentException.
								if (index >= 0 && index < ((y.n_2) itemProvider).c()) {
										jc.z0_2.m1((kotlinx.coroutines.CoroutineScope) second, null, 0, new z.f0_2((y.d_2) third, index, null), 3);
										return Boolean.TRUE;
								} else {
										throw new IllegalArgumentException(("Can't scroll to index " + index + ", it is out of bounds [0, " + ((y.n_2) itemProvider).c() + ')').toString());
								}
						}
						case 2: {
								r1.t_2 receiver = (r1.t_2) argument;
								Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
								String label = (String) first;
								qm.i_2[] properties = r1.r.a;
								Intrinsics.checkNotNullParameter(label, "<set-?>");
								r1.p_2.d.a(receiver, r1.r.a[2], label);
								g0.d1_2 state = (g0.d1_2) second;
								// The close action is added only while the state reads Open, but
								// the label is set in every state.
								if (((g0.e1_2) state.a.c()) == g0.e1_2.Open) {
										g0.l_2 closeAction = new g0.l_2(1, state, (kotlinx.coroutines.CoroutineScope) third);
										r1.s_2 key = r1.i_2.o;
										r1.a_2 action = new r1.a_2(null, closeAction);
										((r1.j_2) receiver).m(key, action);
								}
								break;
						}
						case 3: {
								z0.e0_2 layer = (z0.e0_2) argument;
								Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
								j3_2 scaleState = (j3_2) second;
								float defaultValue = g0.y1_2.a;
								// The single value from second feeds both a and b, while third
								// feeds c.
								layer.a = ((Number) scaleState.getValue()).floatValue();
								layer.b = ((Number) scaleState.getValue()).floatValue();
								layer.c = ((Number) ((j3_2) third).getValue()).floatValue();
								layer.T = ((z0.m0_2) ((j0.e1_2) first).getValue()).a;
								break;
						}
						case 4: {
								z5.m_2 backStackEntry = (z5.m_2) argument;
								Object target = null;
								Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
								z5.a0_2 destination = backStackEntry.b;
								// destination is already typed z5.a0_2, so this test fails only
								// when it is null.
								if (destination instanceof z5.a0_2) {
								} else {
										destination = null;
								}
								if (destination != null) {
										z5.t0_2 navigator = (z5.t0_2) first;
										Bundle arguments = backStackEntry.a();
										z5.i0_2 options = (z5.i0_2) second;
										ae.a_2.u(third);
										z5.a0_2 navigated = navigator.c(destination, arguments, options);
										// The result is null when there is no destination or the
										// navigator returns null. It is the same entry when the
										// navigator returns the destination itself, and otherwise
										// a new entry built for the returned destination.
										if (navigated != null) {
												if (!Intrinsics.areEqual(navigated, destination)) {
														target = navigator.b().b(navigated, navigated.h(backStackEntry.a()));
												} else {
														target = backStackEntry;
												}
										}
								}
								return target;
						}
						case 5: {
								androidx.lifecycle.y_2 owner = (androidx.lifecycle.y_2) argument;
								b6.k_2 navigator = (b6.k_2) first;
								ArrayList entries = navigator.g;
								androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) second;
								boolean found = false;
								// found becomes true when any entry's a equals fragment.g0; an
								// empty list leaves it false.
								if (!(entries instanceof Collection && entries.isEmpty())) {
										Iterator iterator = entries.iterator();
										while (true) {
												if (!iterator.hasNext()) {
														break;
												}
												Object next = iterator.next();
												if (Intrinsics.areEqual(((kotlin.Pair) next).getFirst(), fragment.g0)) {
														found = true;
														break;
												}
										}
								}
								// The observer from navigator.i is attached only when owner is
								// non-null, no entry matched, and the view lifecycle is at CREATED
								// or beyond.
								if (owner != null && !found) {
										androidx.fragment.app.o1_2 viewOwner = fragment.J();
										viewOwner.c();
										androidx.lifecycle.a0_2 lifecycle = viewOwner.I;
										androidx.lifecycle.r state = lifecycle.d;
										if (state.compareTo(androidx.lifecycle.r.CREATED) >= 0) {
												lifecycle.a((androidx.lifecycle.x_2) navigator.i.e((z5.m_2) third));
										}
								}
								break;
						}
						case 6: {
								onFailure((Throwable) argument);
								break;
						}
						case 7: {
								cg.s_2 status = (cg.s_2) argument;
								Intrinsics.checkNotNullParameter(status, "it");
								jm.c_2 callback;
								String message;
								switch (ng.s_2.$SwitchMap$cg$s_2[status.ordinal()]) {
										case 1: {
												VellalixApplication application = (VellalixApplication) first;
												// With no logged-in user, the callback receives the
												// logged-out string and nothing else runs.
												if (application.getLoggedInUserCoordinator().b() == null) {
														callback = (jm.c_2) second;
														message = application.getString(R.string.Widget_loggedOutMessage);
														break;
												}
												Reference vaptConnection = VellalixApplication.vaptConnection;
												// The Reference may be null or cleared, so a fresh
												// client is built whenever no client comes back.
												tj.d_2 client = vaptConnection == null ? null : (tj.d_2) vaptConnection.get();
												if (client == null) {
														ve.s_2 engineSetup = ve.s_2.N;
														Object engineCompanion = xj.f_2.Q;
														xj.b_2 engineConfig = new xj.b_2();
														engineSetup.e(engineConfig);
														xj.f_2 engine = new xj.f_2(engineConfig);
														ng.q_2 clientSetup = new ng.q_2(application, (jm.c_2) second, 3);
														Object clientCompanion = tj.d_2.S;
														tj.e_2 clientConfig = new tj.e_2();
														clientSetup.e(clientConfig);
														client = new tj.d_2(engine, clientConfig, false);
												}
												ve.v_2 syncService = application.getVapt();
												ng.m_2 loggedInUser = application.getLoggedInUserCoordinator().a();
												w6_2 profile = loggedInUser == null ? null : loggedInUser.a;
												syncService.y(false, application, client, profile, new ng.r((jm.c_2) third, application, (jm.c_2) second));
												// Returns early, skipping callback.e; second is
												// handed to the sync call instead.
												return result;
										}
										default: {
												callback = (jm.c_2) second;
												message = status.a();
												break;
										}
								}
								callback.e(message);
								break;
						}
						case 8: {
								onPermissionResult((Boolean) argument);
								break;
						}
						case 9: {
								onPermissionResult((Boolean) argument);
								break;
						}
						case 10: {
								String value = (String) argument;
								// Posted to the main looper, so this runs later and on the main
								// thread, whatever thread delivers value.
								new Handler(Looper.getMainLooper()).post(new x5.d_2((Context) first, value, (Uri) second, (aj.z_2) third, 12));
								break;
						}
						case 11: {
								ByteBuffer buffer = (ByteBuffer) argument;
								Intrinsics.checkNotNullParameter(buffer, "buffer");
								km.s_2 bytesRead = (km.s_2) first;
								try {
										// bytesRead.a changes only after a successful read; on a
										// throw it keeps its previous value.
										int read = ((yn.j_2) second).read(buffer);
										bytesRead.a = read;
								}
								catch (Throwable th) {
										ek.d_2 request = (ek.d_2) third;
										// A SocketTimeoutException is replaced by zj.s0_2.a's
										// result, built with the request. Anything else is
										// rethrown unchanged.
										if (th instanceof SocketTimeoutException) {
												th = zj.s0_2.a(request, th);
										}
										// sneakyThrow always throws; the throw keyword only tells
										// Java this path ends.
										throw sneakyThrow(th);
								}
								break;
						}
						case 12: {
								onFailure((Throwable) argument);
								break;
						}
						default: {
								onFailure((Throwable) argument);
								break;
						}
				}
				return result;
		}

		public final void onFailure(Throwable cause) {
				switch (kind) {
						case 6: {
								d7.f_2 viewOwner = (d7.f_2) first;
								ViewTreeObserver observer = (ViewTreeObserver) second;
								d7.j_2 listener = (d7.j_2) third;
								// Removing from a dead ViewTreeObserver throws
								// IllegalStateException, so the view's current observer is used
								// instead.
								if (observer.isAlive()) {
										observer.removeOnPreDrawListener(listener);
								} else {
										viewOwner.a.getViewTreeObserver().removeOnPreDrawListener(listener);
								}
								break;
						}
						case 12: {
								if (first != wm.e_2.l) {
										jm.c_2 onUndeliveredElement = ((wm.c_2) second).b;
										ae.a_2.u(third);
										androidx.fragment.app.y_2 undelivered = lj.f0_2.k(onUndeliveredElement, first, null);
										if (undelivered != null) {
												jc.z0_2.g1((am.h_2) third, undelivered);
										}
								}
								break;
						}
						default: {
								jm.c_2 handler = (jm.c_2) first;
								am.h_2 context = (am.h_2) third;
								androidx.fragment.app.y_2 handled = lj.f0_2.k(handler, second, null);
								// handled is passed on with the context only when it is non-null.
								if (handled != null) {
										jc.z0_2.g1(context, handled);
								}
								break;
						}
				}
		}

		public final void onPermissionResult(boolean granted) {
				switch (kind) {
						case 8: {
								// A denied result does nothing. On grant, the preference under
								// second is set to false before onDone runs.
								if (granted) {
										SharedPreferences.Editor edit = ((SharedPreferences) first).edit();
										edit.putBoolean((String) second, false).apply();
										jm.a_2 onDone = (jm.a_2) third;
										onDone.g();
								}
								break;
						}
						default: {
								if (granted) {
										Context context = (Context) first;
										String phoneNumber = (String) second;
										jm.a_2 callbackPhoned = (jm.a_2) third;
										Intrinsics.checkNotNullParameter(context, "<this>");
										Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
										Intrinsics.checkNotNullParameter(callbackPhoned, "callbackPhoned");
										// Only an a4_2 context can ask for CALL_PHONE; any other
										// context ignores the grant.
										a4_2 activity = context instanceof a4_2 ? (a4_2) context : null;
										if (activity != null) {
												activity.J(new String[] { "android.permission.CALL_PHONE" }, new y.p_2(phoneNumber, context, callbackPhoned, 8));
										}
								}
								break;
						}
				}
		}

		// Rethrows a checked throwable from a method that cannot declare it.
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
				// The generic cast is erased, so the throwable leaves with its real type. The
				// RuntimeException return type only lets callers write throw.
				throw (T) thrown;
		}
}
