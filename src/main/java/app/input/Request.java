/*
 * Pairs a jm.a_2 source with a continuation and builds a debug string from both. The coroutine's
 * name is added when the continuation's context holds one.
 */
package app.input;

public final class Request {
		public final jm.a_2 source;
		public final um.i_2 continuation;

		public Request(a0.h_2 source, um.j_2 continuation) {
				this.source = source;
				this.continuation = continuation;
		}

		@Override
		public final String toString() {
				kotlin.coroutines.Continuation pending = continuation;
				// Looks up the um.a0_2.c element in the continuation's context. If it is absent,
				// name stays null and the prefix falls back to "(".
				um.a0_2 coroutineName = (um.a0_2) pending.j().L(um.a0_2.c);
				String name;
				if (coroutineName != null) {
						name = coroutineName.b;
				} else {
						name = null;
				}
				StringBuilder stringBuilder = new StringBuilder("Request@");
				int hashCode = hashCode();
				u9.f_2.f(16);
				// The hash is printed in base 16, so 255 gives "Request@ff".
				stringBuilder.append(Integer.toString(hashCode, 16));
				String prefix;
				if (name == null || (prefix = ae.a_2.i("[", name, "](")) == null) {
						prefix = "(";
				}
				stringBuilder.append(prefix);
				stringBuilder.append("currentBounds()=");
				stringBuilder.append(source.g());
				stringBuilder.append(", continuation=");
				stringBuilder.append(pending);
				stringBuilder.append(')');
				return stringBuilder.toString();
		}
}
