package app.apicalls;

import dn.Serializable;
import le.PackUtils;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AutoUserLoginResultItem {

    public static final AutoUserLoginResultItemCompanion Companion = new AutoUserLoginResultItemCompanion();
    public final String code;

    /**
     * Deserialization constructor. Without bit 0 ("code" read) it throws, so code is never
     * assigned from incomplete input.
     */
    public AutoUserLoginResultItem(int seenMask, String code) {
        if (1 != (seenMask & 1)) {
            PackUtils.throwMissingFieldException(seenMask, 1, AutoUserLoginResultItemSerializer.descriptor);
            throw null;
        }
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoUserLoginResultItem)) {
            return false;
        }

        return Intrinsics.areEqual(this.code, ((AutoUserLoginResultItem) obj).code);
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the short name "Item", matching the last part of the serial name.
        return com.google.android.material.datepicker.f_2.x(new StringBuilder("Item(code="), this.code, ")");
    }
}
