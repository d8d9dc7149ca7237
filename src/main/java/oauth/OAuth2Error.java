package oauth;

import kotlin.jvm.internal.Intrinsics;

import plugin.PackUtils;

import serialization.Serializable;

@Serializable
public final class OAuth2Error {
    public static final OAuth2ErrorCompanion Companion = new OAuth2ErrorCompanion();
    public final String description;
    public final String error;

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OAuth2Error)) {
            return false;
        }
        OAuth2Error oAuth2Error = (OAuth2Error) other;
        if (Intrinsics.areEqual(this.error, oAuth2Error.error) && Intrinsics.areEqual(this.description, oAuth2Error.description)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Relies on error being non-null. A null description adds 0, which keeps this consistent
        // with equals.
        int m = this.error.hashCode() * 31;
        String str = this.description;
        return m + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OAuth2Error(error=");
        sb.append(this.error);
        sb.append(", description=");
        return com.google.android.material.datepicker.f_2.x(sb, this.description, ")");
    }

    /**
     * i is the serializer's presence mask. Without bit 1 (error), throwMissingField is called.
     * Without bit 2, description stays null.
     */
    public OAuth2Error(int i, String str, String str2) {
        if (1 != (i & 1)) {
            PackUtils.throwMissingField(i, 1, OAuth2ErrorSerializer.descriptor);
            throw null;
        }
        this.error = str;
        if ((i & 2) == 0) {
            this.description = null;
        } else {
            this.description = str2;
        }
    }
}
