package n6;

import android.view.View;

/** A layout binding (androidx.viewbinding.ViewBinding, which the build does not serve) under its shrunk name: b = getRoot. */
public interface a_2 {
    View b();

    default View getRoot() { return b(); }
}
