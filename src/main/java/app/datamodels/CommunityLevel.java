/*
 * Data model with a value string, a display string and an integer display order, checked against
 * CommunityLevelSerializer's descriptor. All three fields are required, and all three take part in
 * equals, hashCode and toString.
 */
package app.datamodels;

import app.ui.handlers.InteropUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CommunityLevel {
    public static final CommunityLevelCompanion Companion = new CommunityLevelCompanion();
    public final String value;
    public final String displayValue;
    public final int displayOrder;

    /**
     * The constructor takes its arguments as mask, displayOrder, value, displayValue, which
     * differs from field order, so callers must pass displayOrder second.
     */
    public CommunityLevel(int i, int i2, String str, String str2) {
        // All three low bits must be set, meaning mask & 7 equals 7. A mask of 5 or 3 leads to a
        // missing-field exception, and the throw null after it is never reached.
        if (7 == (i & 7)) {
            this.value = str;
            this.displayValue = str2;
            this.displayOrder = i2;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 7, CommunityLevelSerializer.descriptor);
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityLevel)) {
            return false;
        }
        CommunityLevel communityLevel = (CommunityLevel) obj;
        if (!Intrinsics.areEqual((Object) this.value, (Object) communityLevel.value)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.displayValue, (Object) communityLevel.displayValue)) {
            return false;
        }
        return this.displayOrder == communityLevel.displayOrder;
    }

    @Override
    public final int hashCode() {
        // The hash of value is multiplied by 31 before displayValue is mixed in, and displayOrder
        // is added last, so equal objects give equal hashes.
        return InteropUtils.combineHash(this.displayValue, this.value.hashCode() * 31, 31) + this.displayOrder;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CommunityLevel(value=");
        sb.append(this.value);
        sb.append(", displayValue=");
        sb.append(this.displayValue);
        sb.append(", displayOrder=");
        return app.util.SharedHelpers.appendIntString(sb, this.displayOrder, ")");
    }

    /** The serializer, for callers that ask the class for it. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<CommunityLevel> serializer() {
        return (kotlinx.serialization.KSerializer<CommunityLevel>) Companion.serializer();
    }
}
