/*
 * Click handler shared by user rows. Kind 0 is set on the row itself and switches to the tapped
 * user; any other kind is set on the logout button and opens a confirmation dialog. Both look up
 * the user at click time, from the adapter's current list, by the holder's binding position, and
 * hand the follow-up to a UserActionCallback on the bottom sheet.
 */
package app.loggedusers;

import app.media.DialogUtilsKt;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.vellalix.R;

import kotlin.jvm.internal.Intrinsics;

import app.core.LoggedInUser;
import app.core.LoggedInUserStore;

public final class RowClickListener implements View.OnClickListener {

  public RowClickListener(
      final UserViewHolder viewHolder,
      final LoggedUsersAdapter fragment,
      final int kind) {
    this.kind = kind;
    this.viewHolder = viewHolder;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View view) {
    // Starts true and becomes false when the chosen user has a token. A kind 1 callback gets it:
    // true calls MainActivity.onLogout, false reinitializes the app with the profile and dismisses
    // the sheet.
    boolean isLoggedIn = true;

    int kind = this.kind;
    switch (kind) {
      case 0:
        {
          // Row tapped: make this user the current one.
          final UserViewHolder viewHolder = this.viewHolder;
          final LoggedUsersAdapter fragment = this.fragment;
          Intrinsics.checkNotNullParameter(viewHolder, "this$0");
          Intrinsics.checkNotNullParameter(fragment, "this$1");
          final int position = viewHolder.getBindingAdapterPosition();
          // NO_POSITION means the holder's row is no longer in the adapter, for example
          // mid-removal; the tap is then ignored.
          if (position != RecyclerView.NO_POSITION) {
            final LoggedInUser user =
                fragment.getCurrentList().get(position);

            final LoggedUsersListener listener = fragment.clickListener;

            Intrinsics.checkNotNull(user);
            // The listener must be the bottom sheet; any other LoggedUsersListener fails this
            // cast.
            final LoggedUsersBottomSheet sheet = (LoggedUsersBottomSheet) listener;
            sheet.getClass();
            final LoggedInUserStore store = sheet.getLoggedInUserCoordinator();
            final UserActionCallback callback =
                new UserActionCallback(sheet, user, 1);
            // The user is saved first, then the store's cachedUser is cleared and loaded is set,
            // all before the callback runs.
            store.saveUser(user);
            store.cachedUser = null;
            store.loaded = true;
            if (user.token != null) { isLoggedIn = false; }
            callback.e(isLoggedIn);
          }
          break;
        }
      default:
        {
          // Logout button tapped: ask for confirmation first.
          final UserViewHolder viewHolder = this.viewHolder;
          Intrinsics.checkNotNullParameter(viewHolder, "this$0");
          final LoggedUsersAdapter fragment = this.fragment;
          Intrinsics.checkNotNullParameter(fragment, "this$1");
          final int position = viewHolder.getBindingAdapterPosition();
          if (position != RecyclerView.NO_POSITION) {
            final LoggedInUser user = fragment.getCurrentList()
                .get(position);
            Intrinsics.checkNotNull(user);
            final LoggedUsersBottomSheet sheet =
                (LoggedUsersBottomSheet) fragment.clickListener;
            sheet.getClass();
            // getContext() can return null once the sheet is detached; no dialog is shown then.
            final Context context = sheet.getContext();
            if (context != null) {
              final String title = sheet.getString(R.string.MultiUserLogin_Logout_Title);
              Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
              final String message =
                  sheet.getString(R.string.MultiUserLogin_Logout_ConfirmationMessage);
              Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
              final String logOut = sheet.getString(R.string.Log_out);
              Intrinsics.checkNotNullExpressionValue(logOut, "getString(...)");
              final String cancel = sheet.getString(R.string.Cancel);
              Intrinsics.checkNotNullExpressionValue(cancel, "getString(...)");
              // The kind 0 callback removes this user from the store when invoked with true.
              DialogUtilsKt.showMessageDialog(context, title, message, logOut, cancel,
                  new UserActionCallback(sheet, user, 0));
            }
          }
        }
    }
  }

  public final UserViewHolder viewHolder;

  public final LoggedUsersAdapter fragment;

  public final int kind;
}
