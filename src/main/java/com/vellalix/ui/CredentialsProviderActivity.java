/*
 * Runs a sign-in form for a username and password. onCreate finds and stores the views, prefills
 * the username from the first stored user unless the intent asks to add a user, and wires a text
 * watcher, click listeners and the keyboard Done action. updateSignInButtonState enables the
 * sign-in layout only when the trimmed username and the password are both non-empty. signIn hides
 * the keyboard, locks the form, records the username on the session store and passes the pair to
 * the application's callback; enableForm unlocks the form again. While resumed, the activity is
 * published on the application's credentialsActivity field, and saved instance state is always
 * cleared.
 */
package com.vellalix.ui;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.d3_2;

import app.config.VaptSyncService;
import app.core.LoggedInUser;
import app.core.LoggedInUserStore;
import androidx.appcompat.app.ActionBar;
import app.ui.handlers.CredentialsClickListener;
import app.ui.handlers.InjectedActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.vellalix.VellalixApplication;
import com.vellalix.R;

import android.view.inputmethod.EditorInfo;
import com.bumptech.glide.MiscHelpers;
import tracking.Analytics;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * Sign-in screen. It reads a username and password, locks the form, and hands both to the
 * application's pendingTokenCallback.
 */
public final class CredentialsProviderActivity extends InjectedActivity {
    public static final int ZERO = 0;
    public LoggedInUserStore loggedInUserCoordinator;

