/*
 * Holds fragment_settings' views in final fields, so the settings screen reaches each switch,
 * spinner and row without id lookups. The public constructor takes all seventeen views, root
 * included, already found, and only stores them. Nothing is checked, so a null argument leaves its
 * field null. getRoot returns the ScrollView root.
 */
package app.binding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding of fragment_settings (SettingsFragment looks its views up): the switches (theme,
 * shake to report, experimental features, muted news feed / system notifications with their
 * spinners), the location, privacy and terms rows, the preview section and the subscription
 * section (get Pulse Pro, restore / manage).
 */
public final class SettingsBinding implements ViewBinding {
    public final ScrollView rootView;
    public final ImageButton backButton;
    public final SwitchMaterial experimentalSwitch;
    public final SwitchMaterial forceDarkThemeSwitch;
    public final RelativeLayout getPulseProContainer;
    public final RelativeLayout locationSettingsContainer;
    /**
     * The singular notification here differs from the plural in notificationsSystemProgress,
     * though both belong to the system notifications setting; search both spellings when renaming.
     */
    public final SwitchMaterial notificationSystemSwitch;
    /**
     * The spinner that goes with notificationsNewsfeedSwitch.
     */
    public final ProgressBar notificationsNewsfeedProgress;
    public final SwitchMaterial notificationsNewsfeedSwitch;
    public final ProgressBar notificationsSystemProgress;
    public final LinearLayout previewLayout;
    public final RelativeLayout privacyInfoContainer;
    public final RelativeLayout restoreSubscriptionsContainer;
    public final TextView restoreSubscriptionsText;
    public final SwitchMaterial shakeToReportSwitch;
    public final LinearLayout subscriptionsContainer;
    public final RelativeLayout termsInfoContainer;

    /**
     * After rootView, the parameters run in alphabetical order of their names. Many share a type
     * (five SwitchMaterial, five RelativeLayout), so swapping two arguments of the same type still
     * compiles and silently binds the wrong view.
     */
    public SettingsBinding(ScrollView rootView, ImageButton backButton, SwitchMaterial experimentalSwitch,
            SwitchMaterial forceDarkThemeSwitch, RelativeLayout getPulseProContainer,
            RelativeLayout locationSettingsContainer, SwitchMaterial notificationSystemSwitch,
            ProgressBar notificationsNewsfeedProgress, SwitchMaterial notificationsNewsfeedSwitch,
            ProgressBar notificationsSystemProgress, LinearLayout previewLayout,
            RelativeLayout privacyInfoContainer, RelativeLayout restoreSubscriptionsContainer,
            TextView restoreSubscriptionsText, SwitchMaterial shakeToReportSwitch,
            LinearLayout subscriptionsContainer, RelativeLayout termsInfoContainer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.experimentalSwitch = experimentalSwitch;
        this.forceDarkThemeSwitch = forceDarkThemeSwitch;
        this.getPulseProContainer = getPulseProContainer;
        this.locationSettingsContainer = locationSettingsContainer;
        this.notificationSystemSwitch = notificationSystemSwitch;
        this.notificationsNewsfeedProgress = notificationsNewsfeedProgress;
        this.notificationsNewsfeedSwitch = notificationsNewsfeedSwitch;
        this.notificationsSystemProgress = notificationsSystemProgress;
        this.previewLayout = previewLayout;
        this.privacyInfoContainer = privacyInfoContainer;
        this.restoreSubscriptionsContainer = restoreSubscriptionsContainer;
        this.restoreSubscriptionsText = restoreSubscriptionsText;
        this.shakeToReportSwitch = shakeToReportSwitch;
        this.subscriptionsContainer = subscriptionsContainer;
        this.termsInfoContainer = termsInfoContainer;
    }

    /**
     * Narrows ViewBinding's View return type to ScrollView, so callers can scroll without a cast.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
