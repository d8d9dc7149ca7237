/*
 * A coroutine context element keyed by n9.l_2.T whose Z() returns 1.0. Lookup and key removal use
 * Kotlin's default CoroutineContext.Element logic, and I() combines contexts through jc.z0_2.w1.
 */
package app.input;

import kotlin.jvm.internal.Intrinsics;

public final class ContextElement implements u0.n_2 {

		@Override
		public final am.h_2 I(am.h_2 context) {
				Intrinsics.checkNotNullParameter(context, "context");
				return jc.z0_2.w1(this, context);
		}

		@Override
		public final am.f_2 L(am.g_2 key) {
				Intrinsics.checkNotNullParameter(key, "key");
				return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
		}

		@Override
		public final Object U(Object initial, jm.e_2 operation) {
				// Folding over a single element runs the operation once, on initial and this.
				return operation.D(initial, this);
		}

		@Override
		public final am.h_2 Y(am.g_2 key) {
				Intrinsics.checkNotNullParameter(key, "key");
				return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
		}

		@Override
		public final am.g_2 getKey() {
				return n9.l_2.T;
		}

		@Override
		public final float Z() {
				return 1.0f;
		}
}
