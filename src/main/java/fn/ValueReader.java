package fn;

/** Stands for kotlinx.serialization.encoding.Encoder: see fn.Encoder. */
public interface ValueReader extends Encoder {
}
