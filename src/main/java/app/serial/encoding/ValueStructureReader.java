package app.serial.encoding;

/** Stands for kotlinx.serialization.encoding.CompositeDecoder: see fn.CompositeDecoder. */
public interface ValueStructureReader extends fn.CompositeDecoder {
}
