/*
 * Clickable text span that keeps a link string in its link field.
 */
package app.ui.text;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickableSpan extends ClickableSpan {
    public final String link;

    public LinkClickableSpan(String link) {
        this.link = link;
    }

    @Override
    public final void onClick(View widget) {
    }
}
