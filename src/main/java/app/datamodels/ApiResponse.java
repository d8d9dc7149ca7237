/*
 * Wraps one API reply: an optional result, an optional list of error strings, a required isSuccess
 * flag and an error text. The mask constructor fills absent fields with null and, when no error
 * text was sent, builds one by joining the errors list. getOrThrow then turns a missing result
 * into a thrown Throwable carrying that text. equals, hashCode and toString cover result, errors
 * and isSuccess but not error.
 */
package app.datamodels;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class ApiResponse<Result> {
    public static final ApiResponseCompanion Companion = new ApiResponseCompanion();
    /**
     * Per-field serializers in descriptor order; only index 1, the errors list of strings, has an
     * entry.
     */
    public static final dn.b_2[] serializers = {null, new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE)), null, null};
    public static final gn.h1_2 descriptor;

    public final List errors;

    public final String error;

    public final Object result;
    public final boolean isSuccess;

    static {
        // The four names appear in the order result, errors, isSuccess, error, the same order as
        // mask bits 1, 2, 4 and 8 in the constructor. isSuccess is the only one passed false, and
        // its bit is the only one the constructor demands.
        gn.h1_2 serialDesc = new gn.h1_2("com.onebigsplash.vapt.datamodels.ApiResponse", null, 4);
        serialDesc.l("result", true);
        serialDesc.l("errors", true);
        serialDesc.l("isSuccess", false);
        serialDesc.l("error", true);
        descriptor = serialDesc;
    }

    public ApiResponse(int seenMask, Object obj, List list, boolean isSuccess, String str) {
        // Reports a missing isSuccess field
        if (4 != (seenMask & 4)) {
            le.l_2.V(seenMask, 4, descriptor);
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.result = null;
        } else {
            this.result = obj;
        }
        if ((seenMask & 2) == 0) {
            this.errors = null;
        } else {
            this.errors = list;
        }
        this.isSuccess = isSuccess;
        if ((seenMask & 8) == 0) {
            // Without an explicit error, join the error list line by line
            String joined = null;
            if (this.errors != null) {
                if (!this.errors.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    int index = 0;
                    for (Object next : this.errors) {
                        int nextIndex = index + 1;
                        // index goes negative only after counting past Integer.MAX_VALUE elements.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String line = (String) next;
                        if (index == this.errors.size() - 1) {
                            sb.append(line);
                        } else {
                            sb.append(line + System.getProperty("line.separator"));
                        }
                        index = nextIndex;
                    }
                    joined = sb.toString();
                }
            }
            this.error = joined;
            return;
        }
        this.error = str;
    }

    @SuppressWarnings("unchecked")
    public final Result getOrThrow() {
        try {
            Object obj = this.result;
            if (obj == null) {
                throw new Throwable(this.error);
            }
            return (Result) obj;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResponse)) {
            return false;
        }
        ApiResponse apiResponse = (ApiResponse) obj;
        return Intrinsics.areEqual(this.result, apiResponse.result) && Intrinsics.areEqual(this.errors, apiResponse.errors) && this.isSuccess == apiResponse.isSuccess;
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        int errorsHash = 0;
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        List list = this.errors;
        if (list != null) {
            errorsHash = list.hashCode();
        }
        // Example: null result, null errors and isSuccess true give (0 * 31 + 0) * 31 + 1 = 1.
        return (this.isSuccess ? 1 : 0) + ((hashCode + errorsHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ApiResponse(result=");
        builder.append(this.result);
        builder.append(", errors=");
        builder.append(this.errors);
        builder.append(", isSuccess=");
        builder.append(this.isSuccess);
        builder.append(')');
        return builder.toString();
    }

    // Rethrows a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
