/*
 * Serializable record of a signed-in user: a required UserProfile plus an optional token and
 * username. The token and username stay mutable so LoggedInUserStore can fill them in before
 * saving. Equality, hashing and toString each cover all three fields.
 */
package app.core;

import app.datamodels.UserProfile;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class LoggedInUser {
   public static final LoggedInUserCompanion Companion = new LoggedInUserCompanion();
   public final UserProfile userProfile;
   public String token;
   public String username;

   public LoggedInUser(UserProfile userProfile) {
      this.userProfile = userProfile;
   }

   /**
    * LoggedInUserSerializer uses this constructor. seen0 has bit 1 for userProfile, 2 for token
    * and 4 for username, and without bit 1 it calls le.l_2.V and then throws. Example: seen0 = 5
    * keeps userProfile and username and sets token to null.
    */
   public LoggedInUser(int seen0, UserProfile userProfile, String token, String username) {
      if (1 != (seen0 & 1)) {
         le.l_2.V(seen0, 1, LoggedInUserSerializer.descriptor);
         throw null;
      }

      this.userProfile = userProfile;
      if ((seen0 & 2) == 0) {
         this.token = null;
      } else {
         this.token = token;
      }

      if ((seen0 & 4) == 0) {
         this.username = null;
      } else {
         this.username = username;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoggedInUser)) {
         return false;
      } else {
         LoggedInUser user = (LoggedInUser)other;
         if (!Intrinsics.areEqual(this.userProfile, user.userProfile)) {
            return false;
         } else if (!Intrinsics.areEqual(this.token, user.token)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.username, user.username);
         }
      }
   }

   @Override
   public final int hashCode() {
      // userProfile must not be null here. The result is (profileHash*31 + tokenHash)*31 +
      // usernameHash, with 0 for a null string. For example, hashes 1, 2 and 3 give (31 + 2)*31 +
      // 3 = 1026.
      int result = this.userProfile.hashCode();
      int usernameHash = 0;
      int hash = result * 31;
      String token = this.token;
      int tokenHash;
      if (token == null) {
         tokenHash = 0;
      } else {
         tokenHash = token.hashCode();
      }

      hash = (hash + tokenHash) * 31;
      String username = this.username;
      if (username != null) {
         usernameHash = username.hashCode();
      }

      return hash + usernameHash;
   }

   @Override
   public final String toString() {
      String token = this.token;
      String username = this.username;
      StringBuilder builder = new StringBuilder("LoggedInUser(userProfile=").append(this.userProfile).append(", token=").append(token).append(", username=");
      return com.google.android.material.datepicker.f_2.x(builder, username, ")");
   }
}
