/*
 * Immutable value pairing an int id with a non-null result string and an updatedAt long. equals
 * compares all three fields, and hashCode mixes the same three.
 */
package app.results;

import app.ui.handlers.InteropUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResult {
    public final int id;
    public final String result;
    public final long updatedAt;

    public ApiResult(int id, String result) {
        // The short form fixes updatedAt at 0, so it equals a long-form instance only when that
        // one also has 0.
        this(0L, id, result);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResult)) {
            return false;
        }
        ApiResult other = (ApiResult) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, other.result)) {
            return false;
        }
        return this.updatedAt == other.updatedAt;
    }

    public final int hashCode() {
        // The long is folded by XOR-ing its high and low halves. For example, updatedAt
        // 0x100000001 folds to 0. That value is added to the InteropUtils.combineHash value built
        // from result and id * 31.
        return InteropUtils.combineHash(this.result, this.id * 31, 31) + ((int) (this.updatedAt ^ (this.updatedAt >>> 32)));
    }

    @Override // java.lang.Object
    public final String toString() {
        return new StringBuilder("ApiResult(id=").append(this.id).append(", result=").append(this.result).append(", updatedAt=").append(this.updatedAt).append(")").toString();
    }

    public ApiResult(long updatedAt, int id, String result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.id = id;
        this.result = result;
        this.updatedAt = updatedAt;
    }
}
