/*
 * Holds a key, value, title and link decoded together, plus a mutable settings field. The bitmask
 * constructor requires all four decoded fields (mask 15) and always starts settings as null;
 * settings is the only non-final field.
 */
package app.datamodels;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class LinkedItem {
    public static final CapabilitiesBroadcastsSerializer2 Companion = new CapabilitiesBroadcastsSerializer2();
    public final String key;
    public final NamedRef link;
    public CommunityLevel settings;
    public final String title;
    public final String value;

    public LinkedItem(int i, String key, String value, String title, NamedRef link) {
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, CommunityCardSerializer.descriptor);
            throw null;
        }
        this.key = key;
        this.value = value;
        this.title = title;
        this.link = link;
        this.settings = null;
    }
}
