/*
 * Hosts the broadcast composing flow as a stack of fragments in one container. onCreate optionally
 * restores a message to edit from a gzipped JSON intent extra and an action name, then pushes
 * ComposeMessageFragment as the root. Later steps such as video trimming and scheduling are pushed
 * on top through showRootFragment. handleBack, used by the system back callback and navigateBack,
 * pops one step or finishes when only the root is left. Picked recipients go into selectedFilters,
 * trimmed videos are uploaded through MediaUploadCoroutine, and saved state is cleared so nothing
 * is restored on recreation.
 */
package com.vellalix.ui;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;

import analytics.Analytics;
import async.CoroutineLauncher;
import app.broadcast.BackActionHandler;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.config.VaptSyncService;
import app.core.LoggedInUserStore;
import app.datamodels.ProfileBroadcastMessage;
import app.ui.handlers.InjectableActivityBase;
import app.ui.handlers.MediaUploadCoroutine;
import app.ui.handlers.MessageAction;
import app.ui.handlers.StoreLazy;
import app.ui.handlers.ViewModelProducer;
import navigation.BackNavigation;
import kotlin.jvm.internal.Reflection;
import serialization.JsonProvider;
import app.startup.ComposeMessageFragment;
import app.startup.FragmentListener;
import androidx.appcompat.app.ActionBar;
import app.tasks.UiTask;
import net.renvanix.ActivityUtils;

import com.bumptech.glide.GeneralUtils;
import com.bumptech.glide.MiscHelpers;
import com.vellalix.R;
import com.vellalix.ui.posting.composemessage.ComposeMessageViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.broadcast.ScheduleFragment;
import app.broadcast.VideoPreviewFragment;
import app.ui.handlers.UploadRequest;

import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

