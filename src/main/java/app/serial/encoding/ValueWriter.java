package app.serial.encoding;

/** Stands for kotlinx.serialization.encoding.CompositeEncoder: see fn.CompositeEncoder. */
public interface ValueWriter extends fn.CompositeEncoder {
}
