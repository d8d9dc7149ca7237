package encoding;

/** Stands for kotlinx.serialization.encoding.Encoder: see fn.Encoder. */
public interface ValueEncoder extends fn.Encoder {
}
