/*
 * Immutable triple that pairs a content converter with the content type it was registered for and
 * the predicate used to test incoming types.
 */
package app.negotiation;

import app.net.http.ContentType;
import app.net.http.ContentTypePredicate;
import app.serialization.ContentConverter;

public final class ConverterRegistration {
    public final ContentConverter converter;
    public final ContentType contentType;
    public final ContentTypePredicate matcher;

    public ConverterRegistration(ContentConverter converter, ContentType contentType, ContentTypePredicate matcher) {
        this.converter = converter;
        this.contentType = contentType;
        this.matcher = matcher;
    }
}
