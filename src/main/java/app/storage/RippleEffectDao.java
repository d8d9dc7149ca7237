/*
 * Stores a ripple effect as JSON in the rippleEffect table under the given profile id.
 */
package app.storage;

import android.content.ContentValues;

import app.claims.SerializerHolder;
import app.database.DatabaseProvider;
import app.datamodels.RippleEffect;
import kotlin.jvm.internal.Intrinsics;

public final class RippleEffectDao {
    public final DatabaseProvider databaseProvider;

    public RippleEffectDao(DatabaseProvider dbProvider) {
        Intrinsics.checkNotNullParameter(dbProvider, "dbProvider");
        this.databaseProvider = dbProvider;
    }

    public final void saveRippleEffect(RippleEffect rippleEffect, String profileId) {
        ContentValues values = new ContentValues();
        values.put("profileid", profileId);
        values.put("json", SerializerHolder.clientSerializer.encodeToString(RippleEffect.Companion.serializer(), rippleEffect));
        // replace writes the whole row, so a save that conflicts with an earlier row for the
        // profile swaps in the new JSON instead of merging.
        this.databaseProvider.getDatabase().replace("rippleEffect", null, values);
    }
}
