/*
 * A RowItem marker with a label and a fixed type of 2 that counts as the same row as any other
 * marker.
 */
package app.feed.diff;

import kotlin.jvm.internal.Intrinsics;

import app.contacts.RowItem;

public final class TypeMarkerFeedItem implements RowItem {
    public final String label;
    public final int type = 2;

    public TypeMarkerFeedItem(String string) {
        this.label = string;
    }

    // matches any other item of the same class
    @Override
    public final boolean matchesItem(Object other) {

        // Example: a marker labelled A matches one labelled B, because the label is never
        // compared. Null or an object of another class gives false.
        if (this == other) {
            return true;
        }
        Class otherClass = null;
        if (other != null) {
            otherClass = other.getClass();
        }
        if (!Intrinsics.areEqual(TypeMarkerFeedItem.class, otherClass)) {
            return false;
        }


        return true;
    }

    @Override
    public final int getType() {
        return type;
    }
}
