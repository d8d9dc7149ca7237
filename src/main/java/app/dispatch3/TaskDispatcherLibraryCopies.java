package app.dispatch3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.vellalix.R;
import com.vellalix.ui.BroadcastDetailsActivity;
import com.vellalix.ui.CampaignsDetailsActivity;
import com.vellalix.ui.ComposeBroadcastActivity;
import com.vellalix.ui.ContactCreateActivity;
import com.vellalix.ui.ContactDetailsActivity;
import com.vellalix.ui.ContactsListFragment;
import com.vellalix.ui.CredentialsProviderActivity;
import com.vellalix.ui.EngageMessageActivity;
import com.vellalix.ui.FeedMessagesActivity;
import com.vellalix.ui.MainActivity;
import com.vellalix.ui.ProfileBroadcastsActivity;
import com.vellalix.ui.StoriesAdminActivity;
import com.vellalix.ui.UserProfileActivity;

import app.media.DialogUtilsKt;
import app.callbacks.DispatchLambda;
import app.eventmodels.ContactUpdated;
import app.broadcast.ScheduleFragment;
import app.broadcast.VideoPreviewFragment;
import app.database.ContactRepository;
import app.campaigns.details.CampaignDetailsFragmentArgs;
import app.startup.ComposeMessageFragment;
import app.startup.FragmentListener;
import app.vellalix.codec.AbstractDecoder;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ContactLambda;
import app.db.AppDatabase;
import app.datamodels.ManageableStory;
import net.renvanix.ActivityUtils;
import app.binding.DetailScreenBinding;
import app.binding.ProgressBinding;
import broadcast.BroadcastMessage;
import app.engage.EngageSendCoroutine;
import app.engage.EngageTemplateFragment;
import app.stories.StoryDetailsFragment;
import app.feed.model.CampaignFeedItem;
import contact.Contact;
import app.compose.saver.DefaultValueFactory;
import app.ui.handlers.ActivityRef;
import app.ui.handlers.BaseContactActivity;
import app.ui.handlers.ContactActionSheetHandler;
import app.ui.handlers.FollowUpTypeMappings;
import app.ui.handlers.PlaceholderFadeListener;
import app.ui.handlers.RefreshRunnable;
import oauth.OAuth2Exception;
import app.perf.config.LocalConfigStore;
import app.config.VaptSyncService;
import app.followups.FollowUp;
import app.support2.BaseController;
import app.view.LogTag;
import app.font.FontActionHandler;
import datamodels.samples.SampleProduct;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/* Runs one deferred task chosen by taskType, using the two captured values object and obj. */
/**
 * Kept out of the build: TaskDispatcher as it was decompiled. Cases 0 and 3-6 are Firebase A/B testing,
 * Measurement, Cloud Messaging, Performance and Remote Config tasks, copies of library code;
 * TaskDispatcher.java keeps the app's tasks.
 */
public final class TaskDispatcherLibraryCopies implements Runnable {
    /**
     * Chooses the branch in run(). Values not matched by a case, including 1 and 2, fall through
     * to the story-details default.
     */
    public final int taskType;
    public final Object object;
    public final Object obj;

    /**
     * Nothing is checked here. Each branch casts object and obj to its own types, so a mismatched
     * pair fails with ClassCastException only when run() executes.
     */
    public TaskDispatcherLibraryCopies(int i, Object obj, Object obj2) {
        this.taskType = i;
        this.object = obj;
        this.obj = obj2;
    }

