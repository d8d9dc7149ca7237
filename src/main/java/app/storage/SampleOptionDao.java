/*
 * Stores a sample's options as JSON in sampleOptions, alongside the minimum and maximum credits,
 * which are copied into their own columns.
 */
package app.storage;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.claims.SerializerHolder;
import app.database.DatabaseProvider;
import kotlin.jvm.internal.Intrinsics;
import datamodels.samples.SampleProductOptions;

public final class SampleOptionDao {
    public final DatabaseProvider databaseProvider;

    public SampleOptionDao(DatabaseProvider dbProvider) {
        Intrinsics.checkNotNullParameter(dbProvider, "dbProvider");
        this.databaseProvider = dbProvider;
    }

    public final void saveSampleOption(String sampleId, SampleProductOptions sampleProductOptions) {
        SQLiteDatabase db = this.databaseProvider.getDatabase();
        ContentValues values = new ContentValues();
        values.put("sampleId", sampleId);
        values.put("json", SerializerHolder.clientSerializer.encodeToString(SampleProductOptions.Companion.serializer(), sampleProductOptions));
        // min and max repeat values held inside the JSON as plain integer columns, which leaves
        // them readable without decoding it. replace below writes all four columns together.
        values.put("min", Integer.valueOf(sampleProductOptions.creditRange.getMinimumCredits()));
        values.put("max", Integer.valueOf(sampleProductOptions.creditRange.getMaximumCredits()));
        db.replace("sampleOptions", null, values);
    }
}
