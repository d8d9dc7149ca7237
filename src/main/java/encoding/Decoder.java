package encoding;

/** Stands for kotlinx.serialization.encoding.Decoder: see fn.Decoder. */
public interface Decoder extends fn.Decoder {
}