public final class ComposeBroadcastActivity extends InjectableActivityBase implements BackActionHandler, FragmentListener, OnTrimVideoListener, BackNavigation {
    public VaptSyncService vapt;
    public LoggedInUserStore loggedInUserCoordinator;
    public MessageAction messageAction;
    public ProfileBroadcastMessage broadcastMessage;
    public ComposeMessageFragment composeMessageFragment;
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ComposeMessageViewModel.class), new ViewModelProducer(this, 7), new ViewModelProducer(this, 6), new StoreLazy(this, 3));
    public final HashMap resultMap = new HashMap();
    /** The recipients picked in the recipients step (BroadcastMessageFilter list), sent with the broadcast. */
    public List selectedFilters = new ArrayList();
    /** The value UiTask and AttachImageRunnable read before acting on this screen. */
    public static final int zeroValue = 0;

    public ComposeBroadcastActivity() {
        super(1);
    }

    @Override
    public final LoggedInUserStore getSessionStore() {
        // Throws UninitializedPropertyAccessException naming the field if injection has not set
        // it; getAccount does the same for vapt.
        LoggedInUserStore loggedInUserCoordinator = this.loggedInUserCoordinator;
        if (loggedInUserCoordinator != null) {
            return loggedInUserCoordinator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loggedInUserCoordinator");
        throw null;
    }

    @Override
    public final VaptSyncService getAccount() {
        VaptSyncService vapt = this.vapt;
        if (vapt != null) {
            return vapt;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vapt");
        throw null;
    }

    public final ComposeMessageViewModel getViewModel() {
        return (ComposeMessageViewModel) this.viewModel.getValue();
    }

    /**
     * Each call adds the fragment on top of the container and one back stack entry, so the entry
     * count equals the number of steps shown. add keeps earlier fragments beneath, and
     * commitAllowingStateLoss lets a step open even after state was saved.
     */
    public final void showRootFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        supportFragmentManager.getClass();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.addToBackStack("root_compose_broadcast_tag");
        fragmentTransaction.add(R.id.snack_bar_coordinator_layout, fragment, null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public final void handleBack() {
        // Leaving the root fragment closes the screen.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            // Removes only the top step; e.g. with the editor and trimming step stacked (count 2),
            // back returns to the editor.
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public final void navigateBack() {
        // Sends fragment-initiated back through the same rule as the system back button.
        handleBack();
    }

    /** The trimming step for a picked or recorded video, over the editor. */
    public final void showPreviewVideoFragment(VideoPreviewFragment fragment) {
        showRootFragment(fragment);
    }

    /**
     * The recipients step's result: keeps the picked recipients (resultMap already holds the picked
     * filters) and goes on to the schedule step with the message written.
     */
    public final void onRecipientsSelected(List filters, HashMap selected) {
        // Replaces any earlier recipient list.
        this.selectedFilters = filters;
        ScheduleFragment scheduleFragment = new ScheduleFragment();
        // The UploadRequest takes only the non-empty messages the view model holds at this moment.
        scheduleFragment.setPendingBroadcast(new UploadRequest(this, getViewModel().getNonEmptyMessages()));
        showRootFragment(scheduleFragment);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!redirectIfNotLoggedIn()) {
            return;
        }
        // Registered with this activity as owner, so system back goes through handleBack instead
        // of finishing directly.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) { @Override public void handleOnBackPressed() { handleBack(); } });
        MiscHelpers.setStatusBarColor2(this, R.color.systemBackgroundFirst);
        MiscHelpers.applyNavigationBarColorForMode(this, R.color.systemBackgroundFirst);
        setContentView(R.layout.activity_compose_broadcast);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.systemBackgroundFirst)));
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.setElevation(0.0f);
        }
        byte[] byteArrayExtra = getIntent().getByteArrayExtra("broadcastMessage");
        if (byteArrayExtra != null) {
            // The extra is unzipped to a string and decoded with the ProfileBroadcastMessage
            // serializer; without the extra, broadcastMessage stays null.
            this.broadcastMessage = (ProfileBroadcastMessage) JsonProvider.json.decodeFromString(ProfileBroadcastMessage.Companion.serializer(), GeneralUtils.gunzipToString(byteArrayExtra));
        }
        String stringExtra = getIntent().getStringExtra("messageAction");
        if (stringExtra != null) {
            // valueOf throws IllegalArgumentException if the extra is not a MessageAction name.
            this.messageAction = MessageAction.valueOf(stringExtra);
        }
        this.composeMessageFragment = new ComposeMessageFragment(this.broadcastMessage, this.messageAction, this);
        // The edit title needs both a message and EDIT; e.g. a message with any other action, or
        // EDIT without a message, gets the new-broadcast title.
        if (this.broadcastMessage == null || this.messageAction != MessageAction.EDIT) {
            ActionBar supportActionBar4 = getSupportActionBar();
            if (supportActionBar4 != null) {
                supportActionBar4.setTitle(getString(R.string.New_broadcast));
            }
        } else {
            ActionBar supportActionBar5 = getSupportActionBar();
            if (supportActionBar5 != null) {
                supportActionBar5.setTitle(getString(R.string.EditBroadcastScreen_title));
            }
        }
        ComposeMessageFragment composeMessageFragment = this.composeMessageFragment;
        if (composeMessageFragment != null) {
            showRootFragment(composeMessageFragment);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("composeMessageFragment");
            throw null;
        }
    }

    @Override
    public final void cancelAction() {
        // Posting to the main looper defers UiTask until current main-thread work ends, even when
        // called on the main thread.
        new Handler(Looper.getMainLooper()).post(new UiTask(this, 4));
    }

    @Override
    public final void getResult(Uri uri) {
        // The top step is closed first whether or not a result came back; a null uri or path only
        // returns to the previous step.
        handleBack();
        if (uri != null) {
            String path = uri.getPath();
            if (path != null) {
                File file = new File(path);
                // Uploads the file in the scope from ActivityUtils.lifecycleScope.
                CoroutineLauncher.launch(ActivityUtils.lifecycleScope(this), null, 0, new MediaUploadCoroutine(this, file, null), 3);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, not just the first.
        Analytics.logScreen(this, "Compose Broadcast");
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        // Clearing after super also drops the fragment state super just wrote, so on recreation
        // onCreate builds a fresh root fragment instead of restoring the stack.
        super.onSaveInstanceState(bundle);
        // Nothing is kept for recreation.
        bundle.clear();
    }
}
