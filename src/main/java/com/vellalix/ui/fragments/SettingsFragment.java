/*
 * Builds the settings screen: onCreateView inflates the layout, checks that each required child
 * view exists, packs the used ones into a SettingsBinding, and wires click and switch listeners.
 * The switches' first states come from shared preferences and from the user capabilities held by
 * the injected VaptSyncService. Two view models are created lazily: a screen-scoped
 * SettingsFragmentViewModel whose load coroutine starts in onCreate, and a
 * PurchaseSubscriptionViewModel that onViewCreated uses to launch a purchase retry when pro
 * subscriptions are marked as not viewable. The binding field is the state shared by the lifecycle
 * callbacks: onCreateView sets it, onDestroyView clears it, and every later read tolerates null.
 * Event bus registration lasts from onResume to onPause.
 */
package com.vellalix.ui.fragments;

import app.async.BaseFragment;
import app.async.LegalLinkClickListener;
import app.async.MuteSwitchListener;
import app.async.ProviderLambda;
import app.async.SubscriptionClickListener;
import app.async.SettingsStartJob;
import app.async.ThemeSwitchListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import app.eventmodels.ImportantLinks;

import app.shared.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.helpers.KotlinHelpers;

import app.datamodels.Capabilities;
import app.datamodels.CapabilitiesPreview;
import app.datamodels.CapabilitiesProSubscriptions;
import app.datamodels.UserProfile;

import androidx.lifecycle.LifecycleOwnerKt;

import app.binding.SettingsBinding;

import app.viewmodels.FragmentViewModelUtil;

import app.events.UserProfileEvent;

import app.subscriptions.PurchaseRetryTask;

import app.ui.handlers.ActivityExtrasProducer;
import app.ui.handlers.ViewModelCreationExtrasProducer;
import app.ui.handlers.ViewModelFactoryProducer;
import app.ui.handlers.ViewModelStoreProducer;

import androidx.lifecycle.ViewModelKt;

import app.config.VaptSyncService;

import app.analytics.Analytics;

import app.tracking.ScreenTracker;

import app.preferences.PreferenceSwitchListener;

import app.providers.ChainedProvider;

import kotlin.jvm.internal.Reflection;

import kotlin.LazyThreadSafetyMode;
import app.delegates.LazyValue;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.SharedFlowKt;

import kotlinx.coroutines.flow.StateFlowKt;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.vellalix.ui.subscriptions.PurchaseSubscriptionViewModel;

public final class SettingsFragment extends BaseFragment {
    public static final int SETTINGS_INDEX = 0;
    /**
     * Injected service that supplies the links, current user capabilities and user profile this
     * screen reads; onCreateView and onViewCreated dereference it without a null check, so
     * injection must happen before the view is created.
     */
    @javax.inject.Inject
    public VaptSyncService vapt;
    /**
     * Holds the looked-up views between onCreateView and onDestroyView and is null outside that
     * window, which is why each use below copies it to a local and checks it for null.
     */
    public SettingsBinding binding;
    /**
     * Resolved on the first getViewModel call; the owner supplier behind it is wrapped in a lazy
     * with LazyThreadSafetyMode.NONE, so that first resolution uses no locking and must happen on
     * one thread, here the main thread during onCreate.
     */
    public final ViewModelLazy settingsViewModel$delegate;
    /**
     * Resolved on the first getBillingViewModel call, which in this class happens only in
     * onViewCreated when pro subscriptions are not viewable.
     */
    public final ViewModelLazy purchaseViewModel$delegate;

