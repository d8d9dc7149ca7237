/*
 * Gives out an ApiResponseSerializer built around the serializer for the result type.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResponseCompanion {
    public final <T0> dn.b_2 serializer(dn.b_2 typeSerial0) {
        Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
        return new ApiResponseSerializer(typeSerial0);
    }

    /** The form kotlinx-serialization's lookup calls for ApiResponse<T> (Ktor's body<ApiResponse<T>>()). */
    public final dn.b_2 serializer(kotlinx.serialization.KSerializer typeSerial0) {
        // A serializer that is already a dn.b_2 is used as is; any other is wrapped first.
        return serializer(typeSerial0 instanceof dn.b_2 ? (dn.b_2) typeSerial0 : new dn.ServedSerializer(typeSerial0));
    }
}
