/*
 * Builds a table, once when the class is initialized, from each TemplateType ordinal to a small
 * case number: enroll is 1, follow-up is 2, invite is 3, and any other type stays 0.
 */
package app.engage;

import contact.TemplateType;

// Maps each template type to its case index in switch statements.
public abstract class ContactTypeMapping {
    public static final int[] $SwitchMap$contact$TemplateType;

    static {
        int[] mapping = new int[TemplateType.values().length];
        // Catching NoSuchFieldError lets class initialization finish even if a constant is missing
        // at runtime; that slot then keeps 0.
        try {
            mapping[TemplateType.CONTACT_ENROLL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TemplateType.CONTACT_FOLLOW_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TemplateType.CONTACT_INVITE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$contact$TemplateType = mapping;
    }
}
