/*
 * Keeps the list of signed-in users as JSON under one key in private SharedPreferences, most
 * recently saved first, and treats the first entry as the current user. cachedUser holds the user
 * from the last saveUser until logout clears it; otherwise reads fall back to storage. Loading and
 * persisting each lock on this store, and currentUser also locks around its cache check and load.
 * A pending token or username set on the store is picked up by the next saveUser.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LoggedInUserStore {
   public volatile LoggedInUser cachedUser;
   /**
    * Set to false by saveUser. While it is true, currentUser returns the cache as is and
    * currentToken returns null.
    */
   public boolean sessionCleared;
   public String pendingToken;
   public String pendingUsername;
   /**
    * Set to true by AppEventLambda on event ordinal 2; volatile so other threads see the change.
    */
   public volatile boolean loaded;
   public final Context context;

   public LoggedInUserStore(Context context) {
      this.context = context;
   }

   public final LoggedInUser currentUser() {
      LoggedInUser userData;
      String token;
      synchronized (this) {
         LoggedInUser cached = this.cachedUser;
         // A cached user is returned even without a token; only the storage path requires one.
         if (cached != null || this.sessionCleared) {
            return cached;
         }
         userData = (LoggedInUser) CollectionsKt.firstOrNull(this.loadUsers());
         token = userData != null ? userData.token : null;
      }

      // If the first stored user has no token, it counts as no user, for example a saved profile
      // whose token was never set.
      if (token == null) {
         return null;
      }
      return userData;
   }

   public final String currentToken() {
      String token = null;
      if (!this.sessionCleared) {
         // Reads storage directly and ignores cachedUser.
         LoggedInUser userData = (LoggedInUser) CollectionsKt.firstOrNull(this.loadUsers());
         if (userData != null) {
            token = userData.token;
         }
      }

      return token;
   }

   /**
    * A pending token or username applies to the next save only and is then cleared. An entry with
    * the same profileId is replaced, keeping its stored token and username where the new ones are
    * null, and the saved user moves to the front.
    */
   public final void saveUser(LoggedInUser user) {
      String pendingToken = this.pendingToken;
      if (pendingToken != null) {
         user.token = pendingToken;
         this.pendingToken = null;
      }

      String pendingUsername = this.pendingUsername;
      if (pendingUsername != null) {
         user.username = pendingUsername;
         this.pendingUsername = null;
      }

      this.sessionCleared = false;
      // Example: stored [A(id 1, token t1), B(id 2, token t2)] and saving id 2 with a null token
      // gives [B' with t2, A]. With no match the user is simply prepended. The caller's object is
      // changed in place.
      ArrayList users = new ArrayList(this.loadUsers());
      LoggedInUser existing = null;
      for (Object candidate : users) {
         if (Intrinsics.areEqual(((LoggedInUser) candidate).userProfile.profileId, user.userProfile.profileId)) {
            existing = (LoggedInUser) candidate;
            break;
         }
      }

      if (existing != null) {
         String token = user.token;
         user.token = token == null ? existing.token : token;
         String username = user.username;
         user.username = username == null ? existing.username : username;
         users.remove(existing);
      }

      users.add(0, user);
      this.persistUsers(users);
      // The caller's object is cached as is, including the token and username filled in above.
      this.cachedUser = user;
   }

   public final void logout() {
      this.pendingToken = null;
      this.pendingUsername = null;
      // Removal uses equals over profile, token and username, so only an exact match is removed.
      // Afterwards currentUser reloads from storage and can return the next stored user that has a
      // token.
      LoggedInUser user = this.currentUser();
      if (user != null) {
         ArrayList users = new ArrayList(this.loadUsers());
         users.remove(user);
         this.persistUsers(users);
      }

      this.cachedUser = null;
   }

   public final List loadUsers() {
      List users;
      synchronized (this) {
         // Mode 0 is Context.MODE_PRIVATE.
         SharedPreferences prefs = this.context.getSharedPreferences("data_store_name", 0);
         if (prefs != null) {
            users = null;
            String raw = prefs.getString("LOGGED_IN_USERS_KEY", null);
            if (raw != null) {
               try {
                  users = (List) kotlinx.serialization.json.Json.Default.decodeFromString(y3.y_2.A(LoggedInUser.Companion.serializer()), raw);
               } catch (Throwable t) {
                  // Unreadable stored data is treated as no users
               }
               // Every path ends in a non-null list, so callers never get null, even when decoding
               // fails.
               if (users == null) {
                  users = CollectionsKt.emptyList();
               }
            } else {
               users = CollectionsKt.emptyList();
            }
         } else {
            users = CollectionsKt.emptyList();
         }
      }

      return users;
   }

   public final void persistUsers(ArrayList users) {
      synchronized (this) {
         SharedPreferences prefs = this.context.getSharedPreferences("data_store_name", 0);
         if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
               editor.putString("LOGGED_IN_USERS_KEY", kotlinx.serialization.json.Json.Default.encodeToString(y3.y_2.A(LoggedInUser.Companion.serializer()), users));
               // apply() updates the in-memory preferences at once and writes to disk in the
               // background, so a following loadUsers already sees the new list.
               editor.apply();
            }
         }
      }
   }
}
