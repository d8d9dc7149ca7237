/*
 * Upserts one UserProfile into the userProfiles table, keyed by profileid, with its JSON.
 */
package app.storage;

import android.content.ContentValues;

import app.claims.SerializerHolder;
import app.database.DatabaseProvider;
import app.datamodels.UserProfile;

public final class UserProfileStore {
    public final DatabaseProvider dbProvider;

    public UserProfileStore(DatabaseProvider dbProvider) {
        this.dbProvider = dbProvider;
    }

    public final void saveProfile(UserProfile profile) {
        ContentValues values = new ContentValues();
        values.put("profileid", profile.profileId);
        Integer oldId = profile.rankRaw;
        // rankRaw is stored as text in the oldId column; a null rankRaw stores SQL NULL. Example:
        // rankRaw 42 stores "42".
        values.put("oldId", oldId != null ? oldId.toString() : null);
        values.put("json", SerializerHolder.json.encodeToString(UserProfile.Companion.serializer(), profile));
        dbProvider.getDatabase().replace("userProfiles", null, values);
    }
}
