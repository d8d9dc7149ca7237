/*
 * Holds a country and region code plus display strings, all nullable, with value-based equals,
 * hashCode and toString. The two-argument constructor is for callers in code and leaves both
 * display fields null. The bitmask constructor is used during decoding and keeps each argument
 * only when its presence bit is set, otherwise storing null.
 */
package app.datamodels;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class Address {
    public static final AddressCompanion Companion = new AddressCompanion();
    public final String country;
    public final String countryDisplay;
    public final String region;
    public final String regionDisplay;

    /**
     * Display names are never set by this constructor, so such an Address compares unequal to one
     * decoded with display values.
     */
    public Address(String country, String region) {
        this.country = country;
        this.region = region;
        this.countryDisplay = null;
        this.regionDisplay = null;
    }

    public Address(int i, String country, String region, String countryDisplay, String regionDisplay) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, AddressSerializer.descriptor);
            throw null;
        }
        // Bit 1 is country, 2 region, 4 countryDisplay, 8 regionDisplay; a mask of 3 keeps country
        // and region and nulls both display fields even if arguments were passed.
        this.country = (i & 1) == 0 ? null : country;
        if ((i & 2) == 0) {
            this.region = null;
        } else {
            this.region = region;
        }
        if ((i & 4) == 0) {
            this.countryDisplay = null;
        } else {
            this.countryDisplay = countryDisplay;
        }
        if ((i & 8) == 0) {
            this.regionDisplay = null;
        } else {
            this.regionDisplay = regionDisplay;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Address)) {
            return false;
        }
        Address address = (Address) obj;
        return Intrinsics.areEqual(this.country, address.country) && Intrinsics.areEqual(this.region, address.region) && Intrinsics.areEqual(this.countryDisplay, address.countryDisplay) && Intrinsics.areEqual(this.regionDisplay, address.regionDisplay);
    }

    public int hashCode() {
        String countryValue = this.country;
        // Every field is nullable and contributes 0 when null before the 31-multiplier fold, so an
        // all-null Address hashes to 0.
        int countryHash = (countryValue == null ? 0 : countryValue.hashCode()) * 31;
        String regionValue = this.region;
        int regionHash = (countryHash + (regionValue == null ? 0 : regionValue.hashCode())) * 31;
        String countryDisplayValue = this.countryDisplay;
        int countryDisplayHash = (regionHash + (countryDisplayValue == null ? 0 : countryDisplayValue.hashCode())) * 31;
        String regionDisplayValue = this.regionDisplay;
        return countryDisplayHash + (regionDisplayValue != null ? regionDisplayValue.hashCode() : 0);
    }

    public String toString() {
        return "Address(country=" + this.country + ", region=" + this.region + ", countryDisplay=" + this.countryDisplay + ", regionDisplay=" + this.regionDisplay + ")";
    }
}
