/*
 * Holds a template made of two strings, templateType and deliveryType, and a list of content
 * entries. It has only the decoding constructor, which demands all three fields. The static
 * childSerializers array supplies the list serializer that EngageContactTemplateSerializer reads
 * from slot 2.
 */
package contact;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

@Serializable
public final class EngageContactTemplate {
    public final String templateType;
    public final String deliveryType;
    public final List content;

    public static final EngageContactTemplateCompanion Companion = new EngageContactTemplateCompanion();

    public EngageContactTemplate(int i, String templateType, String deliveryType, List content) {
        // All three bits (1, 2, 4) must be set. A mask of 3, for example, means content was never
        // read, and the constructor throws before assigning anything.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 0x7, EngageContactTemplateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.templateType = templateType;
        this.deliveryType = deliveryType;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EngageContactTemplate)) return false;

        EngageContactTemplate template = (EngageContactTemplate) other;
        if (!Intrinsics.areEqual(templateType, template.templateType)) return false;
        if (!Intrinsics.areEqual(deliveryType, template.deliveryType)) return false;

        // List equality compares elements in order, so the same entries in a different order are
        // not equal.
        return Intrinsics.areEqual(content, template.content);
    }

    @Override
    public final int hashCode() {
        // Fields are hashed without null checks, relying on all three being set.
        int result = this.templateType.hashCode();
        result = result * 31 + deliveryType.hashCode();
        return result * 31 + content.hashCode();
    }

    @Override
    public final String toString() {
        return "EngageContactTemplate(templateType=" + this.templateType + ", deliveryType=" + deliveryType + ", content=" + content + ")";
    }

    /**
     * Only slot 2 is filled, with an array-list serializer of TemplateContentSerializer. The null
     * slots are never read, since the serializer supplies its own string serializer for the first
     * two elements.
     */
    public static final KSerializer[] childSerializers = {null, null, new kotlinx.serialization.internal.ArrayListSerializer(TemplateContentSerializer.INSTANCE)};
}
