/*
 * Iterates the lines of the BufferedReader held in the reader's field b, reading one line ahead:
 * hasNext fills nextLine when it is empty, and next hands that line out and clears it.
 */
package app.filesystem;

import views.j1_2;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import lm.a_2;

public final class LineIterator implements Iterator, a_2 {
    public String nextLine;
    public boolean eof;
    public final j1_2 reader;

    public LineIterator(j1_2 lineSource) {
        this.reader = lineSource;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final boolean hasNext() {
        try {
            if (this.nextLine != null) {
                return true;
            }
            // eof stops further reads once readLine has returned null, so hasNext keeps answering
            // false without touching the reader again.
            if (!this.eof) {
                String readLine = ((BufferedReader) this.reader.b).readLine();
                this.nextLine = readLine;
                if (readLine == null) {
                    this.eof = true;
                }
            }
            return this.nextLine != null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Object next() {
        // Example: for input a then b, hasNext reads a and next returns a, then b is read and
        // returned the same way. The third hasNext finds null, sets eof and returns false, and
        // next then throws NoSuchElementException.
        if (hasNext()) {
            String str = this.nextLine;
            this.nextLine = null;
            Intrinsics.checkNotNull(str);
            return str;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
