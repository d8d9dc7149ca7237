/*
 * Declares two shared keys, one for the call context and one for the client configuration
 * attribute.
 */
package app.coroutines.guard;

import attributes.AttributeKey;
import coroutines.NamedKey;

public abstract class HttpClientAttributes {
    public static final NamedKey CALL_CONTEXT_KEY = new NamedKey("call-context");
    public static final AttributeKey CLIENT_CONFIG_KEY = new AttributeKey("client-config");
}
