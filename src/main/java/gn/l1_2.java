/*
 * Adapts any SerialDescriptor to the en.g_2 type. Every descriptor query is forwarded to the held
 * descriptor, and the class adds no state of its own.
 */
package gn;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Stands for kotlinx.serialization.internal.PrimitiveSerialDescriptor (obfuscated name): a served
 * descriptor (a primitive's, or any other) seen under the renamed descriptor names.
 */
public class l1_2 implements en.g_2 {
    public final SerialDescriptor original;

    /**
     * A null descriptor is accepted here and fails only on the first query.
     */
    public l1_2(SerialDescriptor original) { this.original = original; }

    @Override public String getSerialName() { return original.getSerialName(); }
    @Override public SerialKind getKind() { return original.getKind(); }
    @Override public boolean isNullable() { return original.isNullable(); }
    @Override public boolean isInline() { return original.isInline(); }
    @Override public int getElementsCount() { return original.getElementsCount(); }
    @Override public List<Annotation> getAnnotations() { return original.getAnnotations(); }
    @Override public String getElementName(int index) { return original.getElementName(index); }
    @Override public int getElementIndex(String name) { return original.getElementIndex(name); }
    @Override public List<Annotation> getElementAnnotations(int index) { return original.getElementAnnotations(index); }
    /**
     * Element descriptors come back unwrapped, so code walking the tree sees plain
     * SerialDescriptors below the top level.
     */
    @Override public SerialDescriptor getElementDescriptor(int index) { return original.getElementDescriptor(index); }
    @Override public boolean isElementOptional(int index) { return original.isElementOptional(index); }
    /**
     * The other side is unwrapped when it is an l1_2, so two wrappers around equal descriptors
     * compare equal, and a wrapper equals the bare descriptor it holds. The reverse call,
     * bare.equals(wrapper), uses the bare descriptor's own equals and is not guaranteed to agree.
     */
    @Override public boolean equals(Object other) { return original.equals(other instanceof l1_2 ? ((l1_2) other).original : other); }
    /**
     * The hash is taken from the held descriptor, so it agrees with equals for the wrapper and for
     * the bare descriptor alike.
     */
    @Override public int hashCode() { return original.hashCode(); }
    @Override public String toString() { return original.toString(); }
}
