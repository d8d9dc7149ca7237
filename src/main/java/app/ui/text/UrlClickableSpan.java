/*
 * Clickable text span that keeps a URL string in its url field.
 */
package app.ui.text;

import android.text.style.ClickableSpan;
import android.view.View;

public final class UrlClickableSpan extends ClickableSpan {
    public final String url;

    public UrlClickableSpan(String url) {
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
    }
}
