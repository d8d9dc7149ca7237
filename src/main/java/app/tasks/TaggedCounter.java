/*
 * Parcelable pairing a string label with an atomic long count, which starts at zero when built
 * from a label. writeToParcel and the Parcel constructor use the same field order: label first,
 * then count.
 */
package app.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicLong;

public final class TaggedCounter implements Parcelable {

    /**
     * Type 0 in ParcelFactory, so unparcelling produces TaggedCounter instances.
     */
    public static final Parcelable.Creator<TaggedCounter> CREATOR = new ParcelFactory(0);

    public final String label;

    public final AtomicLong counter;

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(label);
        parcel.writeLong(counter.get());
    }

    public TaggedCounter(String str) {
        this.label = str;
        this.counter = new AtomicLong(0);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; reordering either side would misread
     * the count as the label.
     */
    public TaggedCounter(Parcel parcel) {
        this.label = parcel.readString();
        this.counter = new AtomicLong(parcel.readLong());
    }
}
