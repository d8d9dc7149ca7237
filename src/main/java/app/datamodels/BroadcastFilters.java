/*
 * Wraps one map of filters, keyed by values handled by LowercaseEnumSerializer3. Each value is
 * itself a map from strings to filters handled by BroadcastFilterSerializer. It can be built
 * directly from a HashMap or by the deserializer's bit-mask constructor, and equality and hashing
 * delegate to the map.
 */
package app.datamodels;

import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class BroadcastFilters {
	public static final BroadcastFiltersCompanion Companion;
	public static final KSerializer[] childSerializers;
	public final Map filters;

	static {
		// Slot 0 nests two LinkedHashMap serializers, so decoded maps keep their input order.
		childSerializers = new KSerializer[] { new kotlinx.serialization.internal.LinkedHashMapSerializer(LowercaseEnumSerializer3.INSTANCE, new kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer.INSTANCE, BroadcastFilterSerializer.instance)) };
		Companion = new BroadcastFiltersCompanion();
	}

	public BroadcastFilters(HashMap map) {
		super();
		this.filters = map;
	}

	public BroadcastFilters(int i, Map map) {
		// Bit 1 of i marks the single required element; without it the missing-field exception is
		// thrown.
		if (1 != (i & 1)) {
			PluginExceptionsKt.throwMissingFieldException(i, 1, BroadcastFiltersSerializer.descriptor);
			throw null;
		} else {
			this.filters = map;
		}
	}

	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}

		if (!(object instanceof BroadcastFilters)) {
			return false;
		}

		BroadcastFilters filters = (BroadcastFilters) object;
		if (!Intrinsics.areEqual(this.filters, filters.filters)) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		return this.filters.hashCode();
	}

	public String toString() {
		return "BroadcastFilters(filters=" + this.filters + ")";
	}
}
