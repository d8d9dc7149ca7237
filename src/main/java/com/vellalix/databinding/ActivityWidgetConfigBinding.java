/*
 * Binds the inflated activity_widget_config tree to typed fields. inflate creates the tree without
 * a parent and passes it to bind, which looks up each of the six required child views in a fixed
 * order. It builds the binding only after every lookup succeeds. Callers use getRoot as the screen
 * content and read the public final fields directly, and a missing view stops construction with an
 * exception naming it.
 */
package com.vellalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.vellalix.R;

/**
 * View binding of activity_widget_config: the widget's level picker (badgeView holds the radio
 * list, subtitleText is the save button), its message, spinner and cancel / log in buttons.
 */
public final class ActivityWidgetConfigBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout badgeView;

    public final TextView cancelButton;

    public final TextView loginButton;

    public final TextView messageText;

    public final ProgressBar progressBar;

    public final TextView subtitleText;

    private ActivityWidgetConfigBinding(LinearLayout rootView, FrameLayout badgeView, TextView cancelButton,
            TextView loginButton, TextView messageText, ProgressBar progressBar, TextView subtitleText) {
        this.rootView = rootView;
        this.badgeView = badgeView;
        this.cancelButton = cancelButton;
        this.loginButton = loginButton;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWidgetConfigBinding inflate(LayoutInflater inflater) {
        // A null parent means no parent LayoutParams are built from the root's layout attributes,
        // so the caller attaches the tree itself.
        return bind(inflater.inflate(R.layout.activity_widget_config, null, false));
    }

    /**
     * Each lookup overwrites id before it is tested, so when a check fails, id still holds the
     * missing view. For example, with login_button absent, id ends as R.id.login_button and the
     * exception names that resource, while later ids such as message_text are never searched.
     */
    public static ActivityWidgetConfigBinding bind(View rootView) {
        int id = R.id.badge_view;
        FrameLayout badgeView = rootView.findViewById(id);
        if (badgeView != null) {
            id = R.id.cancel_button;
            TextView cancelButton = rootView.findViewById(id);
            if (cancelButton != null) {
                id = R.id.login_button;
                TextView loginButton = rootView.findViewById(id);
                if (loginButton != null) {
                    id = R.id.message_text;
                    TextView messageText = rootView.findViewById(id);
                    if (messageText != null) {
                        id = R.id.progress_bar;
                        ProgressBar progressBar = rootView.findViewById(id);
                        if (progressBar != null) {
                            id = R.id.subtitle_text;
                            TextView subtitleText = rootView.findViewById(id);
                            if (subtitleText != null) {
                                // The root is cast to LinearLayout, so the layout must keep a
                                // LinearLayout root or binding throws ClassCastException.
                                return new ActivityWidgetConfigBinding((LinearLayout) rootView, badgeView, cancelButton,
                                        loginButton, messageText, progressBar, subtitleText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
