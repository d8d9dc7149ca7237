/*
 * Immutable holder for a single reference, which may be null and is set once in the constructor.
 */
package app.media;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
