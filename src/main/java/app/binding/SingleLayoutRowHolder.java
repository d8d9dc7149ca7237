/*
 * Binds a layout that exposes only its RelativeLayout root; getRoot returns that layout for every
 * viewType.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class SingleLayoutRowHolder implements ViewBinding {

    public final RelativeLayout layout;
    public final int viewType;

    public SingleLayoutRowHolder(RelativeLayout layout, int viewType) {
        this.viewType = viewType;
        this.layout = layout;
    }

    @Override
    public View getRoot() {
        switch (this.viewType) {
            default: {
                RelativeLayout root = this.layout;
                return root;
            }
        }
    }
}
