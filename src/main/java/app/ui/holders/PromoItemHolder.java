/*
 * Binds list rows whose ListItem is a FirstUserBranch. The wrapped userBranch's displayName is set
 * on nameText, and its avatar is passed with avatarImage to c_2.Z. binding3 keeps the concrete
 * ImageRowHolder type.
 */
package app.ui.holders;

import android.widget.TextView;

import app.binding.ImageRowHolder;

import branches.FirstUserBranch;
import branches.ListItem;

import com.google.android.material.imageview.ShapeableImageView;

public final class PromoItemHolder extends BaseItemHolder {

    public final ImageRowHolder binding3;

    public PromoItemHolder(ImageRowHolder binding3) {
        super(binding3);
        this.binding3 = binding3;
    }

    @Override
    public final void bind(ListItem item) {
        // Any other ListItem type throws ClassCastException here.
        branches.UserBranchItem userBranch = (FirstUserBranch) item;
        ImageRowHolder binding = this.binding3;
        TextView nameText = binding.nameText;
        nameText.setText(userBranch.userBranch.displayName);
        ShapeableImageView picture = binding.avatarImage;
        com.bumptech.glide.c_2.Z(picture, userBranch.userBranch.avatar);
    }
}
