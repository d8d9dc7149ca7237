package com.vellalix.widget;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vellalix.databinding.ActivityWidgetConfigBinding;

import app.widget.BackPressCallback;
import app.widget.WidgetConfigClickListener;
import app.widget.WidgetConfigListLambda;
import app.widget.WidgetConfigViewModel;

/**
 * The widget's configuration screen (APPWIDGET_CONFIGURE): lists the signed-in user's community
 * levels as radio buttons and saves the chosen one for the widget being placed. Until a save, the
 * host gets RESULT_CANCELED and drops the widget; back presses are swallowed, so the screen ends
 * through save, cancel or log in.
 */
public final class WidgetConfigActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {
    public static final int initMarker = 0;

    public ActivityWidgetConfigBinding binding;
    /** The display name of the checked level; save matches it back to a loaded level. */
    public String selectedProfileName;
    public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    private WidgetConfigViewModel viewModel;

    public final WidgetConfigViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(WidgetConfigViewModel.class);
        }
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        // Started without a widget to configure: nothing to do.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }
        binding = ActivityWidgetConfigBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback());
        binding.subtitleText.setOnClickListener(new WidgetConfigClickListener(this, 0));
        binding.cancelButton.setOnClickListener(new WidgetConfigClickListener(this, 1));
        binding.loginButton.setOnClickListener(new WidgetConfigClickListener(this, 2));

        WidgetConfigViewModel model = getViewModel();
        WidgetConfigListLambda showLevels = new WidgetConfigListLambda(this, 0);
        WidgetConfigListLambda showMessage = new WidgetConfigListLambda(this, 1);
        model.profiles.observe(this, showLevels::invoke);
        model.selectedProfile.observe(this, showMessage::invoke);
        model.busy.observe(this, busy -> binding.progressBar.setVisibility(Boolean.TRUE.equals(busy) ? View.VISIBLE : View.GONE));
        // The levels are loaded once per view model; a recreated screen shows the ones it holds.
        if (model.profiles.getValue() == null) {
            model.busy.setValue(true);
            VellalixWidgetProvider.withSession(this, new WidgetConfigListLambda(this, 2), showMessage);
        }
    }

    /**
     * Shows a message (a failed load, or that no one is signed in, which also offers the log in
     * button) in place of the spinner. A null message shows nothing.
     */
    public static void showMessage(WidgetConfigActivity activity, String message) {
        if (message == null) {
            return;
        }
        activity.getViewModel().busy.setValue(false);
        activity.binding.messageText.setText(message);
        activity.binding.messageText.setVisibility(View.VISIBLE);
        boolean notLoggedIn = VellalixWidgetProvider.NOT_LOGGED_IN.equals(message);
        activity.binding.loginButton.setVisibility(notLoggedIn ? View.VISIBLE : View.GONE);
    }

    /** A checked level becomes the selection and enables save. */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            selectedProfileName = button.getText().toString();
            binding.subtitleText.setEnabled(true);
        }
    }
}
