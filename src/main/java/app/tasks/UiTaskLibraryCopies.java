package app.tasks;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.emoji2.text.n_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.vellalix.VellalixApplication;
import com.vellalix.R;
import com.vellalix.ui.BroadcastDetailsActivity;
import com.vellalix.ui.ComposeBroadcastActivity;
import com.vellalix.ui.ContactCreateActivity;
import com.vellalix.ui.ContactDetailsActivity;
import com.vellalix.ui.ContactSaveResultHandler;
import com.vellalix.ui.ContactsActivity;
import com.vellalix.ui.ContactsListFragment;
import com.vellalix.ui.ContactsSyncCoroutine;
import com.vellalix.ui.LoadContactsCoroutine;
import com.vellalix.ui.comprofile.LocationSettingsActivity;
import com.vellalix.ui.fragments.MainFragmentNew;

import transport.MetricSender;

import ui.AlertBuilder;
import androidx.appcompat.app.AlertDialog;

import metrics.AudiencesComponent;
import metrics.SessionMetric;
import metrics.TraceMetric;
import metrics.TraceMetricBuilder;

import app.broadcast.RecordAudioFragment;

import app.media.DismissListener;

import app.util2.AppUtils;

import app.vellalix.codec.AbstractDecoder;

import app.followups.FollowUp;

import app.binding.DetailScreenBinding;
import app.binding.FormBinding;
import app.binding.ListScreenBinding;
import app.binding.SearchTabsBinding;

import app.player.PostToMainTask;
import app.player.VideoPlayerHelper;

import app.ui2.ConfigHolder;

import app.stories.StoryAssetDownloader;
import app.stories.StoryDetailsFragment;

import app.ui.handlers.BaseContactActivity;
import app.ui.handlers.PlaceholderFadeListener;

import app.feed.items.DialogChoiceListener;

import scopes.AppContextHolder;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

// Runs one of several UI actions on the target, chosen by type.
/**
 * Kept out of the build: UiTask as it was decompiled. Case 0 is Firebase Performance's app start trace
 * (AppStartTrace sending its _astui/_astfd/_asti subtraces), a copy of library code; UiTask.java keeps
 * the app's main-thread tasks.
 */
public final class UiTaskLibraryCopies implements Runnable {

    /**
     * Chooses the action in run(). Values 0 to 13 each have a case, and any other value runs the
     * story placeholder fade.
     */
    public final int type;

    /**
     * Cast in run() to the class that the type expects. A mismatch throws ClassCastException.
     */
    public final Object target;

