package app.di;

import android.view.View;

/**
 * What a VellalixTextView hands a tapped link to (app.media.VaptBinder opens it, signed in where the
 * link is one of the company's own pages).
 */
public interface Binding {
    void onLinkClicked(View widget, String url);
}
