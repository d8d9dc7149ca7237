/*
 * Keeps pending Request objects in a k0.g_2 that starts with room for 16. It can cancel each
 * waiting continuation with one cause, or resume each with Unit.
 */
package app.input;

import java.util.concurrent.CancellationException;
import kotlin.Unit;

public final class RequestQueue {
		public final k0.g_2 requests = new k0.g_2(new Request[16]);

		public final void cancelAll(CancellationException cause) {
				k0.g_2 queue = requests;
				int count = queue.c;
				// Continuations are copied out first, so the o(cause) calls run over a fixed list
				// of count entries. Afterwards queue.j() must hold, or an IllegalStateException is
				// thrown.
				um.i_2[] continuations = new um.i_2[count];
				for (int i = 0; i < count; i++) {
						continuations[i] = ((Request) queue.a[i]).continuation;
				}
				for (um.i_2 it : continuations) {
						it.o(cause);
				}
				if (!queue.j()) {
					throw new IllegalStateException("Check failed.".toString());
				}
		}

		public final void resumeAll() {
				k0.g_2 queue = requests;
				// The loop runs only when the bound read from pm.g_2 is at least 0. It resumes
				// requests in index order before queue.f() is called.
				int last = new pm.g_2(0, queue.c - 1).b;
				if (last >= 0) {
						int i = 0;
						while (true) {
								kotlin.coroutines.Continuation continuation = ((Request) queue.a[i]).continuation;
								Unit unit = Unit.INSTANCE;
								int resultMarker = wl.j_2.b;
								continuation.resumeWith(unit);
								if (i == last) {
									break;
								}
								i++;
						}
				}
				queue.f();
		}
}
