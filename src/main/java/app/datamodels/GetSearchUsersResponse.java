/*
 * Holds one page of user search results: a Paging value and a list of records, both required when
 * the deserializer builds it. The static childSerializers array keeps the list serializer in slot
 * 1 for the serializer to reuse. Equality, hashing and the text form cover both fields.
 */
package app.datamodels;

import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class GetSearchUsersResponse {
	public static final GetSearchUsersResponseCompanion Companion;
	public static final KSerializer[] childSerializers;
	public final Paging paging;
	public final List records;

	static {
		Companion = new GetSearchUsersResponseCompanion();
		// Slot 0 is null because the serializer uses PagingSerializer for paging; slot 1 wraps
		// UserRecordSerializer in an ArrayList serializer.
		childSerializers = new KSerializer[] { null, new kotlinx.serialization.internal.ArrayListSerializer(UserRecordSerializer.INSTANCE) };
	}

	public GetSearchUsersResponse(int accumulator, Paging paging, List records) {
		// Mask 3 needs bit 1 (paging) and bit 2 (records). Accumulator 1 fails because 1 & 3 is 1.
		if (3 != (accumulator & 3)) {
			PluginExceptionsKt.throwMissingFieldException(accumulator, 3, GetSearchUsersResponseSerializer.descriptor);
			throw null;
		} else {
			this.paging = paging;
			this.records = records;
		}
	}

	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}

		if (!(object instanceof GetSearchUsersResponse)) {
			return false;
		}

		GetSearchUsersResponse response = (GetSearchUsersResponse) object;
		if (!Intrinsics.areEqual(this.paging, response.paging)) {
			return false;
		}

		if (!Intrinsics.areEqual(this.records, response.records)) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		return (this.paging.hashCode() * 31) + this.records.hashCode();
	}

	public String toString() {
		return "GetSearchUsersResponse(paging=" + this.paging + ", records=" + this.records + ")";
	}
}
