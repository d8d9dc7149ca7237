package n6;

import android.view.View;

/**
 * A layout binding (androidx.viewbinding.ViewBinding) under its shrunk name: b = getRoot. One type
 * with the app's other binding names.
 */
public interface a_2 extends bindings.ItemBinding, layoutbinding.ItemBinding {
    View b();

    default View getRoot() { return b(); }
}
