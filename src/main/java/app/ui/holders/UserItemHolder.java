/*
 * Binds a UserBranchItem row through a ListScreenBinding. It writes the user's displayName into
 * the binding's emptyText view and passes the avatar, together with the recyclerView view cast to
 * ShapeableImageView, to c_2.Z.
 */
package app.ui.holders;

import android.widget.TextView;

import app.binding.ListScreenBinding;

import branches.ListItem;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * ViewHolder for displaying a {@link branches.UserBranchItem} item.
 *
 */
public final class UserItemHolder extends BaseItemHolder {

    public final ListScreenBinding binding2;

    public UserItemHolder(ListScreenBinding binding2) {
        super(binding2);
        this.binding2 = binding2;
    }

    @Override
    public final void bind(ListItem item) {
        // Any UserBranchItem subtype passes this cast; other ListItem kinds throw
        // ClassCastException.
        branches.UserBranchItem userBranch = (branches.UserBranchItem) item;
        ListScreenBinding binding = this.binding2;
        ((TextView) binding.emptyText).setText(userBranch.userBranch.displayName);
        ShapeableImageView picture = (ShapeableImageView) binding.recyclerView;
        com.bumptech.glide.c_2.Z(picture, userBranch.userBranch.avatar);
    }
}
