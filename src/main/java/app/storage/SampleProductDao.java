/*
 * Stores sample products as JSON in the sampleProduct table, with productId in the id column.
 * saveSampleProduct writes one product, while saveSampleProducts replaces the whole table with a
 * list.
 */
package app.storage;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import app.claims.SerializerHolder;
import app.database.DatabaseProvider;
import kotlin.jvm.internal.Intrinsics;
import datamodels.samples.SampleProduct;

public final class SampleProductDao {
    public final DatabaseProvider databaseProvider;

    public SampleProductDao(DatabaseProvider dbProvider) {
        Intrinsics.checkNotNullParameter(dbProvider, "dbProvider");
        this.databaseProvider = dbProvider;
    }

    public final void saveSampleProduct(SampleProduct sampleProduct) {
        SQLiteDatabase db = this.databaseProvider.getDatabase();
        ContentValues values = new ContentValues();
        String json = SerializerHolder.clientSerializer.encodeToString(SampleProduct.Companion.serializer(), sampleProduct);
        values.put("id", sampleProduct.productId);
        values.put("json", json);
        db.replace("sampleProduct", null, values);
    }

    /**
     * Clears every row and writes the list inside one transaction, so afterwards the table holds
     * only this list's products. An empty list leaves the table empty, and an exception rolls back
     * to the previous rows.
     */
    public final void saveSampleProducts(List<SampleProduct> sampleProducts) {
        SQLiteDatabase db = this.databaseProvider.getDatabase();
        db.beginTransaction();
        try {
            db.delete("sampleProduct", null, null);
            // One ContentValues serves all products, since each pass sets both keys again.
            ContentValues values = new ContentValues();
            for (SampleProduct product : sampleProducts) {
                String json = SerializerHolder.clientSerializer.encodeToString(SampleProduct.Companion.serializer(), product);
                values.put("id", product.productId);
                values.put("json", json);
                db.replace("sampleProduct", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
