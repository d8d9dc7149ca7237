package n6;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A layout binding (androidx.viewbinding.ViewBinding) under its shrunk name: b = getRoot.
 */
public interface a_2 extends ViewBinding {
    View b();

    default View getRoot() { return b(); }
}
