package app.serial.encoding;

/** Stands for kotlinx.serialization.encoding.Encoder: see fn.Encoder. */
public interface ValueReader extends fn.Encoder {
}
