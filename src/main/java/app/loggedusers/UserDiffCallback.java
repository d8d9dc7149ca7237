package app.loggedusers;

import androidx.recyclerview.widget.DiffUtil;

import app.core.LoggedInUser;

/**
 * Passed to the base list adapter by LoggedUsersAdapter's constructor. A row is the same user when the profile id
 * matches, and unchanged when the whole stored entry is equal.
 */
public final class UserDiffCallback extends DiffUtil.ItemCallback<LoggedInUser> {
  @Override
  public final boolean areItemsTheSame(LoggedInUser oldItem, LoggedInUser newItem) {
    return oldItem.userProfile.profileId.equals(newItem.userProfile.profileId);
  }

  @Override
  public final boolean areContentsTheSame(LoggedInUser oldItem, LoggedInUser newItem) {
    return oldItem.equals(newItem);
  }
}