    @Override
    public final LoggedInUserStore getSessionStore() {
        LoggedInUserStore store = this.loggedInUserCoordinator;
        if (store != null) {
            return store;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loggedInUserCoordinator");
        throw null;
    }
    public VaptSyncService vapt;

    @Override
    public final VaptSyncService getAccount() {
        VaptSyncService service = this.vapt;
        if (service != null) {
            return service;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vapt");
        throw null;
    }
    /**
     * Read only through getApp, which throws UninitializedPropertyAccessException while this is
     * null. It must therefore be set before onResume, onPause or signIn run.
     */
    public VellalixApplication app;
    public ScrollView scrollView;
    public EditText usernameEditText;
    public EditText passwordEditText;
    public LinearLayout signInLinearLayout;
    public LinearLayout forgotPasswordLinearLayout;
    public TextView signInTextView;
    /**
     * True when the intent carried ADD_USER_KEY. It skips the username prefill and makes onCreate
     * reinitialize vapt with null.
     */
    public boolean addingUser;

    public CredentialsProviderActivity() {
        super(3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The application points at this activity only between onResume and onPause; onPause sets
        // the field back to null.
        this.getApp().credentialsActivity = this;
        Analytics.logScreen(this, "Login");
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.getApp().credentialsActivity = (CredentialsProviderActivity)null;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Clearing after super drops everything the superclass saved, view state included, so a
        // typed username and password are not carried over when the activity is recreated.
        outState.clear();
    }

    /**
     * Each view field is checked right before use, and a null one throws
     * UninitializedPropertyAccessException. A null signInTextView, for example, throws only after
     * the keyboard has already been hidden.
     */
    public final void signIn() {
        EditText usernameField = this.usernameEditText;
        if (usernameField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("usernameEditText");
            throw null;
        }

        Editable usernameText = usernameField.getText();
        String trimmedUsername;
        if (usernameText != null) {
            trimmedUsername = StringsKt.trim(usernameText).toString();
        } else {
            trimmedUsername = null;
        }

        // If getText returned null, String.valueOf turns that null into the four-letter text
        // "null".
        String email = String.valueOf(trimmedUsername);
        EditText passwordField = this.passwordEditText;
        String password;
        if (passwordField != null) {
            password = passwordField.getText().toString();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
            throw null;
        }

        EditText focusField = this.usernameEditText;
        if (focusField != null) {
            // The keyboard is hidden from whichever field holds focus. If neither field has focus,
            // no hide call is made.
            if (focusField.isFocused()) {
                focusField = this.usernameEditText;
                if (focusField != null) {
                    MiscHelpers.hideKeyboard(this, focusField);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("usernameEditText");
                    throw null;
                }
            } else {
                focusField = this.passwordEditText;
                if (focusField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
                    throw null;
                }

                if (focusField.isFocused()) {
                    focusField = this.passwordEditText;
                    if (focusField != null) {
                        MiscHelpers.hideKeyboard(this, focusField);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
                        throw null;
                    }
                }
            }

            TextView signInText = this.signInTextView;
            if (signInText != null) {
                // From here the form is locked: the button text shows the logging state, and the
                // sign-in layout and both fields are disabled. Disabling the layout also stops the
                // Done key from calling signIn again. enableForm undoes all of this.
                signInText.setText(this.getString(R.string.LoginScreen_loginButtonLoggingState));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("signInTextView");
                throw null;
            }

            LinearLayout signInLayout = this.signInLinearLayout;
            if (signInLayout != null) {
                signInLayout.setEnabled(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("signInLinearLayout");
                throw null;
            }

            EditText disabledField = this.usernameEditText;
            if (disabledField != null) {
                disabledField.setEnabled(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("usernameEditText");
                throw null;
            }

            disabledField = this.passwordEditText;
            if (disabledField != null) {
                disabledField.setEnabled(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
                throw null;
            }

            // The username is stored on the session store before the callback is invoked with the
            // (username, password) pair.
            this.getSessionStore().pendingUsername = email;
            VellalixApplication application = this.getApp();
            Function1 loginCallback = application.getPendingTokenCallback();
            // With no pending callback on the application, the credentials are passed nowhere, but
            // the form stays locked and the login event below is still logged.
            if (loginCallback != null) {
                loginCallback.invoke(new Pair(email, password));
            }
            FirebaseAnalytics.getInstance(this).logEvent("login", (Bundle)null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("usernameEditText");
            throw null;
        }
    }

    /**
     * Recomputes the sign-in layout's enabled state from the current field text: it is enabled
     * only when the trimmed username and the password are both non-empty. For example, a username
     * of three spaces trims to empty and disables the layout even when a password is typed.
     */
    public final void updateSignInButtonState() {
        EditText usernameField = this.usernameEditText;
        if (usernameField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("usernameEditText");
            throw null;
        }

        Editable usernameText = usernameField.getText();
        String trimmedUsername;
        if (usernameText != null) {
            trimmedUsername = StringsKt.trim(usernameText).toString();
        } else {
            trimmedUsername = null;
        }

        String email = String.valueOf(trimmedUsername);
        EditText passwordField = this.passwordEditText;
        if (passwordField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
            throw null;
        }

        String password = passwordField.getText().toString();
        boolean hasEmail;
        if (email.length() > 0) {
            hasEmail = true;
        } else {
            hasEmail = false;
        }

        if (hasEmail) {
            boolean hasPassword;
            if (password.length() > 0) {
                hasPassword = true;
            } else {
                hasPassword = false;
            }

            if (hasPassword) {
                boolean enabled = true;
                LinearLayout signInLayout = this.signInLinearLayout;
                if (signInLayout != null) {
                    signInLayout.setEnabled(enabled);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("signInLinearLayout");
                    throw null;
                }

                return;
            }
        }

        boolean enabled = false;
        LinearLayout signInLayout = this.signInLinearLayout;
        if (signInLayout != null) {
            signInLayout.setEnabled(enabled);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("signInLinearLayout");
            throw null;
        }
    }

    /**
     * Unlocks the form after a failed sign-in so that it can be corrected and sent again.
     */
    public final void enableForm() {
        // Uses the view fields without null checks, so it may only run after onCreate has assigned
        // them. Because it ends with updateSignInButtonState, the sign-in layout is re-enabled
        // only if both fields still hold text.
        this.signInTextView.setText(this.getString(R.string.LoginScreen_loginButton));
        this.usernameEditText.setEnabled(true);
        this.passwordEditText.setEnabled(true);
        this.updateSignInButtonState();
    }

    public final VellalixApplication getApp() {
        VellalixApplication application = this.app;
        if (application != null) {
            return application;
        }
        Intrinsics.throwUninitializedPropertyAccessException("app");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When redirectIfNotLoggedIn returns false, onCreate stops before any view is set up, so
        // every view field stays null.
        if (!redirectIfNotLoggedIn()) return;

        com.bumptech.glide.d_2.Y(this, R.color.systemBackgroundFirst);
        com.bumptech.glide.d_2.X(this, R.color.systemBackgroundFirst);
        this.setContentView(R.layout.activity_credentials_provider);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The action bar is hidden for this screen.
            actionBar.hide();
        }

        // Initial focus goes to focus_linear_layout rather than to a text field.
        this.findViewById(R.id.focus_linear_layout).requestFocus();
        View found = this.findViewById(R.id.scroll_view);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.scrollView = (ScrollView)found;
        // login_form_layout and the two text input layouts are only checked for presence and are
        // not stored. Each checkNotNullExpressionValue throws a NullPointerException if its id is
        // absent from the layout.
        found = this.findViewById(R.id.login_form_layout);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        found = this.findViewById(R.id.username_text_input_layout);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        com.google.android.material.textfield.TextInputLayout
                usernameTextInputLayout = (TextInputLayout)found;
        found = this.findViewById(R.id.username_edit_text);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.usernameEditText = (EditText)found;
        found = this.findViewById(R.id.password_text_input_layout);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        TextInputLayout passwordTextInputLayout = (TextInputLayout)found;
        found = this.findViewById(R.id.password_edit_text);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.passwordEditText = (EditText)found;
        found = this.findViewById(R.id.sign_in_linear_layout);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.signInLinearLayout = (LinearLayout)found;
        found = this.findViewById(R.id.forgot_password_linear_layout);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.forgotPasswordLinearLayout = (LinearLayout)found;
        found = this.findViewById(R.id.sign_in_text_view);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.signInTextView = (TextView)found;
        this.addingUser = this.getIntent().getBooleanExtra("ADD_USER_KEY", false);
        if (this.addingUser) {
            // When adding a user, vapt is reinitialized with null before the form is used.
            this.getApp().reinitializeVapt(null);
        }

        // Sets the starting enabled state from the fields as inflated. It runs before the username
        // prefill and before the text watcher is attached, so the prefill's setText does not reach
        // that watcher.
        this.updateSignInButtonState();
        LinearLayout forgotLayout = this.forgotPasswordLinearLayout;
        if (forgotLayout != null) {
            forgotLayout.setOnClickListener(new CredentialsClickListener(this, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("forgotPasswordLinearLayout");
            throw null;
        }

        d3_2 textWatcher = new d3_2(this, 3);
        if (!this.addingUser) {
            // prefill the username of a previously signed-in user
            LoggedInUser storedUser = (LoggedInUser)CollectionsKt.firstOrNull(this.getSessionStore().loadUsers());
            // firstOrNull returns null for an empty user list, and a stored user with a null
            // username is skipped as well. In both cases the field stays as inflated.
            if (storedUser != null) {
                String username = storedUser.username;
                if (username != null) {
                    EditText prefillField = this.usernameEditText;
                    if (prefillField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("usernameEditText");
                        throw null;
                    }

                    prefillField.setText(username);
                }
            }
        }

        EditText usernameField = this.usernameEditText;
        if (usernameField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("usernameEditText");
            throw null;
        }
        // The same watcher instance is added to both fields.
        usernameField.addTextChangedListener(textWatcher);
        EditText passwordField = this.passwordEditText;
        if (passwordField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
            throw null;
        }
        passwordField.addTextChangedListener(textWatcher);
        LinearLayout signInLayout = this.signInLinearLayout;
        if (signInLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signInLinearLayout");
            throw null;
        }
        // The sign-in layout gets CredentialsClickListener built with 1; the forgot-password
        // layout above got one built with 0.
        signInLayout.setOnClickListener(new CredentialsClickListener(this, 1));
        passwordField = this.passwordEditText;
        if (passwordField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordEditText");
            throw null;
        }
        // Done calls signIn only while the sign-in layout is enabled, that is, with both fields
        // filled and the form not locked. Returning false leaves the action unconsumed, so default
        // handling still runs.
        passwordField.setOnEditorActionListener((view, actionId, event) -> { if (actionId == EditorInfo.IME_ACTION_DONE && signInLinearLayout.isEnabled()) signIn(); return false; });
        View scroll = this.scrollView;
        if (scroll == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
            throw null;
        }
        // When the keyboard resizes the screen, the form scrolls to its end so the sign-in button stays in view.
        ScrollView form = this.scrollView;
        // The listener runs after every global layout pass and scrolls to the bottom edge of the
        // scroll view's first child.
        scroll.getViewTreeObserver().addOnGlobalLayoutListener(() -> form.smoothScrollTo(0, form.getChildAt(0).getBottom()));
    }
}
