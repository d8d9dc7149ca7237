/*
 * Shared through INSTANCE, it derives a Typeface with a given weight and italic flag from a base
 * one via the platform Typeface.create; a null base is rejected.
 */
package app.font;

import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceCreator {
    public static final TypefaceCreator INSTANCE = new TypefaceCreator();

    public final Typeface createTypeface(Typeface typeface, int fontWeight, boolean italic) {
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        Typeface create = Typeface.create(typeface, fontWeight, italic);
        Intrinsics.checkNotNullExpressionValue(create, "create(typeface, finalFontWeight, finalFontStyle)");
        return create;
    }
}
