/*
 * Handles the two notification mute switches in settings: kind 0 drives the newsfeed toggle
 * (primaryToggle) and every other kind drives the activity toggle (secondaryToggle). On each
 * change it compares the checked state with the view model's current StateFlow value. It launches
 * one of four toggle coroutines in viewModelScope only when they differ, then logs an analytics
 * event naming the direction. Because of that comparison, a switch set to a state the model
 * already holds launches nothing.
 */
package app.async;

import android.content.Context;
import android.widget.CompoundButton;

import app.analytics.Analytics;
import app.vellalix.codec.AbstractDecoder;
import app.context.AppContextHolder;

import com.vellalix.ui.fragments.SettingsFragment;
import com.vellalix.ui.fragments.SettingsToggleFourCoroutine;
import com.vellalix.ui.fragments.SettingsToggleOneCoroutine;
import com.vellalix.ui.fragments.SettingsToggleThreeCoroutine;
import com.vellalix.ui.fragments.SettingsToggleTwoCoroutine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public final class MuteSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final SettingsFragment fragment;

    public MuteSwitchListener(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int kind = this.kind;
        SettingsFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                int index = SettingsFragment.SETTINGS_INDEX;
                SettingsFragment.SettingsFragmentViewModel model = fragment.getViewModel();
                StateFlow newsfeedMuted = model.primaryToggle;
                Context context;
                if (isChecked) {
                    if (!Intrinsics.areEqual(newsfeedMuted.getValue(), Boolean.TRUE)) {
                        // Checked means notifications on, which is logged as Unmuted. The
                        // coroutine is launched unless primaryToggle already holds TRUE, so a null
                        // value also launches it.
                        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.viewModelScope(model), null, 0, new SettingsToggleThreeCoroutine(model, null), 3);
                    }
                    context = fragment.getContext();
                    // A detached fragment skips only the log; the coroutine above has already been
                    // launched in the view model's scope.
                    if (context == null) {
                        return;
                    }
                } else {
                    if (!Intrinsics.areEqual(newsfeedMuted.getValue(), Boolean.FALSE)) {
                        // Unchecked launches the opposite update unless the value is already
                        // FALSE; a null value launches it too.
                        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.viewModelScope(model), null, 0, new SettingsToggleOneCoroutine(model, null), 3);
                    }
                    context = fragment.getContext();
                    if (context == null) {
                        return;
                    }
                }
                // Each direction logs its own event name, and only while the
                // fragment is attached. It is logged even when no update was launched.
                Analytics.logEvent(context, isChecked ? "Settings/Newsfeed Unmuted" : "Settings/Newsfeed Muted");
                return;
            }
            default: {
                int index = SettingsFragment.SETTINGS_INDEX;
                SettingsFragment.SettingsFragmentViewModel model = fragment.getViewModel();
                StateFlow activityMuted = model.secondaryToggle;
                Context context;
                String event;
                if (isChecked) {
                    // The activity toggle follows the same rule: a launch happens only when
                    // secondaryToggle differs from the checked state, with null counting as
                    // different.
                    if (!Intrinsics.areEqual(activityMuted.getValue(), Boolean.TRUE)) {
                        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.viewModelScope(model), null, 0, new SettingsToggleFourCoroutine(model, null), 3);
                    }
                    context = fragment.getContext();
                    if (context == null) {
                        return;
                    }
                    // The event name is picked after the context check, so nothing is logged while
                    // the fragment has no context.
                    event = "Settings/Activity Unmuted";
                } else {
                    if (!Intrinsics.areEqual(activityMuted.getValue(), Boolean.FALSE)) {
                        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.viewModelScope(model), null, 0, new SettingsToggleTwoCoroutine(model, null), 3);
                    }
                    context = fragment.getContext();
                    if (context == null) {
                        return;
                    }
                    event = "Settings/Activity Muted";
                }
                Analytics.logEvent(context, event);
                return;
            }
        }
    }
}
