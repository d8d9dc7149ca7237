package io;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;

/**
 * Reads the timestamps the server sends as text (ISO-8601, as AbstractDecoder.formatTimestamp writes
 * them) into epoch milliseconds. A time without an offset is taken as UTC.
 */
public final class LongParser {
    public static final LongParser DEFAULT = new LongParser();

    private LongParser() {
    }

    public long parse(String text) {
        try {
            return OffsetDateTime.parse(text).toInstant().toEpochMilli();
        } catch (DateTimeParseException withoutOffset) {
            return LocalDateTime.parse(text).toInstant(ZoneOffset.UTC).toEpochMilli();
        }
    }
}