    public UiTaskLibraryCopies(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public final void run() {
        int i = 1;
        int defaultValue;
        int defaultValue2;
        int defaultValue3;
        int defaultValue4;
        int defaultValue5;
        int defaultValue6;
        int defaultValue7;
        int defaultValue8;
        BottomNavigationView bottomNavigationView;
        File[] listFiles;
		switch  (type) {
            case 0:
                // Builds one "_as" trace spanning M to P. Its three subtraces chain end to start:
                // M to N, N to O, O to P.
                final AppStartTrace appStartTrace = (AppStartTrace) target;
                final AppStartTrace instance = AppStartTrace.T;
                final TraceMetricBuilder builder = TraceMetric.newBuilder();
                builder.setName("_as");
                builder.setStartTime(appStartTrace.M.timestamp);
                builder.setDuration(appStartTrace.M.durationTo(appStartTrace.P));
                ArrayList<TraceMetric> subtraces = new ArrayList(3);
                final TraceMetricBuilder firstBuilder = TraceMetric.newBuilder();
                firstBuilder.setName("_astui");
                firstBuilder.setStartTime(appStartTrace.M.timestamp);
                firstBuilder.setDuration(appStartTrace.M.durationTo(appStartTrace.N));
                subtraces.add((TraceMetric) firstBuilder.build());
                final TraceMetricBuilder secondBuilder = TraceMetric.newBuilder();
                secondBuilder.setName("_astfd");
                secondBuilder.setStartTime(appStartTrace.N.timestamp);
                secondBuilder.setDuration(appStartTrace.N.durationTo(appStartTrace.O));
                subtraces.add((TraceMetric) secondBuilder.build());
                final TraceMetricBuilder thirdBuilder = TraceMetric.newBuilder();
                thirdBuilder.setName("_asti");
                thirdBuilder.setStartTime(appStartTrace.O.timestamp);
                thirdBuilder.setDuration(appStartTrace.O.durationTo(appStartTrace.P));
                subtraces.add((TraceMetric) thirdBuilder.build());
                // Each direct write to builder.instance comes after prepareEdit. Keep that pairing
                // for any new field.
                builder.prepareEdit();
                TraceMetric.addSubtraces((TraceMetric) builder.instance, subtraces);
                final SessionMetric sessionMetric = appStartTrace.Q.toMetric();
                builder.prepareEdit();
                TraceMetric.setSession((TraceMetric) builder.instance, sessionMetric);
                final TraceMetric metric = (TraceMetric) builder.build();
                final AudiencesComponent foregroundBackground = AudiencesComponent.FOREGROUND_BACKGROUND;
                final MetricSender sender = appStartTrace.b;
                // Sending is handed to the sender's executor, so run() returns without waiting for
                // it.
                sender.executor.execute(new n_2(sender, metric, foregroundBackground, 20));
			return;
            case 1:
                final VellalixApplication vellalixApplication = (VellalixApplication) target;
                final WeakReference weakReference = VellalixApplication.weakReference;
                Intrinsics.checkNotNullParameter(vellalixApplication, "this$0");
                // This is null when external storage is unavailable, and listFiles returns null
                // when the folder is missing or unreadable. Either way, cleanup is skipped.
                final File externalFilesDir = vellalixApplication.getExternalFilesDir("videos");
                if (externalFilesDir != null && (listFiles = externalFilesDir.listFiles()) != null) {
                    // Only direct entries are deleted and each result is ignored, so a file that
                    // cannot be removed stays.
                    for (File file : listFiles) {
                        file.delete();
                    }
                }
            return;
            case 2:
                final BaseContactActivity baseContactActivity = (BaseContactActivity) target;
                final String failedText = baseContactActivity.getString(R.string.Alert_operationFailed);
                defaultValue7 = BaseContactActivity.DEFAULT_VALUE;
                baseContactActivity.showSnackBar(failedText, -1);
            return;
            case 3:
                final BroadcastDetailsActivity broadcastDetailsActivity = (BroadcastDetailsActivity) target;
                com.bumptech.glide.d_2.b0(broadcastDetailsActivity, broadcastDetailsActivity.getString(R.string.Alert_operationFailed), null, -1, null);
            return;
            case 4:
                defaultValue5 = ComposeBroadcastActivity.zeroValue;
                Intrinsics.checkNotNullParameter((ComposeBroadcastActivity) target, "this$0");
                ((ComposeBroadcastActivity) target).handleBack();
            return;
            case 5:
                defaultValue2 = ContactCreateActivity.DEFAULT_CODE;
                final ContactCreateActivity contactCreateActivity = (ContactCreateActivity) target;
                Intrinsics.checkNotNullParameter(contactCreateActivity, "this$0");
                final FormBinding formBinding = contactCreateActivity.binding;
                // An unset binding fails here rather than with a NullPointerException later.
                if (formBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ProgressBar) formBinding.progressBar).setVisibility(4);
                final FormBinding formBinding2 = contactCreateActivity.binding;
                if (formBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding2.submitButton.setVisibility(4);
                final String string2 = contactCreateActivity.getString(R.string.Retry);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                final String string3 = contactCreateActivity.getString(R.string.CreateContactScreen_Alert_retry);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                final ContactSaveResultHandler resultHandler = new ContactSaveResultHandler(contactCreateActivity);
                final AlertBuilder alertBuilder = new AlertBuilder(contactCreateActivity, R.style.DialogTheme);
                alertBuilder.setTitle(string2);
                alertBuilder.params.message = string3;
                // Both answers go to the same handler, and the listener codes 8 and 9 tell them
                // apart.
                alertBuilder.setPositiveButton(contactCreateActivity.getString(R.string.Yes), new DialogChoiceListener(8, resultHandler));
                alertBuilder.setNegativeButton(contactCreateActivity.getString(R.string.No), new DialogChoiceListener(9, resultHandler));
                final AlertDialog alertDialog = alertBuilder.create();
                Intrinsics.checkNotNullExpressionValue(alertDialog, "create(...)");
                alertDialog.setOnDismissListener(new DismissListener(3));
                alertDialog.show();
                AppUtils.setDialogButtonColors(contactCreateActivity, alertDialog);
            return;
            case 6:
                final ContactDetailsActivity contactDetailsActivity = (ContactDetailsActivity)target;
                final DetailScreenBinding detailBinding = contactDetailsActivity.binding;
                if (detailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SwipeRefreshLayout) detailBinding.refreshLayout).setRefreshing(false);
            return;
            case 7:
                final ContactsListFragment contactsListFragment = (ContactsListFragment)target;
                defaultValue6 = ContactsListFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(contactsListFragment, "this$0");
                contactsListFragment.getViewModel().loadContacts();
                contactsListFragment.getViewModel().refreshContacts();
                // The extra load runs only with a shared sample. The sync coroutine below always
                // runs.
                if (contactsListFragment.hasSharedSample) {
                    ContactsActivity.ContactsActivityViewModel viewModel = contactsListFragment.getViewModel();
                    AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.getScope(viewModel), null, 0, new LoadContactsCoroutine(viewModel, null), 3);
                }
                ContactsActivity.ContactsActivityViewModel viewModel = contactsListFragment.getViewModel();
                AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.getScope(viewModel), null, 0, new ContactsSyncCoroutine(viewModel, null), 3);
                // Fades the search field in from 0 to 1 over 500 ms after a 100 ms delay.
                // fillAfter keeps it fully visible afterwards.
                final AlphaAnimation alphaAnimation2 = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation2.setDuration(500L);
                alphaAnimation2.setStartOffset(100L);
                alphaAnimation2.setFillAfter(true);
                final SearchTabsBinding binding = contactsListFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((LinearLayout) binding.searchText).startAnimation(alphaAnimation2);
            return;
            case 8:
                final LocationSettingsActivity locationSettingsActivity = (LocationSettingsActivity)target;
                defaultValue8 = LocationSettingsActivity.defaultValue;
                Intrinsics.checkNotNullParameter(locationSettingsActivity, "this$0");
                final ArrayList<FollowUp> followUps = (ArrayList<FollowUp>) locationSettingsActivity.getAccount().getFollowUps(null);
                // Alarms are cancelled only for follow-ups still in the future, and ones whose
                // time has passed are skipped. This runs before logout because it reads the
                // account's follow-ups.
                for (FollowUp followUp : followUps) {
                    if (System.currentTimeMillis() < followUp.time) {
                        AbstractDecoder.cancelFollowUpAlarm(locationSettingsActivity, followUp);
                    }
                }
                final Dialog progressDialog = locationSettingsActivity.progressDialog;
                // The dialog may be null when none was shown.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                final VellalixApplication app = locationSettingsActivity.app;
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                app.logout(false);
            return;
            case 9:
                final ViewGroup tableLayout = (TableLayout) target;
                Intrinsics.checkNotNullParameter(tableLayout, "$table");
                tableLayout.removeAllViews();
            return;
            case 10:
                final VideoPlayerHelper videoPlayerHelper = (VideoPlayerHelper) target;
                defaultValue3 = PostToMainTask.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(videoPlayerHelper, "this$0");
                // Keeps the player while fullscreen. Otherwise it is released once its view is
                // missing or not on screen.
                if (!videoPlayerHelper.isFullscreen.get()) {
                    final View playerView = videoPlayerHelper.playerView;
                    // i is 1 here, so the expression is 0 exactly when the view is null or not
                    // shown.
                    if (((playerView == null || !playerView.isShown()) ? 0 : i) == 0) {
                        videoPlayerHelper.release();
                    }
                }
            return;
            case 11:
                final MainFragmentNew mainFragmentNew = (MainFragmentNew)target;
                defaultValue = MainFragmentNew.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mainFragmentNew, "this$0");
                // With no binding the tab change is skipped.
                if (mainFragmentNew.binding != null) {
                    bottomNavigationView = (BottomNavigationView) mainFragmentNew.binding.bottomNavigation;
                } else {
                    bottomNavigationView = null;
                }
                if (bottomNavigationView != null) {
                    bottomNavigationView.setSelectedItemId(R.id.profile_navigation);
                }
            return;
            case 12:
                final RecordAudioFragment recordAudioFragment = (RecordAudioFragment)target;
                defaultValue4 = RecordAudioFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(recordAudioFragment, "this$0");
                // Timer tick. State 1 (i) counts recording down from 180, state 3 counts playback
                // up, and any other state only reschedules.
                final int recordingState = recordAudioFragment.recordingState;
                if (recordingState == i) {
                    final long elapsed = recordAudioFragment.elapsedMillis;
                    // Reaching the limit stops recording and returns before scheduleTimer, so the
                    // ticks end.
                    if (elapsed >= 180L) {
                        recordAudioFragment.stopRecording();
                        return;
                    }
                    TextView textView = recordAudioFragment.timeText;
                    if (textView != null) {
                        // The text is shown before the increment, so the first tick shows the full
                        // 180. After 30 ticks it shows "-" plus formatDuration(150).
                        textView.setText("-".concat(RecordAudioFragment.formatDuration(180L - elapsed)));
                        recordAudioFragment.elapsedMillis += 1L;
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("timeText");
                        throw null;
                    }
                }
                else if (recordingState == 3) {
                    TextView textView = recordAudioFragment.timeText;
                    if (textView != null) {
                        textView.setText(RecordAudioFragment.formatDuration(recordAudioFragment.playbackPosition));
                        recordAudioFragment.playbackPosition += 1L;
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("timeText");
                        throw null;
                    }
                }
                // Each tick schedules the next one. Without this call the display stops updating.
                recordAudioFragment.scheduleTimer();
            return;
            case 13:
                final StoryAssetDownloader storyAssetDownloader2 = (StoryAssetDownloader) target;
                Intrinsics.checkNotNullParameter(storyAssetDownloader2, "this$0");
                final String appString2 = AbstractDecoder.getAppString(R.string.CampaignDetails_Alert_resolvingContent);
                final ConfigHolder progressDialog2 = storyAssetDownloader2.progressDialog;
                progressDialog2.showText(appString2);
                ((ProgressBar) ((ListScreenBinding) progressDialog2.holder).recyclerView).setIndeterminate(false);
            return;
        }
        // Reached for any type without a case above.
        final StoryDetailsFragment storyDetailsFragment = (StoryDetailsFragment) target;
        defaultValue = StoryDetailsFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(storyDetailsFragment, "this$0");
        // Fades the placeholder out over 250 ms. fillAfter keeps it hidden once the animation
        // ends.
        AlphaAnimation alphaAnimation3 = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation3.setDuration(250L);
        alphaAnimation3.setFillAfter(true);
        alphaAnimation3.setAnimationListener(new PlaceholderFadeListener(storyDetailsFragment, 2));
        View view2 = storyDetailsFragment.placeholderImageView;
        if (view2 != null) {
            view2.startAnimation(alphaAnimation3);
            return;
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("placeholderImageView");
            throw null;
        }
	}
}
