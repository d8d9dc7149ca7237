/*
 * Holds a postal address as six nullable strings and renders it as up to three lines of text.
 * Instances come from the six-argument constructor, or during decoding from AddressSerializer
 * through the constructor that takes a presence mask. equals, hashCode and toString all cover
 * every field, formatted included, while formatAddress never reads formatted.
 */
package contact;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.Locale;

@Serializable
public final class Address {
    /**
     * Every field is final and may be null; formatAddress treats null and an empty string alike.
     */
    public final String streetAddress;
    public final String country;
    public final String formatted;
    public final String postalCode;
    public final String locality;
    public final String region;

    public Address(String streetAddress, String country, String formatted, String postalCode, String locality, String region) {
        this.streetAddress = streetAddress;
        this.country = country;
        this.formatted = formatted;
        this.postalCode = postalCode;
        this.locality = locality;
        this.region = region;
    }

    /**
     * Shared holder whose serializer() method returns AddressSerializer.INSTANCE.
     */
    public static final AddressCompanion Companion = new AddressCompanion();

    /**
     * Decoding constructor: bit k of i (1, 2, 4, 8, 16, 32 in field order) says whether the
     * matching argument was read, and a clear bit stores null instead of the argument. For i = 5
     * (binary 101) only streetAddress and formatted are kept, and the other four fields are null.
     */
    public Address(int i, String streetAddress, String country, String formatted, String postalCode, String locality, String region) {
        if (0 != (i & 0)) {
            PluginExceptionsKt.throwMissingFieldException(i, 0x0, AddressSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.streetAddress = null;
        } else {
            this.streetAddress = streetAddress;
        }
        if ((i & 2) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }
        if ((i & 4) == 0) {
            this.formatted = null;
        } else {
            this.formatted = formatted;
        }
        if ((i & 8) == 0) {
            this.postalCode = null;
        } else {
            this.postalCode = postalCode;
        }
        if ((i & 16) == 0) {
            this.locality = null;
        } else {
            this.locality = locality;
        }
        if ((i & 32) == 0) {
            this.region = null;
        } else {
            this.region = region;
        }
    }

    /**
     * Street line, then "locality, region postalCode" line, then the country's display name,
     * each on its own line and skipped when empty.
     */
    public final String formatAddress() {
        StringBuilder addressBuilder = new StringBuilder();

        if (this.streetAddress != null && this.streetAddress.length() != 0) {
            addressBuilder.append(this.streetAddress);
        }

        // The middle line is built separately so it can be dropped as a whole. Each part carries
        // its own trailing separator, so locality "Springfield", region "IL" and postalCode
        // "62701" give "Springfield, IL 62701 " with a trailing space.
        StringBuilder cityRegionPostBuilder = new StringBuilder();

        if (this.locality != null && this.locality.length() != 0) {
            cityRegionPostBuilder.append(this.locality + ", ");
        }

        if (this.region != null && this.region.length() != 0) {
            cityRegionPostBuilder.append(this.region + " ");
        }

        if (this.postalCode != null && this.postalCode.length() != 0) {
            cityRegionPostBuilder.append(this.postalCode + " ");
        }

        String cityRegionPost = cityRegionPostBuilder.toString();

        // isBlank drops a middle line made only of whitespace, for instance when region is a
        // single space. The break is added only when text already precedes it, so the result never
        // starts with a line break.
        if (!StringsKt.isBlank(cityRegionPost)) {
            if (!StringsKt.isBlank(addressBuilder)) {
                // Uses the platform line separator, so the break is "\n" on Unix-like systems and
                // "\r\n" on Windows.
                addressBuilder.append(System.getProperty("line.separator"));
            }
            addressBuilder.append(cityRegionPost);
        }

        if (this.country != null && this.country.length() != 0) {
            // The country code is read as a locale region and shown by name in the JVM default
            // locale, so "US" becomes "United States" under an English default. Java falls back to
            // the code itself when it knows no name.
            Locale local = new Locale("", this.country);
            if (!StringsKt.isBlank(addressBuilder)) {
                addressBuilder.append(System.getProperty("line.separator"));
            }
            addressBuilder.append(local.getDisplayCountry());
        }

        // An address whose fields are all null or empty yields an empty string.
        String composedAddress = addressBuilder.toString();
        return composedAddress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Address)) return false;

        Address address = (Address) other;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal.
        if (!Intrinsics.areEqual(this.streetAddress, address.streetAddress)) return false;
        if (!Intrinsics.areEqual(country, address.country)) return false;
        if (!Intrinsics.areEqual(formatted, address.formatted)) return false;
        if (!Intrinsics.areEqual(postalCode, address.postalCode)) return false;
        if (!Intrinsics.areEqual(locality, address.locality)) return false;
        if (!Intrinsics.areEqual(region, address.region)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier combination over the same six fields that equals compares, with
        // null contributing 0, so equal addresses hash alike.
        int result = this.streetAddress == null ? 0 : this.streetAddress.hashCode();
        result = result * 31 + (country == null ? 0 : country.hashCode());
        result = result * 31 + (formatted == null ? 0 : formatted.hashCode());
        result = result * 31 + (postalCode == null ? 0 : postalCode.hashCode());
        result = result * 31 + (locality == null ? 0 : locality.hashCode());
        return result * 31 + (this.region == null ? 0 : this.region.hashCode());
    }

    @Override
    public final String toString() {
        return "Address(streetAddress=" + this.streetAddress + ", country=" + country + ", formatted=" + formatted + ", postalCode=" + postalCode + ", locality=" + locality + ", region=" + this.region + ")";
    }
}
