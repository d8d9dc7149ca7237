package app.apicalls;

import serialization.Serializable;

import plugin.PackUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request with an int userId and a non-null redirectUri. toString prints it as RequestData.
 */
@Serializable
public final class AutoUserLoginRequest {
    public static final AutoUserLoginRequestCompanion Companion = new AutoUserLoginRequestCompanion();
    public final String redirectUri;
    public final int userId;

    // seen0 marks which fields were present; both are required.
    public AutoUserLoginRequest(int seen0, int userId2, String redirectUri2) {
        // Bit 0 is userId and bit 1 is redirectUri, as set by AutoUserLoginRequestSerializer; both
        // bits are required.
        if (3 != (seen0 & 3)) {
            PackUtils.throwMissingFields(seen0, 3, AutoUserLoginRequestSerializer.descriptor);
            throw null;
        }
        this.userId = userId2;
        this.redirectUri = redirectUri2;
    }

    public AutoUserLoginRequest(int userId2, String redirectUri2) {
        Intrinsics.checkNotNullParameter(redirectUri2, "redirectUri");
        this.userId = userId2;
        this.redirectUri = redirectUri2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AutoUserLoginRequest)) {
            return false;
        }
        AutoUserLoginRequest requestData = (AutoUserLoginRequest) other;
        if (this.userId != requestData.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redirectUri, requestData.redirectUri)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // userId serves as its own hash. For example, userId 2 with a redirectUri hash of h gives
        // 62 + h.
        return (this.userId * 31) + this.redirectUri.hashCode();
    }

    public String toString() {
        return "RequestData(userId=" + this.userId + ", redirectUri=" + this.redirectUri + ")";
    }
}
