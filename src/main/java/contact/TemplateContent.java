/*
 * Template content for one language: a template name, body text and an optional subject. It is
 * built only through the mask constructor, which requires the first three fields and sets subject
 * to null when it was not decoded. Equality and hashing cover all four fields and handle a null
 * subject.
 */
package contact;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class TemplateContent {
    @NotNull
    public static final TemplateContentCompanion Companion = new TemplateContentCompanion();
    @NotNull
    public final String language;
    @NotNull
    public final String templateName;
    @NotNull
    public final String body;
    @Nullable
    public final String subject;

    public TemplateContent(int seen, @Nullable String language, @Nullable String templateName, @Nullable String body, @Nullable String subject) {
        // Bits 1, 2 and 4 are language, templateName and body. For example, seen = 3 (body
        // missing) fails, and the constructor calls le.l_2.V and throws.
        if (7 != (seen & 7)) {
            le.l_2.V(seen, 7, TemplateContentSerializer.descriptor);
            throw null;
        } else {
            this.language = language;
            this.templateName = templateName;
            this.body = body;
            // Bit 8 marks subject: seen = 7 leaves it null, while seen = 15 keeps the decoded
            // value.
            if ((seen & 8) == 0) {
                this.subject = null;
            } else {
                this.subject = subject;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TemplateContent)) return false;
        TemplateContent that = (TemplateContent) other;
        if (!Intrinsics.areEqual(this.language, that.language)) return false;
        if (!Intrinsics.areEqual(this.templateName, that.templateName)) return false;
        if (!Intrinsics.areEqual(this.body, that.body)) return false;
        if (!Intrinsics.areEqual(this.subject, that.subject)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = language.hashCode();
        result = 31 * result + templateName.hashCode();
        result = 31 * result + body.hashCode();
        // A null subject contributes 0, and subject is the only field checked for null before
        // hashing.
        result = 31 * result + (subject != null ? subject.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TemplateContent(" +
                "language=" + language + ", " +
                "templateName=" + templateName + ", " +
                "body=" + body + ", " +
                "subject=" + subject + ")";
    }
}
