package app.loggedusers;

import events.LogoutEvent;

import android.app.Activity;
import android.content.Context;

import com.vellalix.VellalixApplication;
import com.vellalix.ui.MainActivity;

import java.lang.ref.Reference;
import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import net.renvanix.ActivityUtils;

import app.core.LoggedInUser;
import app.core.LoggedInUserStore;

import kotlin.Unit;

import androidx.recyclerview.widget.ListAdapter;

import jm.c_2;

/**
 * Follow-up action for a user picked in the bottom sheet, invoked with a boolean through e. Kind
 * 0, when the flag is true, removes the user from the store's list and refreshes the sheet's
 * adapter. Any other kind, on true, sends a LogoutEvent to the hosting MainActivity. On false it
 * reinitializes the application with the user's profile and dismisses the sheet.
 */
public final class UserActionCallback
    extends Lambda<Object> implements c_2 {

  public UserActionCallback(
      final LoggedUsersBottomSheet fragment, final LoggedInUser user, final int kind) {
    super(1);
    this.kind = kind;
    this.fragment = fragment;
    this.user = user;
  }

  public final void invoke(final boolean isConfirm) {
    int kind = this.kind;
    LoggedInUser user = this.user;
    LoggedUsersBottomSheet fragment = this.fragment;

    switch (kind) {
      case 0:
        // Logout confirmed: remove the user from the stored list.
        if (isConfirm) {
          final LoggedInUserStore store = fragment.getLoggedInUserCoordinator();
          Intrinsics.checkNotNullParameter(user, "user");
          // The loaded list is copied before removal. remove drops the first equal entry; if none
          // matches, the unchanged list is persisted again.
          final ArrayList users = new ArrayList(store.loadUsers());
          users.remove(user);
          store.persistUsers(users);
          ListAdapter adapter = fragment.usersAdapter;
          if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("usersAdapter");
            throw null;
          }
          // Resubmits a fresh read of the store rather than the local copy, so the adapter shows
          // whatever loadUsers now returns.
          adapter.submitList(fragment.getLoggedInUserCoordinator().loadUsers());
        }
        break;
      default:
        if (isConfirm) {
          Context fragmentContext = fragment.getContext();
          Activity activity = null;
          if (fragmentContext != null) {
            activity = ActivityUtils.findActivity(fragmentContext);
          }
          MainActivity mainActivity;
          // Only a MainActivity host receives the event; with no context, or another activity
          // type, nothing happens.
          if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
          } else {
            mainActivity = null;
          }
          if (mainActivity != null) {
            mainActivity.onLogout(new LogoutEvent());
          }
        } else {

          Reference reference = VellalixApplication.applicationReference;

          if (reference != null) {
            VellalixApplication vellalixApplication =
                (VellalixApplication) reference.get();
            if (vellalixApplication != null) {
              vellalixApplication.reinitializeVapt(user.userProfile);
            }
          }

          fragment.dismiss();
        }
    }

  }

  @Override
  public final Object e(final Object p1) {
    Object unit = Unit.INSTANCE;
    switch (kind) {
      case 0:
        {
          // p1 must be a Boolean: any other type fails the cast, and null fails unboxing. Both
          // kinds return Unit.
          this.invoke(((Boolean)p1).booleanValue());
          return unit;
        }
      default:
        {
          this.invoke(((Boolean)p1).booleanValue());
          return unit;
        }
    }
  }

  public final LoggedUsersBottomSheet fragment;

  public final LoggedInUser user;

  public final int kind;
}
