package app.classpath;

import kotlinx.serialization.descriptors.StructureKind;

/** Stands for kotlinx.serialization.descriptors.StructureKind (obfuscated name): b is StructureKind.LIST. */
public final class o_2 {
    public static final StructureKind.LIST b = StructureKind.LIST.INSTANCE;

    private o_2() {
    }
}
