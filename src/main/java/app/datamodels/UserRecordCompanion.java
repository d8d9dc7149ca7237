/*
 * Returns the static UserRecordSerializer.INSTANCE each call; nothing is created here.
 */
package app.datamodels;

public final class UserRecordCompanion {
   public final dn.b_2 serializer() {
      return UserRecordSerializer.INSTANCE;
   }
}
