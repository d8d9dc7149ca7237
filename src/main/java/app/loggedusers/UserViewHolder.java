/*
 * Row holder that keeps the row binding and adapter and attaches both click listeners once, at
 * creation: kind 0 on the row root and kind 1 on the logout button. The listeners read the
 * position on each click, so they stay correct after rebinding.
 */
package app.loggedusers;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FollowUpRowHolder;

public final class UserViewHolder extends RecyclerView.ViewHolder {

  public UserViewHolder(
      final LoggedUsersAdapter adapter, final FollowUpRowHolder binding) {
    super(binding.getLinearLayout());
    this.adapter = adapter;
    this.binding = binding;
    LinearLayout linear = binding.getLinearLayout();
    linear.setOnClickListener(new RowClickListener(this, adapter, 0));
    ((ImageView) binding.second)
        .setOnClickListener(new RowClickListener(this, adapter, 1));
  }

  public final FollowUpRowHolder binding;

  public final LoggedUsersAdapter adapter;
}
