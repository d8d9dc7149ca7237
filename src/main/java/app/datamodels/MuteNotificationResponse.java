/*
 * Data model carrying a single id string, built from an element bitmask that must report the id as
 * present. equals, hashCode and toString depend on id alone.
 */
package app.datamodels;

import com.google.android.material.datepicker.f_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MuteNotificationResponse {
    public static final MuteNotificationResponseCompanion Companion = new MuteNotificationResponseCompanion();
    public final String id;

    public MuteNotificationResponse(int i, String str) {
        // Bit 1 stands for id. If it is clear, a missing-field exception is thrown using
        // MuteNotificationResponseSerializer's descriptor, so the throw null after it is never
        // reached.
        if (1 == (i & 1)) {
            this.id = str;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, MuteNotificationResponseSerializer.descriptor);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MuteNotificationResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.id, ((MuteNotificationResponse) obj).id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return f_2.x(new StringBuilder("MuteNotificationResponse(id="), this.id, ")");
    }
}
