/*
 * Holds a name as a full name plus first, middle and last parts, all nullable. It can be built
 * directly or from a presence mask whose clear bits turn fields to null. equals and hashCode
 * compare and hash all four fields null-safely, and toString prints them in declaration order.
 */
package contact;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CreateName {
    public final String name;
    public final String firstName;
    public final String middleName;
    public final String lastName;

    public CreateName(String name, String firstName, String middleName, String lastName) {
        this.name = name;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
    }

    public static final CreateNameCompanion Companion = new CreateNameCompanion();

    /**
     * Bits 1, 2, 4 and 8 of i stand for name, firstName, middleName and lastName. For i = 10 (8 +
     * 2) only firstName and lastName keep their arguments, and the rest become null.
     */
    public CreateName(int i, String name, String firstName, String middleName, String lastName) {
        if (0 != (i & 0)) {
            PluginExceptionsKt.throwMissingFieldException(i, 0x0, CreateNameSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((i & 2) == 0) {
            this.firstName = null;
        } else {
            this.firstName = firstName;
        }
        if ((i & 4) == 0) {
            this.middleName = null;
        } else {
            this.middleName = middleName;
        }
        if ((i & 8) == 0) {
            this.lastName = null;
        } else {
            this.lastName = lastName;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateName)) return false;

        CreateName createName = (CreateName) other;
        if (!Intrinsics.areEqual(name, createName.name)) return false;
        if (!Intrinsics.areEqual(firstName, createName.firstName)) return false;
        if (!Intrinsics.areEqual(middleName, createName.middleName)) return false;
        if (!Intrinsics.areEqual(lastName, createName.lastName)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme over the fields in the order equals checks them, with null
        // hashing to 0, so equal names give equal hashes.
        int result = name == null ? 0 : name.hashCode();
        result = result * 31 + (firstName == null ? 0 : firstName.hashCode());
        result = result * 31 + (middleName == null ? 0 : middleName.hashCode());
        return result * 31 + (lastName == null ? 0 : lastName.hashCode());
    }

    @Override
    public final String toString() {
        return "CreateName(name=" + name + ", firstName=" + firstName + ", middleName=" + middleName + ", lastName=" + lastName + ")";
    }
}
