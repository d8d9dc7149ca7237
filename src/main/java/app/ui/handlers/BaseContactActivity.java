/*
 * Tracks whether the screen is between onResume and onPause, and builds a shareable link.
 * generateLink shows an indefinite Snackbar, then launches ShowFetchedTextInActivityTask in the
 * lifecycle scope with the account's referrer code and the given string.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.android.material.snackbar.Snackbar;
import com.vellalix.R;

import app.datamodels.UserProfile;
import callbacks.StringTagListener;
import app.vellalix.codec.AbstractDecoder;
import kotlin.jvm.internal.Intrinsics;
import net.renvanix.ActivityUtils;

/**
 * Base activity for contact-related screens.
 * Provides resume state tracking and shareable link generation with Snackbar feedback.
 */
public abstract class BaseContactActivity extends DeepLinkActivity implements StringTagListener {
    /**
     * True only between onResume and onPause; it starts false until the first resume.
     */
    public boolean isResumed;

    @Override
    public void onPause() {
        super.onPause();
        this.isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isResumed = true;
    }

    public final void showSnackBar(String str, int i) {
        Intrinsics.checkNotNull(str);
        Snackbar.make(findViewById(R.id.snack_bar_coordinator_layout), str, i).show();
    }

    @Override
    public final void generateLink(String str) {
        String str2;
        UserProfile userProfile = getAccount().userProfile;
        // With no profile or no referrer code, nothing is shown or launched, so the call does
        // nothing.
        if (userProfile != null && (str2 = userProfile.referrerCode) != null) {
            // LENGTH_INDEFINITE keeps the message up until something replaces or dismisses it.
            showSnackBar(getString(R.string.Generating_link), Snackbar.LENGTH_INDEFINITE);
            LifecycleCoroutineScope lifecycleScope = ActivityUtils.getLifecycleScope(this);
            AbstractDecoder.syncMessages(lifecycleScope, null, 0, new ShowFetchedTextInActivityTask(this, str2, str), 3);
        }
    }

    static {
        DEFAULT_VALUE = 0;
    }
    public static final int DEFAULT_VALUE;
}
