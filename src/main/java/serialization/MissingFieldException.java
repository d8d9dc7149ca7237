package serialization;

import kotlinx.serialization.SerializationException;

/**
 * Stands for kotlinx.serialization.UnknownFieldException (a final class, so this one is its own
 * SerializationException with the same message): the decoder handed an element index the
 * serializer does not know.
 */
public final class MissingFieldException extends SerializationException {
    public MissingFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
