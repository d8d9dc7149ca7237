/*
 * Observer that ignores the emitted value and asks MainActivity to check for app updates every
 * time the observed data changes.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;
import com.vellalix.ui.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityObserver implements Observer {
    
    public final MainActivity activity;

    public MainActivityObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        MainActivity this_scope = activity;
        // Throws if the stored activity is null, before any update check runs.
        Intrinsics.checkNotNullParameter(this_scope, "this$0");
        int startActivityFromFragment = MainActivity.DEFAULT_CODE;
        this_scope.checkForAppUpdates();
    }

}
