/*
 * Parcelable creator that picks both the class to rebuild and the array type to allocate from the
 * integer fixed at construction. Type 0 maps to TaggedCounter, 1 to Trace and 3 to PerfSession.
 * Every other value, including 2 and negatives, maps to ParcelRecord. Both methods must use the
 * same mapping, so Android's Parcel machinery gets arrays whose element class matches the objects
 * it reads.
 */
package app.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.perf.metrics.Trace;

import perf.session.PerfSession;

import records.ParcelRecord;

public final class ParcelFactory implements Parcelable.Creator {

    public final int type;

    public ParcelFactory(int i) {
        this.type = i;
    }

    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                return new TaggedCounter(parcel);
            case 1:
                Trace trace;
                // Inside case 1 the type is always 1, so the Trace is always read with the false
                // flag.
                switch (type) {
                    case 1:
                        trace = new Trace(parcel, false);
                        break;
                    default:
                        trace = new Trace(parcel, true);
                        break;
                }
                return trace;
            default:
                return new ParcelRecord(parcel);
            case 3:
                return new PerfSession(parcel);
        }
    }

    /**
     * Mirrors createFromParcel. For example, type 3 yields a PerfSession array of length i, and
     * type 7 yields a ParcelRecord array.
     */
    public final Object[] newArray(int i) {
        switch (type) {
            case 0:
                return new TaggedCounter[i];
            case 1:
                Trace[] traces = new Trace[i];
                switch (1) {
                    case 0:
                        return new Trace[i];
                    case 1:
                        return traces;
                }
                return traces;
            default:
                return new ParcelRecord[i];
            case 3:
                return new PerfSession[i];
        }
    }
}
