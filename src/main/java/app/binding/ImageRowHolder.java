/*
 * Binds a row whose root is a RelativeLayout and exposes its name text and avatar image alongside
 * it.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageRowHolder implements ViewBinding {

    public final RelativeLayout layout;
    public final TextView nameText;
    public final ShapeableImageView avatarImage;
    public final int viewType;

    public ImageRowHolder(RelativeLayout layout, TextView nameText, ShapeableImageView avatarImage, int viewType) {
        this.viewType = viewType;
        this.layout = layout;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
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
