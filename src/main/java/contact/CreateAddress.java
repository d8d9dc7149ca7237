/*
 * Address made of six optional string parts, used when creating an address. The public constructor
 * always leaves formatted null. The mask constructor used by the serializer keeps each decoded
 * part and sets any part whose bit is clear to null. Equality treats two null parts as equal, and
 * hashing counts a null part as 0.
 */
package contact;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class CreateAddress {
   @NotNull
   public static final CreateAddressCompanion Companion = new CreateAddressCompanion();
   @Nullable
   public final String streetAddress;
   @Nullable
   public final String country;
   @Nullable
   public final String formatted;
   @Nullable
   public final String postalCode;
   @Nullable
   public final String locality;
   @Nullable
   public final String region;

   /**
    * formatted cannot be set through this constructor, so it is null for every address built here.
    */
   public CreateAddress(@Nullable String streetAddress, @Nullable String country, @Nullable String postalCode, @Nullable String locality, @Nullable String region) {
      this.streetAddress = streetAddress;
      this.country = country;
      this.formatted = null;
      this.postalCode = postalCode;
      this.locality = locality;
      this.region = region;
   }

   /**
    * Bits follow field order: 1 streetAddress, 2 country, 4 formatted, 8 postalCode, 16 locality,
    * 32 region.
    */
   public CreateAddress(int seen, @Nullable String streetAddress, @Nullable String country, @Nullable String formatted, @Nullable String postalCode, @Nullable String locality, @Nullable String region) {
      if ((seen & 0) != 0) {
         le.l_2.V(seen, 0, CreateAddressSerializer.descriptor);
         throw null;
      }

      // No part is required, so every mask is accepted. For example, seen = 10 keeps country and
      // postalCode and sets the other four to null.
      if ((seen & 1) == 0) {
         this.streetAddress = null;
      } else {
         this.streetAddress = streetAddress;
      }

      if ((seen & 2) == 0) {
         this.country = null;
      } else {
         this.country = country;
      }

      if ((seen & 4) == 0) {
         this.formatted = null;
      } else {
         this.formatted = formatted;
      }

      if ((seen & 8) == 0) {
         this.postalCode = null;
      } else {
         this.postalCode = postalCode;
      }

      if ((seen & 16) == 0) {
         this.locality = null;
      } else {
         this.locality = locality;
      }

      if ((seen & 32) == 0) {
         this.region = null;
      } else {
         this.region = region;
      }

   }

   @NotNull
   public String toString() {
      // A null part prints as the text null.
      return "CreateAddress(streetAddress=" + this.streetAddress + ", country=" + this.country + ", formatted=" + this.formatted + ", postalCode=" + this.postalCode + ", locality=" + this.locality + ", region=" + this.region + ")";
   }

   /**
    * Each null part contributes 0, and the parts are folded in field order with multiplier 31, so
    * an address with every part null hashes to 0.
    */
   public int hashCode() {
      String field = this.streetAddress;
      int regionHash = 0;
      int streetAddressHash;
      if (field != null) {
         streetAddressHash = field.hashCode();
      } else {
         streetAddressHash = 0;
      }

      field = this.country;
      int countryHash;
      if (field != null) {
         countryHash = field.hashCode();
      } else {
         countryHash = 0;
      }

      field = this.formatted;
      int formattedHash;
      if (field != null) {
         formattedHash = field.hashCode();
      } else {
         formattedHash = 0;
      }

      field = this.postalCode;
      int postalCodeHash;
      if (field != null) {
         postalCodeHash = field.hashCode();
      } else {
         postalCodeHash = 0;
      }

      field = this.locality;
      int localityHash;
      if (field != null) {
         localityHash = field.hashCode();
      } else {
         localityHash = 0;
      }

      field = this.region;
      if (field != null) {
         regionHash = field.hashCode();
      }

      // If only region is set, to a string with hash h, the result is
      // ((((0*31+0)*31+0)*31+0)*31+0)*31+h = h.
      return ((((streetAddressHash * 31 + countryHash) * 31 + formattedHash) * 31 + postalCodeHash) * 31 + localityHash) * 31 + regionHash;
   }

   public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (other instanceof CreateAddress) {
            CreateAddress that = (CreateAddress)other;
            // Compares all six parts null-safely, formatted included.
            if (Intrinsics.areEqual(this.streetAddress, that.streetAddress) && Intrinsics.areEqual(this.country, that.country) && Intrinsics.areEqual(this.formatted, that.formatted) && Intrinsics.areEqual(this.postalCode, that.postalCode) && Intrinsics.areEqual(this.locality, that.locality) && Intrinsics.areEqual(this.region, that.region)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
