/*
 * Navigation arguments for the see-all cards screen: a promoter flag and an initial filter, read
 * from a Bundle by fromBundle. Both fields count in equals and hashCode.
 */
package community;

import android.os.Bundle;

import java.util.Objects;

public final class CommunitySeeAllCardsFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean isPromoter;
    public final String initialFilter;

    public CommunitySeeAllCardsFragmentArgs(String initialFilter, boolean isPromoter) {
        this.isPromoter = isPromoter;
        this.initialFilter = initialFilter;
    }

    public static final CommunitySeeAllCardsFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any reads so parcelled values in the bundle can be
        // unpacked.
        bundle.setClassLoader(CommunitySeeAllCardsFragmentArgs.class.getClassLoader());
        // A missing key gives false.
        boolean isPromoter = bundle.containsKey("isPromoter") ? bundle.getBoolean("isPromoter") : false;
        // A missing key gives the literal four-letter text "null" rather than a null reference. A
        // key present with a null value still gives null.
        String initialFilter = bundle.containsKey("initialFilter") ? bundle.getString("initialFilter") : "null";
        return new CommunitySeeAllCardsFragmentArgs(initialFilter, isPromoter);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunitySeeAllCardsFragmentArgs)) {
            return false;
        }
        CommunitySeeAllCardsFragmentArgs args = (CommunitySeeAllCardsFragmentArgs) other;
        boolean isPromoter = args.isPromoter;
        if (this.isPromoter != isPromoter) {
            return false;
        }
        if (!Objects.equals(initialFilter, args.initialFilter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int promoter = this.isPromoter ? 1 : 0;
        // promoter is already 0 or 1, so the factor is 0 or 31. Example: isPromoter true and
        // initialFilter null hash to 31; false and null hash to 0.
        int result = (promoter != 0 ? 1 : promoter) * 31;
        String initialFilter = this.initialFilter;
        return result + (initialFilter == null ? 0 : initialFilter.hashCode());
    }

    @Override
    public final String toString() {
        return "CommunitySeeAllCardsFragmentArgs(isPromoter=" + isPromoter + ", initialFilter=" + initialFilter + ")";
    }
}
