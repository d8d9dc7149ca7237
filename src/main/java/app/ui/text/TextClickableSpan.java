package app.ui.text;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps a piece of text. Its click handler only passes the view on and does no other work.
 */
public final class TextClickableSpan extends ClickableSpan {
    public final String text;

    public TextClickableSpan(String str) {
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
    }
}
