/*
 * Holds a fixed non-null value and sticky flag given at construction and returns them unchanged; a
 * null value fails Kotlin's not-null check.
 */
package app.font;

import kotlin.jvm.internal.Intrinsics;

public final class StaticFontState implements FontState {
    public final Object value;
    public final boolean sticky;

    public StaticFontState(Object value, boolean sticky) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.sticky = sticky;
    }

    @Override
    public final boolean isSticky() {
        return this.sticky;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
