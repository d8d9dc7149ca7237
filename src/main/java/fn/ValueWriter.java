package fn;

/** Stands for kotlinx.serialization.encoding.CompositeEncoder: see fn.CompositeEncoder. */
public interface ValueWriter extends CompositeEncoder {
}
