/*
 * Holds a country's display name and two-letter code, built only through the mask constructor,
 * which requires both fields to have been read. equals, hashCode and toString use both fields.
 */
package app.datamodels;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class Country {
    public static final CountryCompanion Companion = new CountryCompanion();
    public final String displayName;
    public final String twoLetterCode;

    // The mask marks which fields were read; both are required.
    public Country(int mask, String displayName, String twoLetterCode) {
        // Both bits are required: mask 3 passes, while mask 1, with the code unread, goes to
        // le.l_2.V.
        if (3 != (mask & 3)) {
            le.l_2.V(mask, 3, CountrySerializer.descriptor);
            throw null;
        }
        this.displayName = displayName;
        this.twoLetterCode = twoLetterCode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Country)) return false;
        Country other = (Country)object;
        if (!Intrinsics.areEqual(this.displayName, other.displayName)) return false;
        if (!Intrinsics.areEqual(this.twoLetterCode, other.twoLetterCode)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // displayName counts times 31 and twoLetterCode once; either field null throws
        // NullPointerException, as the constructor does not check for null.
        return this.twoLetterCode.hashCode() + this.displayName.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Country(displayName=");
        stringBuilder.append(this.displayName);
        stringBuilder.append(", twoLetterCode=");
        return com.google.android.material.datepicker.f_2.x(stringBuilder, this.twoLetterCode, ")");
    }
}
