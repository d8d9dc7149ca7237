/*
 * A ScrollScope whose convert returns its input unchanged, so 2.5f gives 2.5f.
 */
package app.input;

public final class IdentityFloatFunction implements ScrollScope {
		@Override
		public final float convert(float f) {
				return f;
		}
}
