/*
 * Routes settings row clicks by kind to in-app navigation, an external page, or actions on the
 * host activity. Navigation goes through a NavController, and the Play page opens only while the
 * fragment has a context. Kind 3 and every unlisted kind disable the clicked view and cast the
 * host activity to MainActivity.
 */
package app.async;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import app.media.DialogUtilsKt;

import com.vellalix.R;
import com.vellalix.ui.MainActivity;
import com.vellalix.ui.fragments.SettingsFragment;

/**
 * Click handler for the settings rows. Kind 0 opens the purchase screen, 1 opens the Play
 * subscriptions page, 2 goes back, 3 opens the location settings, and any other value reloads the
 * app.
 */
public final class SubscriptionClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingsFragment fragment;

    public SubscriptionClickListener(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SettingsFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                int index = SettingsFragment.SETTINGS_INDEX;
                NavController navigationController = com.google.protobuf.g_2.j(fragment);
                Bundle bundle = new Bundle();
                // An empty Bundle and null NavOptions follow the action with no arguments and no
                // custom options.
                navigationController.navigate(R.id.action_settingsFragment_to_purchaseSubscriptionFragment, bundle, null);
                return;
            }
            case 1: {
                int index = SettingsFragment.SETTINGS_INDEX;
                Context context = fragment.getContext();
                if (context != null) {
                    DialogUtilsKt.openUrl(context, "https://play.google.com/store/account/subscriptions");
                }
                return;
            }
            case 2: {
                int index = SettingsFragment.SETTINGS_INDEX;
                // popBackStack returns to the previous destination; its boolean result is ignored.
                com.google.protobuf.g_2.j(fragment).popBackStack();
                return;
            }
            case 3: {
                // Disabled until the settings show again (onResume), so a second tap opens nothing.
                view.setEnabled(false);
                ((MainActivity) fragment.requireActivity()).openLocationSettings(true);
                return;
            }
            default: {
                int index = SettingsFragment.SETTINGS_INDEX;
                // As with kind 3, the view is disabled first so repeated taps during the reload
                // are ignored. requireActivity throws if the fragment is no longer attached.
                view.setEnabled(false);
                ((MainActivity) fragment.requireActivity()).reloadApp(true);
                return;
            }
        }
    }
}
