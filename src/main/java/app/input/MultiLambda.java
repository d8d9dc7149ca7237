package app.input;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.handlers.PermissionSensorActivity;
import app.ui3.DeferredAction;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * The three slots hold different types per kind and each branch casts them. A kind built with
 * non-matching objects fails with ClassCastException. (R8 merged it with library lambdas, which stay
 * out of the build in MultiLambdaLibraryCopies.java.)
 */
public final class MultiLambda extends Lambda<Object> implements jm.c_2 {
		public final int kind;
		public final Object first;
		public final Object second;
		public final Object third;

		public MultiLambda(Object first, Object second, Object third, int kind) {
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
						case 8: {
								onPermissionResult((Boolean) argument);
								break;
						}
						case 9: {
								onPermissionResult((Boolean) argument);
								break;
						}
						default: {
								throw new IllegalStateException("MultiLambda: no callback for kind " + kind);
						}
				}
				return result;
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
										// Only a PermissionSensorActivity can ask for CALL_PHONE; any
										// other context ignores the grant. The call is placed once the
										// permission is held (DeferredAction 8).
										PermissionSensorActivity activity = context instanceof PermissionSensorActivity ? (PermissionSensorActivity) context : null;
										if (activity != null) {
												activity.requestPermissionsOrRun(new String[] { "android.permission.CALL_PHONE" }, () -> new DeferredAction(phoneNumber, context, callbackPhoned, 8).invoke());
										}
								}
								break;
						}
				}
		}
}
