package parsing;

import java.util.Locale;

import contact.TemplateType;

/** Parsers for the enum values the server sends as text. */
public final class ValueParsers {
    private ValueParsers() {
    }

    /**
     * The TemplateType a server value names, as the constant's name or in camel case
     * ("CONTACT_INVITE" or "ContactInvite"), ignoring case; null for any other value.
     */
    public static TemplateType toTemplateType(String value) {
        if (value == null) {
            return null;
        }
        String key = value.replace("_", "").toUpperCase(Locale.ROOT);
        for (TemplateType type : TemplateType.values()) {
            if (type.name().replace("_", "").equals(key)) {
                return type;
            }
        }
        return null;
    }
}
