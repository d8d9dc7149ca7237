/*
 * Declares callbacks that supply a title, text, bitmap and PendingIntent for a given c1_2 player.
 */
package app.listeners;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import n0.n_2;
import app.helpers.c1_2;

public interface MediaDescriptionAdapter {

    void reset();

    CharSequence getTitle(c1_2 player);

    CharSequence getText(c1_2 player);

    /**
     * The bitmap comes back through the return value, with an n_2 callback also passed in.
     */
    Bitmap getBitmap(c1_2 player, n_2 bitmapCallback);

    PendingIntent getContentIntent(c1_2 player);
}