    public SettingsFragment() {
        super(0);
        ProviderLambda ownerProducer = new ProviderLambda(7, this);
        // The owner is computed once and then shared by the store, creation-extras and factory
        // producers below, so all three resolve against the same owner.
        LazyValue owner = KotlinHelpers.lazy(LazyThreadSafetyMode.NONE, new ChainedProvider(ownerProducer, 24));
        settingsViewModel$delegate = FragmentViewModelUtil.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SettingsFragmentViewModel.class), new ViewModelStoreProducer(owner, 23),
                new ViewModelCreationExtrasProducer(owner, 19), new ViewModelFactoryProducer(this, owner, 21));
        // Shared with the hosting activity
        purchaseViewModel$delegate = FragmentViewModelUtil.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(PurchaseSubscriptionViewModel.class), new ProviderLambda(5, this),
                new ActivityExtrasProducer(this, 19), new ProviderLambda(6, this));
    }

    public final VaptSyncService getVapt() {
        return vapt;
    }

    /**
     * The first call creates or fetches the model through the lazy, and later calls return that
     * same instance.
     */
    public final SettingsFragmentViewModel getViewModel() {
        return (SettingsFragmentViewModel) settingsViewModel$delegate.getValue();
    }

    public final PurchaseSubscriptionViewModel getBillingViewModel() {
        return (PurchaseSubscriptionViewModel) purchaseViewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in the fragment's lifecycle scope, so the start job is cancelled when the fragment
        // is destroyed.
        KotlinHelpers.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new SettingsStartJob(this, null), 3);
        SettingsFragmentViewModel model = getViewModel();
        // The load runs in the model's own scope, so it is cancelled only when the model is
        // cleared, not when this fragment's view goes away; calling getViewModel here also makes
        // sure the model exists before any view is built.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(model), null, 0, new SettingsLoadCoroutine(model, null), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.vellalix.R.layout.fragment_settings, container, false);
        // Example: if the experimental switch is absent, the back button and the experimental
        // container have already passed, id holds the switch's id, and the exception message ends
        // with that switch's resource name.
        int id;
        // Each required child is looked up in turn; a missing one ends the block with its id set
        missingId:
        {
            id = com.vellalix.R.id.back_button;
            ImageButton backButton = (ImageButton) com.bumptech.glide.e_2.C(view, com.vellalix.R.id.back_button);
            if (backButton == null) {
                break missingId;
            }
            id = com.vellalix.R.id.experimental_container;
            // Some views, such as this container, are only checked for presence and are not kept
            // in the binding; removing one of them from the layout still makes inflation fail.
            if ((RelativeLayout) com.bumptech.glide.e_2.C(view, com.vellalix.R.id.experimental_container) == null) {
                break missingId;
            }
            id = com.vellalix.R.id.experimental_switch;
            SwitchMaterial experimentalSwitch = (SwitchMaterial) com.bumptech.glide.e_2.C(view,
                    com.vellalix.R.id.experimental_switch);
            if (experimentalSwitch == null) {
                break missingId;
            }
            id = com.vellalix.R.id.force_dark_theme_switch;
            SwitchMaterial forceDarkThemeSwitch = (SwitchMaterial) com.bumptech.glide.e_2.C(view,
                    com.vellalix.R.id.force_dark_theme_switch);
            if (forceDarkThemeSwitch == null) {
                break missingId;
            }
            id = com.vellalix.R.id.get_pulse_pro_container;
            RelativeLayout getPulseProContainer = (RelativeLayout) com.bumptech.glide.e_2.C(view,
                    com.vellalix.R.id.get_pulse_pro_container);
            if (getPulseProContainer == null) {
                break missingId;
            }
            id = com.vellalix.R.id.icon_pro;
            if ((ImageView) com.bumptech.glide.e_2.C(view, com.vellalix.R.id.icon_pro) == null) {
                break missingId;
            }
            id = com.vellalix.R.id.icon_pro2;
            if ((ImageView) com.bumptech.glide.e_2.C(view, com.vellalix.R.id.icon_pro2) == null) {
                break missingId;
            }
            id = com.vellalix.R.id.layoutAbout;
            if ((LinearLayout) com.bumptech.glide.e_2.C(view, com.vellalix.R.id.layoutAbout) == null) {
                break missingId;
            }
            id = com.vellalix.R.id.layoutAppearance;
            if ((LinearLayout) com.bumptech.glide.e_2.C(view, com.vellalix.R.id.layoutAppearance) == null) {
                break missingId;
            }
            id = com.vellalix.R.id.layoutLocation;
            if ((LinearLayout) com.bumptech.glide.e_2.C(view, com.vellalix.R.id.layoutLocation) == null) {
                break missingId;
            }
            id = com.vellalix.R.id.layoutNotifications;
            if ((LinearLayout) com.bumptech.glide.e_2.C(view, com.vellalix.R.id.layoutNotifications) == null) {
                break missingId;
            }
            id = com.vellalix.R.id.layoutOthers;
            if ((LinearLayout) com.bumptech.glide.e_2.C(view, com.vellalix.R.id.layoutOthers) == null) {
                break missingId;
            }
            id = com.vellalix.R.id.location_settings_container;
            RelativeLayout locationSettingsContainer = (RelativeLayout) com.bumptech.glide.e_2.C(view,
                    com.vellalix.R.id.location_settings_container);
            if (locationSettingsContainer == null) {
                break missingId;
            }
            id = com.vellalix.R.id.notification_newsfeed_container;
            if ((RelativeLayout) com.bumptech.glide.e_2.C(view,
                    com.vellalix.R.id.notification_newsfeed_container) == null) {
                break missingId;
            }
            id = com.vellalix.R.id.notification_system_container;
            if ((RelativeLayout) com.bumptech.glide.e_2.C(view,
                    com.vellalix.R.id.notification_system_container) == null) {
                break missingId;
            }
            id = com.vellalix.R.id.notification_system_switch;
            SwitchMaterial notificationSystemSwitch = (SwitchMaterial) com.bumptech.glide.e_2.C(view,
                    com.vellalix.R.id.notification_system_switch);
            if (notificationSystemSwitch == null) {
                break missingId;
            }
            id = com.vellalix.R.id.notifications_newsfeed_progress;
            ProgressBar notificationsNewsfeedProgress = (ProgressBar) com.bumptech.glide.e_2.C(view,
                    com.vellalix.R.id.notifications_newsfeed_progress);
            if (notificationsNewsfeedProgress == null) {
                break missingId;
            }
            id = com.vellalix.R.id.notifications_newsfeed_switch;
            SwitchMaterial notificationsNewsfeedSwitch = (SwitchMaterial) com.bumptech.glide.e_2.C(view,
                    com.vellalix.R.id.notifications_newsfeed_switch);
            if (notificationsNewsfeedSwitch == null) {
                break missingId;
            }
            id = com.vellalix.R.id.notifications_system_progress;
            ProgressBar notificationsSystemProgress = (ProgressBar) com.bumptech.glide.e_2.C(view,
                    com.vellalix.R.id.notifications_system_progress);
            if (notificationsSystemProgress == null) {
                break missingId;
            }
            id = com.vellalix.R.id.preview_layout;
            LinearLayout previewLayout = (LinearLayout) com.bumptech.glide.e_2.C(view,
                    com.vellalix.R.id.preview_layout);
            if (previewLayout == null) {
                break missingId;
            }
            id = com.vellalix.R.id.privacy_info_container;
            RelativeLayout privacyInfoContainer = (RelativeLayout) com.bumptech.glide.e_2.C(view,
                    com.vellalix.R.id.privacy_info_container);
            if (privacyInfoContainer == null) {
                break missingId;
            }
            id = com.vellalix.R.id.restore_subscriptions_container;
            RelativeLayout restoreSubscriptionsContainer = (RelativeLayout) com.bumptech.glide.e_2.C(view,
                    com.vellalix.R.id.restore_subscriptions_container);
            if (restoreSubscriptionsContainer == null) {
                break missingId;
            }
            id = com.vellalix.R.id.restore_subscriptions_text;
            TextView restoreSubscriptionsText = (TextView) com.bumptech.glide.e_2.C(view,
                    com.vellalix.R.id.restore_subscriptions_text);
            if (restoreSubscriptionsText == null) {
                break missingId;
            }
            id = com.vellalix.R.id.shake_to_report_switch;
            SwitchMaterial shakeToReportSwitch = (SwitchMaterial) com.bumptech.glide.e_2.C(view,
                    com.vellalix.R.id.shake_to_report_switch);
            if (shakeToReportSwitch == null) {
                break missingId;
            }
            id = com.vellalix.R.id.subscriptions_container;
            LinearLayout subscriptionsContainer = (LinearLayout) com.bumptech.glide.e_2.C(view,
                    com.vellalix.R.id.subscriptions_container);
            if (subscriptionsContainer == null) {
                break missingId;
            }
            id = com.vellalix.R.id.terms_info_container;
            RelativeLayout termsInfoContainer = (RelativeLayout) com.bumptech.glide.e_2.C(view,
                    com.vellalix.R.id.terms_info_container);
            if (termsInfoContainer == null) {
                break missingId;
            }
            id = com.vellalix.R.id.toolbar_settings;
            if ((RelativeLayout) com.bumptech.glide.e_2.C(view, com.vellalix.R.id.toolbar_settings) == null) {
                break missingId;
            }
            // The layout root must be a ScrollView, or this cast throws ClassCastException.
            binding = new SettingsBinding((ScrollView) view, backButton, experimentalSwitch, forceDarkThemeSwitch,
                    getPulseProContainer, locationSettingsContainer, notificationSystemSwitch,
                    notificationsNewsfeedProgress, notificationsNewsfeedSwitch, notificationsSystemProgress,
                    previewLayout, privacyInfoContainer, restoreSubscriptionsContainer, restoreSubscriptionsText,
                    shakeToReportSwitch, subscriptionsContainer, termsInfoContainer);
            backButton.setOnClickListener(new SubscriptionClickListener(this, 2));

            // A listener is attached only when both the link set and its privacy URL exist;
            // otherwise the row is shown but does nothing on tap. The links are read again for
            // terms below, so each URL is checked on its own.
            ImportantLinks privacyLinks = getVapt().settings;
            if (privacyLinks != null) {
                String privacyUrl = privacyLinks.privacyUrl;
                if (privacyUrl != null) {
                    SettingsBinding privacyBinding = binding;
                    if (privacyBinding != null) {
                        View privacyView = privacyBinding.privacyInfoContainer;
                        if (privacyView != null) {
                            privacyView.setOnClickListener(new LegalLinkClickListener(privacyUrl, this, 0));
                        }
                    }
                }
            }
            SettingsBinding locationBinding = binding;
            if (locationBinding != null) {
                View locationView = locationBinding.locationSettingsContainer;
                if (locationView != null) {
                    locationView.setOnClickListener(new SubscriptionClickListener(this, 3));
                }
            }
            ImportantLinks termsLinks = getVapt().settings;
            if (termsLinks != null) {
                String termsUrl = termsLinks.termsUrl;
                if (termsUrl != null) {
                    SettingsBinding termsBinding = binding;
                    if (termsBinding != null) {
                        View termsView = termsBinding.termsInfoContainer;
                        if (termsView != null) {
                            termsView.setOnClickListener(new LegalLinkClickListener(termsUrl, this, 1));
                        }
                    }
                }
            }

            // Shown only when the current user, its preview object and canView are all present and
            // true; in any other case the view gets View.GONE, so the row takes no space.
            SettingsBinding previewBinding = binding;
            View previewView;
            if (previewBinding != null) {
                previewView = previewBinding.previewLayout;
            } else {
                previewView = null;
            }
            if (previewView != null) {
                Capabilities previewCapabilities = getVapt().currentUser;
                CapabilitiesPreview preview;
                boolean previewEnabled;
                if (previewCapabilities != null && (preview = previewCapabilities.preview) != null) {
                    previewEnabled = preview.canView;
                } else {
                    previewEnabled = false;
                }
                previewView.setVisibility(previewEnabled ? View.VISIBLE : View.GONE);
            }

            // getActivity returns null once the fragment is detached, and then none of the
            // preference-backed switches get a state or a listener.
            Context context = getActivity();
            if (context != null) {
                // All three preference-backed switches below are given this same private
                // preferences file.
                SharedPreferences sharedPreferences = context.getSharedPreferences("VellalixAppSharedPref",
                        Context.MODE_PRIVATE);
                if (sharedPreferences != null) {
                    SettingsBinding darkBinding = binding;
                    SwitchCompat darkSwitch;
                    if (darkBinding != null) {
                        darkSwitch = darkBinding.forceDarkThemeSwitch;
                    } else {
                        darkSwitch = null;
                    }
                    if (darkSwitch != null) {
                        // The checked state comes from whether the ForceDarkTheme key is present,
                        // not from its stored value.
                        darkSwitch.setChecked(sharedPreferences.contains("ForceDarkTheme"));
                    }
                    // Each switch has its state set before its listener is attached, so restoring
                    // the saved state does not fire the listener.
                    SettingsBinding darkListenerBinding = binding;
                    if (darkListenerBinding != null) {
                        CompoundButton darkButton = darkListenerBinding.forceDarkThemeSwitch;
                        if (darkButton != null) {
                            darkButton.setOnCheckedChangeListener(new ThemeSwitchListener(this,
                                    sharedPreferences, 0));
                        }
                    }

                    SettingsBinding shakeBinding = binding;
                    SwitchCompat shakeSwitch;
                    if (shakeBinding != null) {
                        shakeSwitch = shakeBinding.shakeToReportSwitch;
                    } else {
                        shakeSwitch = null;
                    }
                    if (shakeSwitch != null) {
                        // Unchecked by default when ShakeToReport has never been stored.
                        shakeSwitch.setChecked(sharedPreferences.getBoolean("ShakeToReport", false));
                    }
                    SettingsBinding shakeListenerBinding = binding;
                    if (shakeListenerBinding != null) {
                        CompoundButton shakeButton = shakeListenerBinding.shakeToReportSwitch;
                        if (shakeButton != null) {
                            shakeButton.setOnCheckedChangeListener(new PreferenceSwitchListener(sharedPreferences,
                                    1));
                        }
                    }

                    // The experimental switch is only wired up unless previews are explicitly disabled
                    Capabilities experimentalCapabilities = getVapt().currentUser;
                    CapabilitiesPreview experimentalPreview;
                    // Example: with no current user capabilities, previewDisabled is false, so the
                    // switch is wired even though the preview layout above is hidden. Only a
                    // preview object with canView false skips it, and then the switch keeps its
                    // layout default and gets no listener.
                    boolean previewDisabled = experimentalCapabilities != null
                            && (experimentalPreview = experimentalCapabilities.preview) != null
                            && !experimentalPreview.canView;
                    if (!previewDisabled) {
                        SettingsBinding experimentalBinding = binding;
                        SwitchCompat experimentalToggle;
                        if (experimentalBinding != null) {
                            experimentalToggle = experimentalBinding.experimentalSwitch;
                        } else {
                            experimentalToggle = null;
                        }
                        if (experimentalToggle != null) {
                            // The key is ExperimentalFeatures followed by the profile id, for
                            // example ExperimentalFeatures42 for id 42. With no profile, Java
                            // string concatenation appends the text null, so all sessions without
                            // a profile share one key.
                            UserProfile userProfile = getVapt().userProfile;
                            // Stored per user
                            experimentalToggle.setChecked(sharedPreferences.getBoolean("ExperimentalFeatures"
                                    + (userProfile != null ? userProfile.profileId : null), false));
                        }
                        SettingsBinding experimentalListenerBinding = binding;
                        if (experimentalListenerBinding != null) {
                            CompoundButton experimentalButton = experimentalListenerBinding.experimentalSwitch;
                            if (experimentalButton != null) {
                                experimentalButton.setOnCheckedChangeListener(new ThemeSwitchListener(this,
                                        sharedPreferences, 1));
                            }
                        }
                    }
                }
            }

            // Both notification switches have their listeners cleared before MuteSwitchListener
            // instances for cases 0 and 1 are attached. This method sets no checked state for
            // them, so they show the layout default when the view is created.
            SettingsBinding newsfeedResetBinding = binding;
            if (newsfeedResetBinding != null) {
                CompoundButton newsfeedButton = newsfeedResetBinding.notificationsNewsfeedSwitch;
                if (newsfeedButton != null) {
                    newsfeedButton.setOnCheckedChangeListener(null);
                }
            }
            SettingsBinding systemResetBinding = binding;
            if (systemResetBinding != null) {
                CompoundButton systemButton = systemResetBinding.notificationSystemSwitch;
                if (systemButton != null) {
                    systemButton.setOnCheckedChangeListener(null);
                }
            }
            SettingsBinding newsfeedBinding = binding;
            if (newsfeedBinding != null) {
                CompoundButton newsfeedButton = newsfeedBinding.notificationsNewsfeedSwitch;
                if (newsfeedButton != null) {
                    newsfeedButton.setOnCheckedChangeListener(new MuteSwitchListener(this, 0));
                }
            }
            SettingsBinding systemBinding = binding;
            if (systemBinding != null) {
                CompoundButton systemButton = systemBinding.notificationSystemSwitch;
                if (systemButton != null) {
                    systemButton.setOnCheckedChangeListener(new MuteSwitchListener(this, 1));
                }
            }
            SettingsBinding rootBinding = binding;
            return rootBinding != null ? rootBinding.rootView : null;
        }
        // Reached only through a break from the block above; getResourceName turns the recorded id
        // into its full resource name, for example one ending in id/back_button.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references because the fragment can outlive its view; every later binding
        // read in this class is null-checked, so it becomes a no-op.
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Paired with the register call in onResume, so @Subscribe methods such as onUserProfile
        // receive events only while the fragment is resumed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        SettingsBinding current = binding;
        View locationView;
        if (current != null) {
            locationView = current.locationSettingsContainer;
        } else {
            locationView = null;
        }
        if (locationView != null) {
            // The location row is set enabled again on every resume.
            locationView.setEnabled(true);
        }
        EventBus.getDefault().register(this);
        Context context = getContext();
        if (context != null) {
            // The screen view is recorded under the name Settings on every resume, not only the
            // first time the screen is shown.
            ScreenTracker.trackScreen(context, "Settings");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Pro subscriptions count as disabled only when the capability object exists and has
        // canView false. Missing capabilities do not trigger the retry: for example, a null
        // currentUser gives false and nothing is launched.
        Capabilities capabilities = getVapt().currentUser;
        CapabilitiesProSubscriptions proSubscriptions;
        boolean proSubscriptionsDisabled = capabilities != null
                && (proSubscriptions = capabilities.proSubscriptions) != null
                && !proSubscriptions.canView;
        if (proSubscriptionsDisabled) {
            PurchaseSubscriptionViewModel model = getBillingViewModel();
            // The retry needs an activity, so it is skipped when there is none; it runs in the
            // billing model's scope rather than this fragment's.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                KotlinHelpers.launch(ViewModelKt.getViewModelScope(model), null, 0,
                        new PurchaseRetryTask(model, activity, null), 3);
            }
        }
        // Logged every time the view is created, whatever the capability check decided.
        Analytics.getInstance().log("profile_settings");
    }

    @Subscribe
    public final void onUserProfile(UserProfileEvent event) {
    }

    /**
     * The two toggles (news feed muted, activity muted) start as null, so observers must accept null
     * until a value is set. errorMessages carries the messages of failed loads and updates.
     */
    public static final class SettingsFragmentViewModel extends ViewModel {
        public final VaptSyncService vapt;
        /**
         * A StateFlow keeps only its latest value and skips a value equal to the current one, so
         * setting the same Boolean twice notifies collectors once.
         */
        public final MutableStateFlow<Boolean> primaryToggle;
        public final MutableStateFlow<Boolean> secondaryToggle;
        /**
         * Created with no replay and no buffer, so emit suspends until every current collector has
         * taken the message, and a message emitted while nothing is collecting is dropped.
         */
        public final MutableSharedFlow<String> errorMessages;

        public SettingsFragmentViewModel(VaptSyncService vapt) {
            super();
            this.vapt = vapt;
            primaryToggle = StateFlowKt.MutableStateFlow(null);
            secondaryToggle = StateFlowKt.MutableStateFlow(null);
            errorMessages = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        }
    }
}
