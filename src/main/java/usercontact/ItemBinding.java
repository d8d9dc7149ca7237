package usercontact;

import android.view.View;

/** A layout binding: androidx.viewbinding.ViewBinding under this name, one type with the app's other binding names. */
public interface ItemBinding extends bindings.ItemBinding, layoutbinding.ItemBinding {
    View getRoot();
}
