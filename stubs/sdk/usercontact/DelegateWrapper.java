/*
 * Stand-in for the Phrase OTA SDK's AppCompat delegate (not served by any registry), which wraps an activity's
 * delegate so its screens read Phrase translations. With no translations to serve, it hands everything on to the
 * activity's own delegate (AppCompatBaseActivity keeps one per activity in kg.d_2.b).
 */
package usercontact;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.ForwardingAppCompatDelegate;

public final class DelegateWrapper extends ForwardingAppCompatDelegate {
    /** The activity is the one whose screens would read translations; the stand-in has none to give it. */
    public DelegateWrapper(AppCompatDelegate base, Activity activity) {
        super(base);
    }
}
