/*
 * Orders MeasuredListItems by the Integer that positionLookup.f gives for each item's key. The two
 * values go to f0_2.s in item order when direction is 0 and swapped for any other direction, which
 * reverses the order.
 */
package app.ui3;

import java.util.Comparator;

import lj.f0_2;

public final class ItemIndexComparator implements Comparator {
    public final int direction;
    public final z.r positionLookup;

    public ItemIndexComparator(final z.r positionLookup, int direction) {
        this.direction = direction;
        this.positionLookup = positionLookup;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        switch (this.direction) {
            case 0:
                MeasuredListItem first = (MeasuredListItem) t1;
                MeasuredListItem second = (MeasuredListItem) t2;
                return f0_2.s(this.positionLookup.f(first.key), this.positionLookup.f(second.key));
            default:
                MeasuredListItem first2 = (MeasuredListItem) t1;
                MeasuredListItem second2 = (MeasuredListItem) t2;
                // The second item's value is passed first, which is the only difference from case
                // 0.
                return f0_2.s(this.positionLookup.f(second2.key), this.positionLookup.f(first2.key));
        }
    }
}
