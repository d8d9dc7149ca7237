/*
 * Base of every message body kind. It is serialized through BodyTypeSerializer, and each subclass
 * reports its integer type tag.
 */
package app.model;

import kotlinx.serialization.Serializable;

@Serializable(with = BodyTypeSerializer.class)
public abstract class MessageBody {
    public static final MessageBodyCompanion Companion = new MessageBodyCompanion();


    public abstract int getBodyType();

}
