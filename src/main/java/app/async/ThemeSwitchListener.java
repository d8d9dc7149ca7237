/*
 * Handles two settings switches. Kind 0 flips the app between light and dark theme based on the
 * mode now in effect, persisting a ForceDarkTheme flag in the shared preferences. Every other kind
 * stores the experimental-features choice per user profile, reloads the flag and recreates the
 * activity so the change takes effect.
 */
package app.async;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.datamodels.UserProfile;
import app.util2.AppUtils;

import com.vellalix.VellalixApplication;
import com.vellalix.ui.fragments.SettingsFragment;

import java.lang.ref.WeakReference;

import androidx.appcompat.app.AppCompatDelegate;

public final class ThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final SettingsFragment fragment;
    public final SharedPreferences preferences;

    public ThemeSwitchListener(SettingsFragment fragment, SharedPreferences preferences, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.preferences = preferences;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int kind = this.kind;
        SharedPreferences preferences = this.preferences;
        SettingsFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                int index = SettingsFragment.SETTINGS_INDEX;
                // uiMode & 0x30 is Configuration.UI_MODE_NIGHT_MASK, where 16 is UI_MODE_NIGHT_NO
                // and 32 is UI_MODE_NIGHT_YES. The checked state is ignored: light switches to
                // dark, dark switches back to light, and an undefined mode (0) changes nothing.
                int nightMode = fragment.getResources().getConfiguration().uiMode & 0x30;
                if (nightMode != 16) {
                    if (nightMode == 32) {
                        SharedPreferences.Editor editor = preferences.edit();
                        if (editor != null) {
                            // Leaving dark removes the flag rather than storing false;
                            // setDefaultNightMode(1) then selects MODE_NIGHT_NO.
                            editor.remove("ForceDarkTheme");
                            editor.apply();
                        }
                        AppCompatDelegate.setDefaultNightMode(1);
                    }
                } else {
                    SharedPreferences.Editor editor = preferences.edit();
                    if (editor != null) {
                        editor.putBoolean("ForceDarkTheme", true);
                        editor.apply();
                    }
                    // 2 is MODE_NIGHT_YES; the flag is written with apply, which saves
                    // asynchronously.
                    AppCompatDelegate.setDefaultNightMode(2);
                }
                return;
            }
            default: {
                int index = SettingsFragment.SETTINGS_INDEX;
                UserProfile userProfile = fragment.getVapt().userProfile;
                if (userProfile != null) {
                    String profileId = userProfile.profileId;
                    if (profileId != null) {
                        // The key is "ExperimentalFeatures" followed by the profile id; for
                        // example, profile "42" gives "ExperimentalFeatures42". Nothing is stored
                        // when the profile or its id is null.
                        preferences.edit().putBoolean("ExperimentalFeatures".concat(profileId), isChecked).apply();
                        WeakReference reference = VellalixApplication.applicationReference;
                        AppUtils.loadExperimentalFlag(fragment.requireContext(), profileId);
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            // recreate is called only after loadExperimentalFlag, so the rebuilt
                            // activity starts once the flag has been reloaded.
                            activity.recreate();
                        }
                    }
                }
                return;
            }
        }
    }
}
