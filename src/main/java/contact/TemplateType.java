package contact;

/**
 * The kinds of engage-message templates the server generates for a contact
 * (EngageContactTemplate.templateType).
 */
public enum TemplateType {
    CONTACT_INVITE,
    CONTACT_ENROLL,
    CONTACT_FOLLOW_UP;

    public static final TemplateTypeCompanion Companion = new TemplateTypeCompanion();

    /** The companion of the enum (its parser is parsing.ValueParsers.toTemplateType). */
    public static final class TemplateTypeCompanion {
        TemplateTypeCompanion() {
        }
    }
}
