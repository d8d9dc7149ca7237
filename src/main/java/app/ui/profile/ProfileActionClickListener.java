/*
 * Handles the profile screen's fixed actions, chosen by the action code given at construction: 0
 * navigates to settings, 1 to help and 2 signs out. Any other value, such as the 3 that
 * ProfileStateCollector uses for the avatar, opens the logged-users bottom sheet.
 * ProfileStateCollector builds these listeners and attaches them to its views. Analytics events
 * are sent only when the fragment still has a context at click time.
 */
package app.ui.profile;

import analytics.Analytics;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.loggedusers.LoggedUsersBottomSheet;

import app.media.ContextHolder;
import app.media.PushRefresher;

import app.ui.handlers.MainActivityRunnable;

import com.vellalix.R;
import com.vellalix.ui.MainActivity;
import com.vellalix.ui.fragments.internal.user.profile.ProfileFragment;

import crashreport.CrashReporter;

import launcher.CoroutineLauncher;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;

import app.config.VaptSyncService;

public final class ProfileActionClickListener implements View.OnClickListener {

    public final int action;
    public final ProfileFragment fragment;

    public ProfileActionClickListener(ProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int flags = ProfileFragment.NO_FLAGS;
                com.google.protobuf.g_2.j(fragment).navigate(R.id.action_mainFragment_to_settingsFragment, null, null);
                Context context = fragment.getContext();
                if (context != null) {
                    // The event is logged after navigation is requested, and only while the
                    // fragment has a context.
                    Analytics.logEvent(context, "Profile/Settings");
                }
                break;
            }
            case 1: {
                int flags = ProfileFragment.NO_FLAGS;
                com.google.protobuf.g_2.j(fragment).navigate(R.id.action_mainFragment_to_helpFragment, null, null);
                Context context = fragment.getContext();
                if (context != null) {
                    Analytics.logEvent(context, "Profile/Help");
                }
                break;
            }
            case 2: {
                int flags = ProfileFragment.NO_FLAGS;
                FragmentActivity fragmentActivity = fragment.getActivity();
                MainActivity activity;
                // Only a MainActivity host can be signed out from here; any other host skips the
                // whole sign-out and still logs the event below.
                if (fragmentActivity instanceof MainActivity) {
                    activity = (MainActivity) fragmentActivity;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    // The blocking dialog is shown only while the activity is not finishing, but
                    // the sign-out steps below run either way.
                    if (!activity.isFinishing()) {
                        ProgressDialog progressDialog = new ProgressDialog(activity, R.style.Widget_App_AlertDialogStyle);
                        // Stored on the activity's progressDialog field; the next steps read it
                        // back from there, hence their null checks.
                        activity.progressDialog = progressDialog;
                        progressDialog.setMessage(activity.getString(R.string.Alert_signingOut));
                        Dialog dialog = activity.progressDialog;
                        if (dialog != null) {
                            // Not cancelable, so back presses or outside taps cannot dismiss it
                            // during sign-out.
                            dialog.setCancelable(false);
                        }
                        Dialog shownDialog = activity.progressDialog;
                        if (shownDialog != null) {
                            shownDialog.show();
                        }
                    }
                    // Runs on the background dispatcher in GlobalScope rather than the
                    // fragment's scope.
                    ContextHolder holder = new ContextHolder(activity, activity.getAccount());
                    // The holder built just above from the account is handed to PushRefresher
                    // before that account's profile, current user and sync result are set to null
                    // below.
                    CoroutineLauncher.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), 0,
                            new PushRefresher(holder), 2);
                    activity.getSessionStore().logout();
                    VaptSyncService sessionStore = activity.getAccount();
                    sessionStore.userProfile = null;
                    sessionStore.currentUser = null;
                    sessionStore.syncResult = null;
                    // Finish the sign-out on the main thread after a short delay.
                    new Handler(Looper.getMainLooper()).postDelayed(new MainActivityRunnable(activity, 0), 1000L);
                }
                Context context = fragment.getContext();
                if (context != null) {
                    // Logged even when the host was not a MainActivity and nothing was signed out.
                    Analytics.logEvent(context, "Profile/Logout");
                }
                break;
            }
            default: {
                int flags = ProfileFragment.NO_FLAGS;
                // Records a crash-report breadcrumb before opening the sheet; the string passed to
                // show is the tag under which the sheet is added to the child fragment manager.
                CrashReporter.getInstance().log("profile_avatar");
                new LoggedUsersBottomSheet().show(fragment.getChildFragmentManager(), "Logged Users Bottom Sheet");
                break;
            }
        }
    }
}
