/*
 * Charset decoding error that reports a supplied message instead of MalformedInputException's text
 * based on input length.
 */
package app.network.errors;

import java.nio.charset.MalformedInputException;

public final class ContentDecodingException extends MalformedInputException {
    public final String message;

    public ContentDecodingException(String str) {
        // The reported malformed input length is always 0.
        super(0);
        this.message = str;
    }

    @Override
    public String getMessage() {
        // Returns the stored string, which may be null.
        return this.message;
    }
}