    @Override
    public final void run() {
        String currentContactId;
        switch (this.taskType) {
            case 0:
                ExperimentExecutor experimentExecutor = (ExperimentExecutor) this.object;
                xc.ExperimentRecord experimentRecord = (xc.ExperimentRecord) this.obj;
                try {
                    po.Logger.debug("Updating active experiment: " + experimentRecord.toString());
                    xb.SessionHandle sessionHandle = experimentExecutor.analytics;
                    xb.ExperimentData experimentData = new xb.ExperimentData(experimentRecord.getName(), experimentRecord.getValue(), experimentRecord.getTriggerEvent(), new Date(experimentRecord.getStartTime()), experimentRecord.getTimeToLive(), experimentRecord.getParameters());
                    // The session is cleared before the new experiment is set active, so after a
                    // successful run only this one experiment is active.
                    sessionHandle.clear();
                    // Validation runs before any event is built. A SessionException from here
                    // skips setActive, but the session has already been cleared.
                    xb.ExperimentData.validate(experimentData.toMap());
                    ArrayList arrayList = new ArrayList();
                    HashMap map = experimentData.toMap();
                    // The trigger event stays in the data used for validation but is left out of
                    // the event that gets activated.
                    map.remove("triggerEvent");
                    arrayList.add(xb.ExperimentData.toEvent(map));
                    sessionHandle.setActive(arrayList);
                    return;
                } catch (xb.SessionException e) {
                    // A failure only logs. Nothing is retried and nothing is reported to the
                    // caller.
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + e.getMessage());
                    return;
                }
            case 3:
                f1_2 measurementService = (f1_2) this.object;
                Intent measurementIntent = (Intent) this.obj;
                f1_2.a(measurementIntent);
                return;
            case 4:
                com.google.firebase.messaging.o_2 messagingSource = (com.google.firebase.messaging.o_2) this.object;
                ga.ResultCallback resultCallback = (ga.ResultCallback) this.obj;
                // onSuccess sits inside the try, so an exception thrown by the callback itself is
                // also passed to onFailure.
                try {
                    resultCallback.onSuccess(messagingSource.b());
                    return;
                } catch (Exception e) {
                    resultCallback.onFailure(e);
                    return;
                }
            case 5:
                LocalConfigStore localConfigStore = (LocalConfigStore) this.object;
                Context context = (Context) this.obj;
                // The preferences are set only once. Later runs, or a run with a null context,
                // leave the existing value alone. Mode 0 is private mode.
                if (localConfigStore.prefs == null && context != null) {
                    localConfigStore.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            case 6:
                de.ConfigHolder holder = (de.ConfigHolder) this.object;
                de.ConfigEntry entry = (de.ConfigEntry) this.obj;
                LogTag logTag = de.ConfigHolder.TAG;
                holder.apply(entry.key, entry.value);
                return;
            case 7:
                VaptSyncService vaptSyncService = (VaptSyncService) this.object;
                Contact contact = (Contact) this.obj;
                // This is a linear scan of every stored contact. The first contact whose contactId
                // equals the incoming one is used. Intrinsics.areEqual is null-safe, so two null
                // ids count as a match.
                Iterator it = ((AppDatabase) vaptSyncService.getVaptUserDatabase()).getAllContacts().iterator();
                Object match;
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    if (Intrinsics.areEqual(((Contact) match).contactId, contact.contactId)) {
                        break;
                    }
                }
                Contact storedContact = (Contact) match;
                // Nothing is saved and no ContactUpdated event is posted unless a stored contact
                // with the same id already exists.
                if (storedContact != null) {
                    storedContact.givenName = contact.givenName;
                    storedContact.familyName = contact.familyName;
                    storedContact.email = contact.email;
                    storedContact.avatarUri = contact.avatarUri;
                    storedContact.phoneNumber = contact.phoneNumber;
                    storedContact.address = contact.address;
                    storedContact.source = contact.source;
                    storedContact.updatedAt = contact.updatedAt;
                    storedContact.status = contact.status;
                    ((AppDatabase) vaptSyncService.getVaptUserDatabase()).saveContact(storedContact);
                    ContactUpdated contactUpdated = new ContactUpdated(storedContact);
                    vaptSyncService.eventBroadcaster.post(contactUpdated);
                    return;
                }
                return;
            case 8:
                VaptSyncService sampleSyncService = (VaptSyncService) this.object;
                SampleProduct sampleProduct = (SampleProduct) this.obj;
                AppDatabase appDatabase = (AppDatabase) sampleSyncService.getVaptUserDatabase();
                ReentrantLock lock = appDatabase.lock;
                // The database lock is held for the upsert. The finally block releases it even
                // when the upsert throws.
                lock.lock();
                try {
                    appDatabase.sampleProductDao.upsert(sampleProduct);
                } finally {
                    lock.unlock();
                }
                return;
            case 9:
                BaseContactActivity baseContactActivity = (BaseContactActivity) this.object;
                String sharedText = (String) this.obj;
                String string = baseContactActivity.getString(R.string.Done);
                int baseDefault = BaseContactActivity.DEFAULT_VALUE;
                baseContactActivity.showSnackBar(string, -1);
                // Confirms with the "Done" message first, then opens the system share sheet with
                // the text as plain text.
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.putExtra("android.intent.extra.TEXT", sharedText);
                shareIntent.setType("text/plain");
                baseContactActivity.startActivity(shareIntent);
                return;
            case 10:
                BroadcastDetailsActivity broadcastDetailsActivity = (BroadcastDetailsActivity) this.object;
                String broadcastText = (String) this.obj;
                com.bumptech.glide.d_2.b0(broadcastDetailsActivity, broadcastDetailsActivity.getString(R.string.Done), null, -1, null);
                Intent broadcastShareIntent = new Intent();
                broadcastShareIntent.setAction("android.intent.action.SEND");
                broadcastShareIntent.putExtra("android.intent.extra.TEXT", broadcastText);
                broadcastShareIntent.setType("text/plain");
                broadcastDetailsActivity.startActivity(broadcastShareIntent);
                return;
            case 11:
                ContactCreateActivity contactCreateActivity = (ContactCreateActivity) this.object;
                String message = (String) this.obj;
                int createDefault = ContactCreateActivity.DEFAULT_CODE;
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(contactCreateActivity, message, 1).show();
                return;
            case 12:
                ContactDetailsActivity contactDetailsActivity = (ContactDetailsActivity) this.object;
                String detailsContactId = (String) this.obj;
                int detailsDefault = ContactDetailsActivity.DEFAULT_INT;
                boolean isFinishing = contactDetailsActivity.isFinishing();
                ArrayList activities = null;
                // All view and listener wiring is skipped when the activity is finishing. The
                // progress-bar fade further down still runs in that case.
                if (!isFinishing) {
                    DetailScreenBinding detailScreenBinding = contactDetailsActivity.binding;
                    AppBarLayout appBarLayout = (AppBarLayout) detailScreenBinding.appBar;
                    ActivityRef offsetListener = new ActivityRef(contactDetailsActivity);
                    if (appBarLayout.O == null) {
                        appBarLayout.O = new ArrayList<>();
                    }
                    // The offset listener is added only if the list does not already contain an
                    // equal one, so repeated runs avoid duplicates as far as ActivityRef equality
                    // allows.
                    if (!appBarLayout.O.contains(offsetListener)) {
                        appBarLayout.O.add(offsetListener);
                    }
                    DetailScreenBinding recyclerBinding = contactDetailsActivity.binding;
                    ((RecyclerView) recyclerBinding.recyclerView).setAdapter(contactDetailsActivity.getViewModel());
                    contactDetailsActivity.getViewModel().onItemClickListener = new ContactLambda(11, contactDetailsActivity, detailsContactId);
                    contactDetailsActivity.getViewModel().onActionClickListener = new ContactActionSheetHandler(contactDetailsActivity, 0);
                    contactDetailsActivity.getViewModel().onCallClickListener = new DispatchLambda(contactDetailsActivity, 15);
                    contactDetailsActivity.getViewModel().onEditClickListener = new ContactActionSheetHandler(contactDetailsActivity, 1);
                    contactDetailsActivity.getViewModel().onDeleteClickListener = new ContactActionSheetHandler(contactDetailsActivity, 2);
                    contactDetailsActivity.getViewModel().onSelectClickListener = new ContactActionSheetHandler(contactDetailsActivity, 3);
                    Contact currentContact = contactDetailsActivity.contact;
                    if (currentContact != null && (currentContactId = currentContact.contactId) != null) {
                        VaptSyncService vapt = contactDetailsActivity.getVapt();
                        vapt.getHttpClient();
                        ContactRepository vaptUserDatabase = vapt.getVaptUserDatabase();
                        String contactsBaseUrl = vapt.config.contactsBaseUrl;
                        // Any failure reading cached activities is swallowed and leaves activities
                        // null. The fetch below still runs either way.
                        try {
                            activities = ((AppDatabase) vaptUserDatabase).getContactActivities(currentContactId);
                        } catch (Throwable ignored) {
                        }
                        // Cached activities are shown on the main thread, and only when there is
                        // at least one. The fresh fetch follows regardless.
                        if (activities != null && !activities.isEmpty()) {
                            new Handler(Looper.getMainLooper()).post(new RefreshRunnable(contactDetailsActivity, activities, 1));
                        }
                    }
                    contactDetailsActivity.fetchActivities(contactDetailsActivity.contact, true, DefaultValueFactory.DEFAULT_FILTER);
                    contactDetailsActivity.getViewModel().contact = contactDetailsActivity.contact;
                    contactDetailsActivity.getViewModel().followUp = contactDetailsActivity.getVapt().getFollowup(detailsContactId);
                    contactDetailsActivity.getViewModel().setFilterAll();
                    DetailScreenBinding tabBinding = contactDetailsActivity.binding;
                    ((TabLayout) ((ProgressBinding) tabBinding.progressItem).progressBar).a(new jb.TabSelectedListener(contactDetailsActivity, 1));
                    Contact headerContact = contactDetailsActivity.contact;
                    if (headerContact != null) {
                        contactDetailsActivity.updateHeader(headerContact);
                        contactDetailsActivity.updateStatusView(headerContact);
                        Integer num = contactDetailsActivity.getViewModel().filter;
                        // Filter 0 shows the All tab, while filter 1 or a missing filter shows the
                        // Calls tab. Any other value switches no tab.
                        if (num != null && num.intValue() == 0) {
                            contactDetailsActivity.showAllTab();
                        } else if ((num != null && num.intValue() == 1) || num == null) {
                            contactDetailsActivity.showCallsTab();
                        }
                        DetailScreenBinding headerBinding = contactDetailsActivity.binding;
                        headerBinding.infoLayout.setOnClickListener(contactDetailsActivity.onBackPressedCallback);
                    }
                }
                View viewRoot = contactDetailsActivity.findViewById(R.id.progress_bar);
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. The fade only happens while the
                // progress bar is still showing.
                boolean isVisible = viewRoot != null && viewRoot.getVisibility() == 0;
                if (isVisible) {
                    viewRoot.setVisibility(8);
                    RelativeLayout relativeLayout = (RelativeLayout) contactDetailsActivity.findViewById(R.id.loading_indicator_layout);
                    // Fades the loading layout from opaque to transparent over 1000 ms.
                    // setFillAfter keeps it transparent once the animation ends.
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimation.setDuration(1000L);
                    alphaAnimation.setFillAfter(true);
                    alphaAnimation.setAnimationListener(new PlaceholderFadeListener(relativeLayout, 0));
                    relativeLayout.startAnimation(alphaAnimation);
                    return;
                }
                return;
            case 13:
                ContactDetailsActivity callLogActivity = (ContactDetailsActivity) this.object;
                Contact callLogContact = (Contact) this.obj;
                int callLogDefault = ContactDetailsActivity.DEFAULT_INT;
                // This only stores the contact. Nothing is shown here.
                callLogActivity.pendingCallLogContact = callLogContact;
                return;
            case 14:
                CredentialsProviderActivity credentialsProviderActivity = (CredentialsProviderActivity) this.object;
                Throwable throwable = (Throwable) this.obj;
                int credentialsDefault = CredentialsProviderActivity.DEFAULT_VALUE;
                // The sign-in button text and the input fields are restored before either dialog,
                // so the user can try again.
                TextView signInText = credentialsProviderActivity.signInTextView;
                signInText.setText(credentialsProviderActivity.getString(R.string.LoginScreen_loginButton));
                View signInLayout = credentialsProviderActivity.signInLinearLayout;
                signInLayout.setEnabled(true);
                View usernameField = credentialsProviderActivity.usernameEditText;
                usernameField.setEnabled(true);
                View passwordField = credentialsProviderActivity.passwordEditText;
                passwordField.setEnabled(true);
                // OAuth2Exception is treated as bad credentials and gets a fixed message with only
                // a Close button. Every other error shows its own message along with Retry.
                if (throwable instanceof OAuth2Exception) {
                    String invalidTitle = credentialsProviderActivity.getString(R.string.LoginScreen_Alert_unableToLogin);
                    String invalidMessage = credentialsProviderActivity.getString(R.string.LoginScreen_Alert_InvalidCredentials_message);
                    String invalidCloseLabel = credentialsProviderActivity.getString(R.string.Close);
                    DialogUtilsKt.showDialogWithListener(credentialsProviderActivity, invalidTitle, invalidMessage, invalidCloseLabel, null);
                    return;
                }
                String errorTitle = credentialsProviderActivity.getString(R.string.LoginScreen_Alert_unableToLogin);
                String localizedMessage = throwable.getLocalizedMessage();
                // Fallback text for throwables that carry no localized message.
                if (localizedMessage == null) {
                    localizedMessage = "Something went wrong.";
                }
                String retryLabel = credentialsProviderActivity.getString(R.string.Retry);
                String closeLabel = credentialsProviderActivity.getString(R.string.Close);
                DialogUtilsKt.showMessageDialog(credentialsProviderActivity, errorTitle, localizedMessage, retryLabel, closeLabel, new FontActionHandler(credentialsProviderActivity, 9));
                return;
            case 15:
                EngageMessageActivity engageMessageActivity = (EngageMessageActivity) this.object;
                Contact recipient = (Contact) this.obj;
                int engageDefault = EngageMessageActivity.DEFAULT_VALUE;
                String recipientName = null;
                // The recipient title is used only when a contact is selected. Otherwise the
                // toolbar shows the share-media title.
                if (engageMessageActivity.selectedContact != null) {
                    BaseController toolbarController = engageMessageActivity.getToolbarController();
                    if (toolbarController != null) {
                        Object[] titleArgs = new Object[3];
                        // The title is built from delivery type, the "To" label and the recipient
                        // name, for example "SMS", "To" and "Ann Lee" giving "SMS To Ann Lee".
                        // With a null recipient the third argument is null, and String.format
                        // prints it as "null".
                        titleArgs[0] = engageMessageActivity.deliveryType;
                        titleArgs[1] = engageMessageActivity.getString(R.string.To);
                        if (recipient != null) {
                            recipientName = AppUtils.joinParts(recipient);
                        }
                        titleArgs[2] = recipientName;
                        String format = String.format("%s %s %s", Arrays.copyOf(titleArgs, 3));
                        toolbarController.setTitle(format);
                    }
                } else {
                    BaseController shareToolbarController = engageMessageActivity.getToolbarController();
                    if (shareToolbarController != null) {
                        shareToolbarController.setTitle(engageMessageActivity.getString(R.string.ContactsListScreen_Action_shareMedia));
                    }
                }
                int engageTemplateIndex = EngageTemplateFragment.DEFAULT_INDEX;
                VaptSyncService engageVapt = engageMessageActivity.getVapt();
                String deliveryType = engageMessageActivity.deliveryType;
                DispatchLambda templateListener = new DispatchLambda(engageMessageActivity, 16);
                // The template fragment is filled in directly before the transaction and replaces
                // whatever is in engage_template_fragment.
                EngageTemplateFragment templateFragment = new EngageTemplateFragment();
                templateFragment.vapt = engageVapt;
                templateFragment.contact = recipient;
                templateFragment.deliveryType = deliveryType;
                templateFragment.templateListener = templateListener;
                FragmentManager supportFragmentManager = engageMessageActivity.getSupportFragmentManager();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
                transaction.j(R.id.engage_template_fragment, templateFragment, null);
                transaction.e(true);
                return;
            case 16:
                FeedMessagesActivity feedMessagesActivity = (FeedMessagesActivity) this.object;
                String feedText = (String) this.obj;
                com.bumptech.glide.d_2.b0(feedMessagesActivity, feedMessagesActivity.getString(R.string.Done), null, -1, null);
                Intent feedShareIntent = new Intent();
                feedShareIntent.setAction("android.intent.action.SEND");
                feedShareIntent.putExtra("android.intent.extra.TEXT", feedText);
                feedShareIntent.setType("text/plain");
                feedMessagesActivity.startActivity(feedShareIntent);
                return;
            case 17:
                ContactsListFragment contactsListFragment = (ContactsListFragment) this.object;
                Contact callContact = (Contact) this.obj;
                int contactsDefault = ContactsListFragment.DEFAULT_VALUE;
                // This only records the contact on the fragment for later use.
                contactsListFragment.pendingCallContact = callContact;
                return;
            case 18:
                MainActivity mainActivity = (MainActivity) this.object;
                CampaignFeedItem campaignFeedItem = (CampaignFeedItem) this.obj;
                int mainDefault = MainActivity.DEFAULT_CODE;
                // Only the campaign id is sent on. The title is passed as an empty string.
                Intent detailsIntent = new Intent(mainActivity, CampaignsDetailsActivity.class);
                CampaignDetailsFragmentArgs campaignArgs = new CampaignDetailsFragmentArgs(campaignFeedItem.campaignId, "");
                Bundle bundle = new Bundle();
                bundle.putString("campaignId", campaignArgs.campaignId);
                bundle.putString("campaignTitle", campaignArgs.campaignTitle);
                detailsIntent.putExtras(bundle);
                mainActivity.startActivity(detailsIntent);
                // The pending campaign is cleared after the details screen starts, so the same
                // item is not opened again by a later run.
                mainActivity.getPendingCampaign().value = null;
                return;
            case 19:
                FollowUp followUp = (FollowUp) this.object;
                Context mainContext = (MainActivity) this.obj;
                int followUpDefault = MainActivity.DEFAULT_CODE;
                String contactId = followUp.contactId;
                // Mapping value 1 opens contact details with the reschedule flag set. Every other
                // follow-up type opens the user profile, with the same contactId sent under the
                // profile key.
                int followUpRoute = FollowUpTypeMappings.$SwitchMap$qg$FollowUpType[followUp.type.ordinal()];
                Intent followUpIntent;
                Bundle followUpBundle;
                if (followUpRoute == 1) {
                    followUpIntent = new Intent(mainContext, ContactDetailsActivity.class);
                    followUpBundle = new Bundle();
                    followUpBundle.putString("KeyContactId", contactId);
                    followUpBundle.putBoolean("KeyRescheduleFollowUp", true);
                } else {
                    followUpIntent = new Intent(mainContext, UserProfileActivity.class);
                    followUpBundle = new Bundle();
                    followUpBundle.putString("KeyUserProfileId", contactId);
                }
                followUpIntent.putExtras(followUpBundle);
                mainContext.startActivity(followUpIntent);
                return;
            case 20:
                ProfileBroadcastsActivity profileBroadcastsActivity = (ProfileBroadcastsActivity) this.object;
                String profileText = (String) this.obj;
                com.bumptech.glide.d_2.b0(profileBroadcastsActivity, profileBroadcastsActivity.getString(R.string.Done), null, -1, null);
                Intent profileShareIntent = new Intent();
                profileShareIntent.setAction("android.intent.action.SEND");
                profileShareIntent.putExtra("android.intent.extra.TEXT", profileText);
                profileShareIntent.setType("text/plain");
                profileBroadcastsActivity.startActivity(profileShareIntent);
                return;
            case 21:
                StoriesAdminActivity storiesAdminActivity = (StoriesAdminActivity) this.object;
                ManageableStory manageableStory = (ManageableStory) this.obj;
                int storiesDefault = StoriesAdminActivity.DEFAULT_VALUE;
                storiesAdminActivity.refreshTabs(true, manageableStory);
                return;
            case 22:
                EngageTemplateFragment engageTemplateFragment = (EngageTemplateFragment) this.object;
                String errorMessage = (String) this.obj;
                int errorTemplateIndex = EngageTemplateFragment.DEFAULT_INDEX;
                // Nothing is touched until the fragment reports it is ready. Each view is then
                // null-checked separately, so a missing view skips only its own step.
                if (engageTemplateFragment.isFragmentReady()) {
                    View previewLayout = engageTemplateFragment.previewLayout;
                    if (previewLayout != null) {
                        // Hides the preview and the loading bar, then shows the localized error
                        // label together with the given message.
                        previewLayout.setVisibility(8);
                    }
                    View loadingBar = engageTemplateFragment.loadingBar;
                    if (loadingBar != null) {
                        loadingBar.setVisibility(8);
                    }
                    TextView labelView = engageTemplateFragment.labelTextView;
                    if (labelView != null) {
                        labelView.setText(engageTemplateFragment.getLocalizedString(R.string.EngageScreen_errorMessage));
                    }
                    TextView shownLabelView = engageTemplateFragment.labelTextView;
                    if (shownLabelView != null) {
                        shownLabelView.setVisibility(0);
                    }
                    TextView errorView = engageTemplateFragment.errorTextView;
                    if (errorView != null) {
                        errorView.setText(errorMessage);
                    }
                    TextView shownErrorView = engageTemplateFragment.errorTextView;
                    if (shownErrorView != null) {
                        shownErrorView.setVisibility(0);
                        return;
                    }
                    return;
                }
                return;
            case 23:
                EngageTemplateFragment sendingFragment = (EngageTemplateFragment) this.object;
                Contact templateContact = (Contact) this.obj;
                int sendTemplateIndex = EngageTemplateFragment.DEFAULT_INDEX;
                // The send work runs as a coroutine in the fragment's scope rather than on this
                // thread.
                AbstractDecoder.createCoroutineWithDefaults(ActivityUtils.getScope(sendingFragment), null, 0, new EngageSendCoroutine(sendingFragment, templateContact, null), 3);
                return;
            case 24:
                ((TableRow) this.object).addView((ImageView) this.obj);
                return;
            case 25:
                ((TableLayout) this.object).addView((TableRow) this.obj);
                return;
            case 26:
                ImageView imageView = (ImageView) this.object;
                String path = (String) this.obj;
                // The image is loaded from a file path or URL, with the placeholder drawable used
                // while loading.
                com.bumptech.glide.b_2.e(imageView.getContext()).l(DialogUtilsKt.toFileOrUrl(path)).z(((h8.g_2) ((h8.g_2) ((h8.g_2) new h8.g_2().o(b8.o_2.a, new b8.w_2(), true)).l(R.drawable.placeholder)).f(R.drawable.placeholder)).e(u7.o_2.a)).H(c8.c_2.b()).D(imageView);
                return;
            case 27:
                ScheduleFragment scheduleFragment = (ScheduleFragment) this.object;
                List<BroadcastMessage> broadcasts = (List) this.obj;
                Long scheduledTime = scheduleFragment.scheduledTime;
                // Nothing happens, neither a dialog nor a publish, unless both the scheduled time
                // and the window are set.
                if (scheduledTime != null) {
                    long scheduledMillis = scheduledTime.longValue();
                    Long timeWindow = scheduleFragment.initialScheduledTime;
                    if (timeWindow != null) {
                        long windowMillis = timeWindow.longValue();
                        boolean canPublish = true;
                        // A null broadcast list means no conflicts, so the broadcast is published.
                        if (broadcasts != null) {
                            for (BroadcastMessage broadcastMessage : broadcasts) {
                                long timestamp = broadcastMessage.timestamp;
                                // A conflict means an existing broadcast lies strictly within
                                // windowMillis of the scheduled time on either side. For example,
                                // with scheduled 10:00 and a 15-minute window, a broadcast at
                                // 10:10 conflicts but one at 10:15 does not. An identical
                                // timestamp also counts as a conflict.
                                if ((scheduledMillis >= timestamp && scheduledMillis - windowMillis < timestamp) || (scheduledMillis < timestamp && scheduledMillis + windowMillis > timestamp)) {
                                    Context safeContext = scheduleFragment.getSafeContext();
                                    // The dialog is skipped when the fragment has no context, but
                                    // the views are still reset and publishing is still blocked.
                                    if (safeContext != null) {
                                        String restrictionMessage = scheduleFragment.getSafeResources().getString(R.string.ComposeBroadcastScreen_Alert_timeRestrictionMessage, hc.Analytics.formatTime(broadcastMessage.timestamp));
                                        DialogUtilsKt.showDialogWithListener(safeContext, null, restrictionMessage, AbstractDecoder.getAppString(R.string.OK), null);
                                    }
                                    // The loop does not stop at the first conflict, so every
                                    // conflicting broadcast shows its own dialog and calls
                                    // setupViews again.
                                    scheduleFragment.setupViews();
                                    canPublish = false;
                                }
                            }
                        }
                        if (canPublish) {
                            scheduleFragment.sendPublish();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 28:
                ComposeMessageFragment composeMessageFragment = (ComposeMessageFragment) this.object;
                kotlin.Pair contactActivityPair = (kotlin.Pair) this.obj;
                FragmentListener fragmentListener = composeMessageFragment.host;
                // The pair's activity value must be a File. The host must be a
                // ComposeBroadcastActivity, otherwise the cast below throws.
                Uri videoUri = Uri.fromFile((File) contactActivityPair.activity);
                ComposeBroadcastActivity composeActivity = (ComposeBroadcastActivity) fragmentListener;
                VideoPreviewFragment previewFragment = new VideoPreviewFragment();
                previewFragment.videoUri = videoUri;
                composeActivity.showPreviewVideoFragment(previewFragment);
                return;
            default:
                StoryDetailsFragment storyDetailsFragment = (StoryDetailsFragment) this.object;
                // obj must be a List here, since every task type without its own case reaches this
                // branch.
                List links = (List) this.obj;
                int storyState = StoryDetailsFragment.DEFAULT_STATE;
                storyDetailsFragment.showExistingLinks(links);
                return;
        }
    }
}
