package encoding;

/** Stands for kotlinx.serialization.encoding.CompositeEncoder: see fn.CompositeEncoder. */
public interface CompositeEncoder extends fn.CompositeEncoder {
}
