package bindings;

import android.view.View;

/** A layout binding (androidx.viewbinding.ViewBinding, which the build does not serve) under this name. */
public interface ItemBinding {
    View getRoot();
}
