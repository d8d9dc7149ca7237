/*
 * Binds list rows whose ListItem is a DefaultUserBranch. The wrapped userBranch's displayName is
 * set on nameText, and its avatar is passed with avatarImage to c_2.Z. binding4 keeps the concrete
 * ImageRowHolder type.
 */
package app.ui.holders;

import android.widget.TextView;

import app.binding.ImageRowHolder;

import branches.DefaultUserBranch;
import branches.ListItem;

import com.google.android.material.imageview.ShapeableImageView;

public final class BannerItemHolder extends BaseItemHolder {

    public final ImageRowHolder binding4;

    public BannerItemHolder(ImageRowHolder binding4) {
        super(binding4);
        this.binding4 = binding4;
    }

    @Override
    public final void bind(ListItem item) {
        // Any other ListItem type throws ClassCastException here.
        branches.UserBranchItem userBranch = (DefaultUserBranch) item;
        ImageRowHolder binding = this.binding4;
        TextView nameText = binding.nameText;
        nameText.setText(userBranch.userBranch.displayName);
        ShapeableImageView picture = binding.avatarImage;
        com.bumptech.glide.c_2.Z(picture, userBranch.userBranch.avatar);
    }
}
