/*
 * Gives LoggedInUser its serializer, the shared LoggedInUserSerializer instance.
 */
package app.core;

public final class LoggedInUserCompanion {
   public final dn.b_2 serializer() {
      return LoggedInUserSerializer.INSTANCE;
   }
}
