/*
 * Flow collector that applies settings state to the notification switches. Kind 0 takes a nullable
 * Boolean for the newsfeed switch row and kind 1 one for the system switch row. Every other kind
 * takes a nullable message and hands it, with the fragment's context, to G0. Each emit completes
 * without suspending and returns Unit.
 */
package app.async;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.binding.SettingsBinding;

import com.vellalix.ui.fragments.SettingsFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ToggleCollector implements FlowCollector {
    public final int kind;
    public final SettingsFragment fragment;

    public ToggleCollector(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                updateToggles((Boolean) value);
                return unit;
            case 1:
                updateToggles((Boolean) value);
                return unit;
            default: {
                String message = (String) value;
                // A null message is ignored, as is one that arrives while the fragment has no
                // context.
                if (message != null) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        com.bumptech.glide.c_2.G0(context, message);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * A null value means the state is not known yet: the switch is unchecked and hidden (GONE) and
     * its progress view is shown. Any Boolean checks or unchecks the switch, shows it and hides
     * the progress view. Example: TRUE gives checked, VISIBLE, and progress GONE.
     */
    public final Unit updateToggles(Boolean value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        View row = null;
        SettingsFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                SettingsBinding binding = fragment.binding;
                SwitchCompat newsfeedSwitch = binding != null ? binding.notificationsNewsfeedSwitch : null;
                if (newsfeedSwitch != null) {
                    // setChecked notifies any attached OnCheckedChangeListener when the checked
                    // state actually changes.
                    newsfeedSwitch.setChecked(value != null ? value.booleanValue() : false);
                }
                SettingsBinding binding1 = fragment.binding;
                View switchView = binding1 != null ? binding1.notificationsNewsfeedSwitch : null;
                if (switchView != null) {
                    switchView.setVisibility(value != null ? 0 : 8);
                }
                SettingsBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    // Each view lookup re-reads fragment.binding and skips that step when it is
                    // null.
                    row = binding2.notificationsNewsfeedProgress;
                }
                if (row != null) {
                    row.setVisibility(value != null ? 8 : 0);
                }
                return unit;
            }
            default: {
                SettingsBinding binding = fragment.binding;
                // The system switch follows the same rules with notificationsSystemProgress.
                SwitchCompat activitySwitch = binding != null ? binding.notificationSystemSwitch : null;
                if (activitySwitch != null) {
                    activitySwitch.setChecked(value != null ? value.booleanValue() : false);
                }
                SettingsBinding binding1 = fragment.binding;
                View switchView = binding1 != null ? binding1.notificationSystemSwitch : null;
                if (switchView != null) {
                    switchView.setVisibility(value != null ? 0 : 8);
                }
                SettingsBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    row = binding2.notificationsSystemProgress;
                }
                if (row != null) {
                    row.setVisibility(value != null ? 8 : 0);
                }
                return unit;
            }
        }
    }
}
