/*
 * Holds the label text and optional icon resource ids for a header's left and right buttons, plus
 * whether a left button exists, and compares instances by value. Text and icon fields may be null.
 * The equals, hashCode and toString methods treat null as an ordinary value rather than failing.
 * The toString and hashCode methods also account for a right button that is always present.
 */
package app.highlights.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonsConfiguration {
    public final boolean hasLeftButton;
    public final String leftButtonText;
    /**
     * Null means no icon is applied; the header then leaves the image view as its layout defines
     * it.
     */
    public final Integer leftButtonIconRes;
    public final String rightButtonText;
    public final Integer rightButtonIconRes;

    public ButtonsConfiguration(boolean hasLeftButton, String leftButtonText, Integer leftButtonIconRes,
                                String rightButtonText, Integer rightButtonIconRes) {
        this.hasLeftButton = hasLeftButton;
        this.leftButtonText = leftButtonText;
        this.leftButtonIconRes = leftButtonIconRes;
        this.rightButtonText = rightButtonText;
        this.rightButtonIconRes = rightButtonIconRes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        // The instanceof check is false for null, so equals(null) returns false.
        if (!(other instanceof ButtonsConfiguration))
            return false;

        ButtonsConfiguration that = (ButtonsConfiguration) other;

        if (this.hasLeftButton != that.hasLeftButton)
            return false;
        // The areEqual check is null-safe: two null texts count as equal, and one null against a
        // non-null value does not.
        if (!Intrinsics.areEqual(this.leftButtonText, that.leftButtonText))
            return false;
        if (!Intrinsics.areEqual(this.leftButtonIconRes, that.leftButtonIconRes))
            return false;
        if (!Intrinsics.areEqual(this.rightButtonText, that.rightButtonText))
            return false;
        if (!Intrinsics.areEqual(this.rightButtonIconRes, that.rightButtonIconRes))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in order with a multiplier of 31, a boolean counting as 1 or 0 and a null as
        // 0. For example, false with every field null gives 0, 0, 0, then (0+1)*31=31, then
        // (31+0)*31=961, and finally 961.
        int result = this.hasLeftButton ? 1 : 0;
        result = result * 31;
        String str = this.leftButtonText;
        int k = str != null ? str.hashCode() : 0;
        result = (result + k) * 31;
        Integer num = this.leftButtonIconRes;
        int l = num != null ? num.hashCode() : 0;
        result = (result + l) * 31;
        // hasRightButton is always true and contributes 1
        result = (result + 1) * 31;
        str = this.rightButtonText;
        k = str != null ? str.hashCode() : 0;
        result = (result + k) * 31;
        num = this.rightButtonIconRes;
        int j = num != null ? num.hashCode() : 0;
        result = result + j;

        return result;
    }

    @Override
    public final String toString() {
        // The right-button flag is printed as a constant true, since the class stores no such
        // field.
        return "ButtonsConfiguration("  +
                "hasLeftButton=" + this.hasLeftButton +
                ", leftButtonText=" + this.leftButtonText +
                ", leftButtonIconRes=" + this.leftButtonIconRes +
                ", hasRightButton=" + true +
                ", rightButtonText=" + this.rightButtonText +
                ", rightButtonIconRes=" + this.rightButtonIconRes
                + ')';
    }
}
