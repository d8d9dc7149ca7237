package encoding;

/** Stands for kotlinx.serialization.encoding.CompositeDecoder: see fn.CompositeDecoder. */
public interface StructDecoder extends fn.CompositeDecoder {
}
