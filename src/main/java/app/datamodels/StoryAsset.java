/*
 * Data model for one asset of a story page: a page number, an asset type and an asset string, plus
 * a mutable cache slot. The three decoded values are required and define equality, hashing and
 * text form. cache takes part in none of them.
 */
package app.datamodels;

import app.ui.handlers.InteropUtils;
import com.google.android.material.datepicker.f_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class StoryAsset {
    public static final StoryAssetCompanion Companion = new StoryAssetCompanion();
    public final int pageNumber;
    public final String assetType;
    public final String asset;
    public String cache;

    /**
     * Arguments come as mask, pageNumber, assetType, asset. mask & 7 must equal 7, meaning all
     * three low bits are set; otherwise a missing-field exception names StoryAssetSerializer's
     * descriptor.
     */
    public StoryAsset(int i, int i2, String str, String str2) {
        if (7 == (i & 7)) {
            this.pageNumber = i2;
            this.assetType = str;
            this.asset = str2;
            // cache always starts null and is the only non-final field, so other code may fill it
            // later.
            this.cache = null;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 7, StoryAssetSerializer.descriptor);
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryAsset)) {
            return false;
        }
        StoryAsset storyAsset = (StoryAsset) obj;
        if (this.pageNumber != storyAsset.pageNumber) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.assetType, (Object) storyAsset.assetType)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.asset, (Object) storyAsset.asset);
    }

    @Override
    public final int hashCode() {
        return this.asset.hashCode() + InteropUtils.combineHash(this.assetType, this.pageNumber * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StoryAsset(pageNumber=");
        sb.append(this.pageNumber);
        sb.append(", assetType=");
        sb.append(this.assetType);
        sb.append(", asset=");
        return f_2.x(sb, this.asset, ")");
    }
}
