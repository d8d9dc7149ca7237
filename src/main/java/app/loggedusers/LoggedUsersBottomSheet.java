/*
 * Bottom sheet that lists the logged-in users for switching or logging out. Its HiltFragment base
 * injects loggedInUserCoordinator during onAttach. onCreateView then binds the layout, builds a
 * LoggedUsersAdapter with that store and this sheet as listener, and submits the store's users.
 * Row taps come back through RowClickListener and UserActionCallback, which read usersAdapter and
 * the store from this sheet.
 */
package app.loggedusers;

import app.async.ClickHandler;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalix.R;

import kotlin.jvm.internal.Intrinsics;

import app.core.LoggedInUserStore;

import androidx.recyclerview.widget.ListAdapter;

import app.binding.SearchTabsBinding;

public final class LoggedUsersBottomSheet extends HiltFragment
    implements LoggedUsersListener {

  @Override
  public final void onCreate(final Bundle bundle) {
    super.onCreate(bundle);
    // Style 2 is DialogFragment.STYLE_NO_FRAME.
    setStyle(2, R.style.AppBottomSheetDialogTheme);
  }

  @Override
  public final View onCreateView(
      final LayoutInflater inflater,
      final ViewGroup container,
      final Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    final View inflate = inflater.inflate(R.layout.logged_users_bottom_sheet, container, false);
    // Same pattern as row creation: the id is set before each lookup, so a null result throws
    // naming that view.
    int missingId = R.id.add_new_user_container;
    final ConstraintLayout addNewUserContainer =
        (ConstraintLayout) com.bumptech.glide.e_2.C(inflate, R.id.add_new_user_container);
    if (addNewUserContainer != null) {
      missingId = R.id.nodge;
      final View nodge = com.bumptech.glide.e_2.C(inflate, R.id.nodge);
      if (nodge != null) {
        missingId = R.id.plus_icon;
        ImageView plus_icon = (ImageView) com.bumptech.glide.e_2.C(inflate, R.id.plus_icon);
        if (plus_icon != null) {
          missingId = R.id.recycler_view;
          RecyclerView recycler_view = (RecyclerView) com.bumptech.glide.e_2.C(inflate, R.id.recycler_view);
          if (recycler_view != null) {

            this.binding = new SearchTabsBinding((ConstraintLayout) inflate,
                addNewUserContainer, nodge, plus_icon, recycler_view, 7);
            // Throws if injection has not run, so this relies on onAttach having happened before
            // onCreateView, which the fragment lifecycle guarantees.
            final LoggedInUserStore coordinator = this.getLoggedInUserCoordinator();
            final LoggedUsersAdapter usersAdapter =
                new LoggedUsersAdapter(coordinator, this);
            this.usersAdapter = usersAdapter;
            final SearchTabsBinding viewBinding = this.binding;
            if (viewBinding != null) {
              final RecyclerView recyclerView = (RecyclerView) viewBinding.searchView;
              recyclerView.setAdapter(usersAdapter);
              recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
              // Declares that adapter changes never change the RecyclerView's own size, so list
              // updates skip a full relayout of the sheet.
              recyclerView.setHasFixedSize(true);
              final ConstraintLayout constraintLayout = (ConstraintLayout) viewBinding.searchText;
              final ClickHandler clickHandler = new ClickHandler(this, 1);
              constraintLayout.setOnClickListener(clickHandler);
            }

            final ListAdapter adapter = this.usersAdapter;
            ConstraintLayout mainConstraintLayout = null;

            if (adapter != null) {
              // The first list comes straight from the store; after a logout, UserActionCallback
              // resubmits a fresh loadUsers() result.
              adapter.submitList(this.getLoggedInUserCoordinator().loadUsers());
              final SearchTabsBinding rootBinding = this.binding;
              if (rootBinding != null) {
                mainConstraintLayout = rootBinding.getRootConstraintLayout();
              }
              return mainConstraintLayout;
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("usersAdapter");
              throw null;
            }
          }
        }
      }
    }
    final String name = inflate.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  /**
   * Until HiltFragment.injectIfNeeded has set the field, this throws an uninitialized-property
   * error naming it rather than returning null.
   */
  public final LoggedInUserStore getLoggedInUserCoordinator() {
    final LoggedInUserStore coordinator = this.loggedInUserCoordinator;
    if (coordinator == null) {
      Intrinsics.throwUninitializedPropertyAccessException("loggedInUserCoordinator");
      throw null;
    }
    return coordinator;
  }

  /**
   * View binding for the sheet, assigned in onCreateView.
   */
  public SearchTabsBinding binding;

  /**
   * Null until onCreateView runs; UserActionCallback reads it to resubmit the list after a logout.
   */
  public LoggedUsersAdapter usersAdapter;

  public LoggedInUserStore loggedInUserCoordinator;

  public static final int dialogStyle = 0;
}
