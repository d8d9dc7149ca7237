package encoding;

/** Stands for kotlinx.serialization.encoding.CompositeDecoder: see fn.CompositeDecoder. */
public interface CompositeValueReader extends fn.CompositeDecoder {
}
