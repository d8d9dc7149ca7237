/*
 * Lets the user type and submit an issue. onCreate inflates an edit text, a progress bar and a
 * submit button into a CountryRegionRowHolder, then styles the action bar. It sets the button's
 * initial enabled state from the trimmed text, attaches d3_2 as a text watcher and sends clicks to
 * ClickDispatcher. SubmitIssueLifecycleCoroutine is started with the lifecycle scope. The nested
 * view model holds the injected vapt and loggedInUserCoordinator, two Boolean holders that start
 * FALSE, and a stream of String result events.
 */
package com.vellalix.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.d3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import app.binding.CountryRegionRowHolder;
import app.config.VaptSyncService;
import app.core.LoggedInUserStore;
import app.listeners.ClickDispatcher;
import app.ui.handlers.HiltActivityBase;
import app.ui.handlers.StoreLazy;
import app.ui.handlers.SubmitIssueLifecycleCoroutine;
import app.ui.handlers.ViewModelProducer;
import com.vellalix.R;
import xm.q0_2;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitIssueActivity extends HiltActivityBase {
    public static final int DEFAULT_VALUE = 0;
    public CountryRegionRowHolder binding;
    public final ViewModelLazy<SubmitIssueActivityViewModel> viewModel;

    public SubmitIssueActivity() {
        super(1);

        // ViewModelLazy takes the store, factory and creation-extras producers in that order, and
        // the view model is created only on the first getValue.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SubmitIssueActivityViewModel.class), new ViewModelProducer(this, 21), new ViewModelProducer(this, 20), new StoreLazy(this, 10));
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate assigns binding, so no
     * view access may happen earlier.
     */
    public final CountryRegionRowHolder getBinding() {
        CountryRegionRowHolder countryRegionRowHolder = this.binding;
        if (countryRegionRowHolder != null) {
            return countryRegionRowHolder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View inflate = getLayoutInflater().inflate(R.layout.activity_submit_issue, (ViewGroup) null, false);
        // missingId is set before each lookup, so the exception at the end names the first view
        // that was not found.
        int missingId = R.id.edit_text;
        EditText editText = (EditText) com.bumptech.glide.e_2.C(inflate, R.id.edit_text);
        if (editText != null) {
            missingId = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) com.bumptech.glide.e_2.C(inflate, R.id.progressBar);
            if (progressBar != null) {
                missingId = R.id.submit_button;
                Button button = (Button) com.bumptech.glide.e_2.C(inflate, R.id.submit_button);
                if (button != null) {
                    // The holder's second and fourth fields are the edit text and the button,
                    // which the casts below rely on.
                    this.binding = new CountryRegionRowHolder((ConstraintLayout) inflate, editText, progressBar, button, 2);
                    setContentView(getBinding().getConstraintLayout());

                    ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        actionBar.setBackgroundDrawable(new ColorDrawable(androidx.core.content.ContextCompat.getColor(this, R.color.systemBackgroundFirst)));
                    }

                    ActionBar actionBar2 = getSupportActionBar();
                    if (actionBar2 != null) {
                        actionBar2.setElevation(0.0f);
                    }

                    ActionBar actionBar3 = getSupportActionBar();
                    if (actionBar3 != null) {
                        actionBar3.setTitle(getString(R.string.Submit_an_issue_label));
                    }

                    ActionBar actionBar4 = getSupportActionBar();
                    if (actionBar4 != null) {
                        actionBar4.setDisplayHomeAsUpEnabled(true);
                    }

                    d3_2 listener = new d3_2(this, 4);
                    Button submitButton = (Button) getBinding().fourth;
                    Editable text = ((EditText) getBinding().second).getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    // Trimming decides the start state: "   " trims to length 0 and leaves the
                    // button disabled, while "a " trims to "a" and enables it.
                    submitButton.setEnabled(StringsKt.trim(text).length() > 0);
                    ((EditText) getBinding().second).addTextChangedListener(listener);
                    ((Button) getBinding().fourth).setOnClickListener(new ClickDispatcher(this, 17));

                    SubmitIssueLifecycleCoroutine submitTask = new SubmitIssueLifecycleCoroutine(this, null);
                    jc.z0_2.m1(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, 0, submitTask, 3);

                    return;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Any other item returns false so other handlers can still process it; the matching item
        // finishes the activity.
        if (item.getItemId() != 16908332) {
            return false;
        }
        finish();
        return true;
    }

    public static final class SubmitIssueActivityViewModel extends ViewModel {
        public final LoggedInUserStore loggedInUserCoordinator;
        public final q0_2<Boolean> sendingState;
        public final q0_2<Boolean> submittedState;
        public final xm.e0_2<String> resultEvents;
        public final VaptSyncService vapt;

        public SubmitIssueActivityViewModel(VaptSyncService vapt, LoggedInUserStore loggedInUserCoordinator) {
            super();
            // Both dependencies are checked up front, so a null argument fails at construction
            // rather than on first use.
            Intrinsics.checkNotNullParameter(vapt, "vapt");
            Intrinsics.checkNotNullParameter(loggedInUserCoordinator, "loggedInUserCoordinator");
            this.vapt = vapt;
            this.loggedInUserCoordinator = loggedInUserCoordinator;
            Boolean bool = Boolean.FALSE;
            this.sendingState = y3.y_2.a(bool);
            this.submittedState = y3.y_2.a(bool);
            this.resultEvents = wb.a_2.f(0, 0, null, 7);
        }
    }
}
