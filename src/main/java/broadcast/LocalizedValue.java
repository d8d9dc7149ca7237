/*
 * Pairs a locale code with an optional display text, and gives the pair value semantics through
 * equals, hashCode and toString. LocalizedValueSerializer builds it through the mask constructor.
 * BroadcastMessageSerializer compares against LocalizedValue(null, "en") to decide whether to
 * write it.
 */
package broadcast;

import com.google.android.material.datepicker.f_2;

import le.l_2;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class LocalizedValue {
    public static final LocalizedValueSerializerProvider Companion = new LocalizedValueSerializerProvider();
    public final String displayValue;
    public final String localeCode;

    // Used by the generated serializer; bit 0 marks displayValue as read, bit 1 localeCode.
    public LocalizedValue(int mask, String displayValue, String localeCode) {
        // Bit 1 (localeCode) is required, and without it l_2.V is called and construction stops.
        // Bit 0 is optional, so a mask of 2 yields a null displayValue.
        if (2 != (mask & 2)) {
            l_2.V(mask, 2, LocalizedValueSerializer.descriptor);
            throw null;
        }
        if ((mask & 1) == 0) {
            this.displayValue = null;
        } else {
            this.displayValue = displayValue;
        }
        this.localeCode = localeCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Intrinsics.areEqual accepts nulls, so two values with null displayValue and the same
            // localeCode are equal.
            return (other instanceof LocalizedValue) && Intrinsics.areEqual(this.displayValue, ((LocalizedValue) other).displayValue) && Intrinsics.areEqual(this.localeCode, ((LocalizedValue) other).localeCode);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.displayValue;
        // A null displayValue counts as 0, so LocalizedValue(null, code) hashes to
        // code.hashCode(), keeping hashCode in step with equals.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        return this.localeCode.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LocalizedValue(displayValue=");
        builder.append(this.displayValue);
        builder.append(", localeCode=");
        return f_2.x(builder, this.localeCode, ")");
    }

    public LocalizedValue(String displayValue, String localeCode) {
        // Only localeCode goes through Intrinsics.checkNotNullParameter. displayValue may be null, as in
        // LocalizedValue(null, "en").
        Intrinsics.checkNotNullParameter(localeCode, "localeCode");
        this.displayValue = displayValue;
        this.localeCode = localeCode;
    }
}
