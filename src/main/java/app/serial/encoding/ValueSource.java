package app.serial.encoding;

/** Stands for kotlinx.serialization.encoding.Decoder: see fn.Decoder. */
public interface ValueSource extends fn.Decoder {
}
