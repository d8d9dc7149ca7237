/*
 * Writes log lines to a stream held as Object. A type code fixed at construction chooses whether
 * it is treated as a PrintStream or a PrintWriter.
 */
package app.log;

import java.io.PrintStream;
import java.io.PrintWriter;

import logging.AbstractLogger;

public final class LinePrinter extends AbstractLogger {
    public final int streamType;
    public final Object stream;

    public LinePrinter(Object stream, int streamType) {
        super(5);
        this.streamType = streamType;
        this.stream = stream;
    }

    // Type 0 writes to a PrintStream, any other type to a PrintWriter.
    public final void printLine(String line) {
        switch(this.streamType) {
            // If the stream's real class does not match the type code, the cast throws
            // ClassCastException.
            case 0:
                ((PrintStream)this.stream).println((Object) line);
                break;
            default:
                ((PrintWriter)this.stream).println((Object) line);
                break;
        }

    }
}
