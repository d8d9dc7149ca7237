package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** A layout binding: androidx.viewbinding.ViewBinding under this name (the app's binding names all extend it). */
public interface ItemBinding extends ViewBinding {
    View getRoot();
}
