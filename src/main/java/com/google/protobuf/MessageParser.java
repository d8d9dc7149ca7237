package com.google.protobuf;

import app.helpers.CodedInputReader;

import java.io.IOException;

public final class MessageParser implements Parser {
    public static final ExtensionRegistryLite EMPTY_REGISTRY = ExtensionRegistryLite.getEmptyRegistry();
    public final GeneratedMessageLite defaultInstance;

    /**
     * Constructs a parser based on the given {@code defaultInstance}. The
     * {@code defaultInstance} is used to create each new mutable instance to be
     * populated with parsed values and to look up the schema that parses into it.
     */
    public MessageParser(final GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    public final GeneratedMessageLite parsePartialFrom(final CodedInputStream codedInput, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Each call parses into a fresh mutable instance from the default instance, so the shared
        // default instance is never filled in.
        final GeneratedMessageLite message = (GeneratedMessageLite) defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
        try {
            final Schema schema = Protobuf.getInstance().schemaFor(message.getClass());
            // Reuse the reader already attached to the input, if there is one.
            final CodedInputReader reader = codedInput.wrapper;
            schema.mergeFrom(message, reader == null ? new CodedInputReader(codedInput) : reader, extensionRegistry);
            // Freezes the message only after a complete merge. If mergeFrom throws, the partly
            // filled message is dropped and never returned.
            schema.makeImmutable(message);
            return message;
        } catch (final InvalidProtocolBufferException e) {
            // An exception marked as thrown from the input stream is wrapped in a new one, not
            // rethrown as is.
            throw e.getThrownFromInputStream() ? new InvalidProtocolBufferException(e) : e;
        } catch (final IOException e) {
            // Unwraps a nested InvalidProtocolBufferException so callers see only that type. Other
            // runtime exceptions pass through unchanged.
            if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw (InvalidProtocolBufferException) e.getCause();
            } else {
                throw new InvalidProtocolBufferException(e);
            }
        } catch (final RuntimeException e) {
            if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw (InvalidProtocolBufferException) e.getCause();
            }
            throw e;
        }
    }
}
