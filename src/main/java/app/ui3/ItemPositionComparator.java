/*
 * Orders MeasuredListItems like ItemIndexComparator, but takes the lookup from
 * sortContext.username, cast to z.r, on every compare. ScrollToIndexLambda resets that field on
 * the shared UrlComposer, so later comparisons follow whatever it holds at that moment.
 */
package app.ui3;

import java.util.Comparator;

import lj.f0_2;

public final class ItemPositionComparator implements Comparator {
    public final int direction;
    public final UrlComposer sortContext;

    public ItemPositionComparator(UrlComposer urlComposer, int direction) {
        this.direction = direction;
        this.sortContext = urlComposer;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        switch (this.direction) {
            case 0:
                MeasuredListItem first = (MeasuredListItem) t1;
                // username is not cached. Replacing it between compares changes the results, and a
                // value that is not a z.r throws ClassCastException.
                Integer firstIndex = ((z.r) this.sortContext.username).f(first.key);
                MeasuredListItem second = (MeasuredListItem) t2;
                return f0_2.s(firstIndex, ((z.r) this.sortContext.username).f(second.key));
            default:
                // The second item is looked up first, so f0_2.s receives the pair swapped.
                MeasuredListItem second2 = (MeasuredListItem) t2;
                Integer secondIndex = ((z.r) this.sortContext.username).f(second2.key);
                MeasuredListItem first2 = (MeasuredListItem) t1;
                return f0_2.s(secondIndex, ((z.r) this.sortContext.username).f(first2.key));
        }
    }
}
