/*
 * Serializable token response in which accessToken is required and expiresIn, tokenType and
 * refreshToken are optional. The constructor takes a seen bit mask plus the four values, and keeps
 * each optional value only when its bit is set.
 */
package app.datamodels;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class TokenInfo {
    public static final TokenInfoCompanion Companion = new TokenInfoCompanion();
    public final String accessToken;
    public final Long expiresIn;
    public final String refreshToken;
    public final String tokenType;

    /**
     * Bits: accessToken 1, expiresIn 2, tokenType 4, refreshToken 8, and tokenType comes before
     * refreshToken in the arguments. With seen = 5, accessToken and tokenType are kept, while
     * expiresIn and refreshToken become null even if values were passed.
     */
    public TokenInfo(int seen, String accessToken, Long expiresIn, String tokenType, String refreshToken) {
        // An even seen means accessToken was never read. In that case le.l_2.V is called, and if
        // it returns, throw null raises a NullPointerException.
        if (1 != (seen & 1)) {
            le.l_2.V(seen, 1, TokenInfoSerializer.descriptor);
            throw null;
        }
        this.accessToken = accessToken;
        if ((seen & 2) == 0) {
            this.expiresIn = null;
        } else {
            this.expiresIn = expiresIn;
        }
        if ((seen & 4) == 0) {
            this.tokenType = null;
        } else {
            this.tokenType = tokenType;
        }
        if ((seen & 8) == 0) {
            this.refreshToken = null;
        } else {
            this.refreshToken = refreshToken;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenInfo)) {
            return false;
        }
        TokenInfo TokenInfo = (TokenInfo) other;
        if (!Intrinsics.areEqual(this.accessToken, TokenInfo.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresIn, TokenInfo.expiresIn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenType, TokenInfo.tokenType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, TokenInfo.refreshToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // accessToken is hashed directly. Each of the three optional fields adds 0 when null,
        // before the next multiply by 31.
        int hashCode = this.accessToken.hashCode() * 31;
        Long expires = this.expiresIn;
        int hashCode2 = (hashCode + (expires == null ? 0 : expires.hashCode())) * 31;
        String type = this.tokenType;
        int hashCode3 = (hashCode2 + (type == null ? 0 : type.hashCode())) * 31;
        String refresh = this.refreshToken;
        return hashCode3 + (refresh != null ? refresh.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TokenInfo(accessToken=");
        sb.append(this.accessToken);
        sb.append(", expiresIn=");
        sb.append(this.expiresIn);
        sb.append(", tokenType=");
        sb.append(this.tokenType);
        sb.append(", refreshToken=");
        return com.google.android.material.datepicker.f_2.x(sb, this.refreshToken, ")");
    }
}
