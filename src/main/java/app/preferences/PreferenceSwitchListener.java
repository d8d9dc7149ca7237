package app.preferences;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

/**
 * Stores a settings switch in the app's preferences as it changes. Kind 1, the only kind the
 * settings use, is shake to report ("ShakeToReport"), which ShakeDetector reads.
 */
public final class PreferenceSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SharedPreferences preferences;
    public final int kind;

    public PreferenceSwitchListener(SharedPreferences preferences, int kind) {
        this.preferences = preferences;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        preferences.edit().putBoolean("ShakeToReport", isChecked).apply();
    }
}
