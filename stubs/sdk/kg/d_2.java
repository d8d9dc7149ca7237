/*
 * Stand-in for the Phrase OTA SDK's cache of wrapped AppCompat delegates (not served by any registry):
 * AppCompatBaseActivity keeps each activity's usercontact.DelegateWrapper here, weakly, so it wraps once.
 */
package kg;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import usercontact.DelegateWrapper;

public final class d_2 {
    private d_2() {
    }

    public static final WeakHashMap<Activity, WeakReference<DelegateWrapper>> b = new WeakHashMap<>();
}
