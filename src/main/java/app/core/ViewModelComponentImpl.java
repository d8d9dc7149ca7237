/*
 * Activity-level component sitting between the retained ActivityComponentImpl and
 * FragmentComponentImpl. ActivityComponentImpl's builder creates it, and its own fragment builder
 * creates one FragmentComponentImpl per build call, each pointing back at this object and the
 * root. It answers Hilt's view model factory lookup by pairing a fixed set of view model class
 * names with a builder for the view model component. The activity and, through
 * FragmentComponentImpl's delegation, its fragments therefore draw view models from the same keys.
 * It holds no state beyond the parent references fixed at construction, and everything it returns
 * is rebuilt on each call.
 */
package app.core;

import app.composeui.ComposeActivityInjector;

import app.radar.DefaultViewTypes;

import app.ui.handlers.ActionListener;
import app.ui.handlers.ActivityEntryMarker;
import app.ui.handlers.CallbackMarker;
import app.ui.handlers.CapabilitiesBroadcastsCompanion;
import app.ui.handlers.CapabilitiesCampaigns;
import app.ui.handlers.CommunityProfilesComponent;
import app.ui.handlers.ComposeScreenMarker;
import app.ui.handlers.ContactCreateMarker;
import app.ui.handlers.ContactTag;
import app.ui.handlers.ContactsMarker;
import app.ui.handlers.DetailScreenMarker;
import app.ui.handlers.EmptyInjectionMarker;
import app.ui.handlers.EngageMessageComponent;
import app.ui.handlers.EventCallback;
import app.ui.handlers.FeedMessagesComponent;
import app.ui.handlers.HostActivityMarker;
import app.ui.handlers.ListenerMarker;
import app.ui.handlers.MainTag;
import app.ui.handlers.NavigationHostMarker;
import app.ui.handlers.QuantityClickListener;
import app.ui.handlers.ScreenMarker;
import app.ui.handlers.SettingsScreenMarker;
import app.ui.handlers.UserProfileComponent;
import app.ui.handlers.WebScreenMarker;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity-level component, named for the view model keys it lists. Every abstract method of the
 * interfaces listed here must be met by its methods, a default or Object. Adding an
 * interface with new abstract methods will not compile until this class implements them.
 */
public final class ViewModelComponentImpl implements ActivityEntryMarker, HostActivityMarker, NavigationHostMarker,
        DetailScreenMarker, ComposeScreenMarker, ActionListener, CallbackMarker, SettingsScreenMarker,
        CapabilitiesBroadcastsCompanion, WebScreenMarker, CapabilitiesCampaigns, CommunityProfilesComponent,
        ContactCreateMarker, ContactTag, ContactsMarker, EmptyInjectionMarker, EngageMessageComponent, EventCallback,
        FeedMessagesComponent, ListenerMarker, MainTag, QuantityClickListener, ScreenMarker, UserProfileComponent,
        ComposeActivityInjector, DefaultViewTypes, DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent, GeneratedComponent {

    public final ViewModelComponentImpl self = this;
    /**
     * Root component shared by the whole chain. It is handed on to each FragmentComponentImpl and
     * ViewModelProviders this object builds.
     */
    public final SingletonComponentImpl singletonComponent;
    /**
     * The retained ActivityComponentImpl whose builder made this component. It is passed to
     * ViewModelProviders but not to fragments.
     */
    public final ActivityComponentImpl activityRetainedComponent;

    /**
     * Construction only stores the parents, and the builders below read them when they run.
     */
    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent, ActivityComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Static and rebuilt on each call: ImmutableSet.copyOf copies the literal array into a new
     * set, keeping the listed order and dropping any repeated name. Nested view model classes are
     * written with '$', the form Class.getName() returns, which the key map compares against.
     * Adding a view model means adding its fully qualified binary name here.
     */
    public static ImmutableSet getViewModelClassNames() {
        return ImmutableSet.copyOf(
                new Object[]{
                        "com.vellalix.ui.fragments.ActionsFragmentViewModel",
                        "com.vellalix.ui.activity.ActivityFeedFragmentViewModel",
                        "com.vellalix.ui.tordelix.AdBannerViewModel",
                        "com.vellalix.ui.tordelix.AdExpiredViewModel",
                        "com.vellalix.ui.tordelix.AdLiveViewModel",
                        "com.vellalix.ui.tordelix.AdScheduledViewModel",

                        "com.vellalix.ui.audiences.AudiencesListFragment$AudienceFragmentViewModel",
                        "com.vellalix.ui.branchfilter.BranchFilterViewModel",
                        "com.vellalix.ui.campaigns.details.CampaignDetailsViewModel",
                        "com.vellalix.ui.campaigns.viewmodels.CampaignFeedViewModel",
                        "com.vellalix.ui.campaigns.upsert.NorneDorViewModel",
                        "com.vellalix.ui.community.CommunityCustomersFragmentViewModel",
                        "com.vellalix.ui.community.CommunityPagerFragmentViewModel",
                        "com.vellalix.ui.community.CommunityPromotersFragmentViewModel",
                        "com.vellalix.ui.posting.composemessage.ComposeMessageViewModel",
                        "com.vellalix.ui.ContactCreateActivity$ContactCreateActivityViewModel",
                        "com.vellalix.ui.ContactsActivity$ContactsActivityViewModel",
                        "com.vellalix.ui.fragments.ContactsNewFragmentViewModel",
                        "com.vellalix.ui.fragments.CustomersFragmentViewModel",
                        "com.vellalix.ui.stories.viewmodels.tabviewmodels.DraftStoryViewModel",
                        "com.vellalix.ui.campaigns.admin.list.viewmodels.ExpiredCampaignViewModel",
                        "com.vellalix.ui.fragments.HelpFragmentViewModel",
                        "com.vellalix.ui.highlights.HighlightSharedViewModel",
                        "com.vellalix.ui.user.invoices.invoicedetails.InvoiceDetailsViewModel",
                        "com.vellalix.ui.user.invoices.InvoiceHistoryViewModel",
                        "com.vellalix.ui.stories.LinkStatisticsViewModel",
                        "com.vellalix.ui.campaigns.admin.list.viewmodels.LiveCampaignViewModel",
                        "com.vellalix.ui.stories.viewmodels.tabviewmodels.LiveStoryViewModel",
                        "com.vellalix.ui.comprofile.LocationSettingsViewModel",
                        "com.vellalix.ui.fragments.MainFragmentNewViewModel",
                        "com.vellalix.ui.fragments.MyWebsitesFragmentViewModel",
                        "com.vellalix.ui.feedlist.newsfeed.NewsFeedViewModel",
                        "com.vellalix.ui.user.invoices.orderslist.OrdersListViewModel",
                        "com.vellalix.ui.campaigns.PhotoAssetViewFragmentViewModel",
                        "com.vellalix.ui.feedlist.profilefeed.ProfileFeedViewModel",
                        "com.vellalix.ui.fragments.internal.user.profile.ProfileViewModel",
                        "com.vellalix.ui.subscriptions.PurchaseSubscriptionViewModel",
                        "com.vellalix.ui.radar.RadarDetailsViewModel",
                        "com.vellalix.ui.user.RippleEffectFragmentViewModel",
                        "com.vellalix.ui.samples.SamplesViewModel",
                        "com.vellalix.ui.campaigns.admin.list.viewmodels.ScheduledCampaignViewModel",
                        "com.vellalix.ui.feedlist.userbroadcastsfeed.ScheduledProfileBroadcastsViewModel",
                        "com.vellalix.ui.stories.viewmodels.tabviewmodels.ScheduledStoryViewModel",
                        "com.vellalix.ui.feedlist.newsfeed.SearchFragment$SearchFragmentViewModel",
                        "com.vellalix.ui.feedlist.searchfeed.SearchResultFeedViewModel",
                        "com.vellalix.ui.feedlist.userbroadcastsfeed.SentProfileBroadcastsViewModel",
                        "com.vellalix.ui.fragments.SettingsFragment$SettingsFragmentViewModel",
                        "com.vellalix.ui.stories.viewmodels.StoryFeedViewModel",
                        "com.vellalix.ui.SubmitIssueActivity$SubmitIssueActivityViewModel",
                        "com.vellalix.ui.user.contactdetails.UserContactDetailsViewModel",
                        "com.vellalix.ui.user.UserNotesFragmentViewModel",
                        "com.vellalix.ui.user.UserProfileFragmentViewModel"
                }
        );
    }

    /** The view model classes this activity's factory creates. */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // A new HashMap on each call. Each name maps to TRUE, and the set has already removed
        // repeats, so put never overwrites an entry.
        Map<String, Boolean> keys = new HashMap<>();
        // Elements come out as Object because the set is raw. The cast to String holds since every
        // array entry is a string literal.
        for (Object name : getViewModelClassNames()) {
            keys.put((String) name, Boolean.TRUE);
        }
        // LazyClassKeyMap keys the map by class name strings rather than Class objects, so
        // building it loads none of the listed classes.
        return LazyClassKeyMap.of(keys);
    }

    /** Builds the view model component that holds the view models' creators. */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Returns a fresh builder on every call, so no builder is shared between view model
        // requests.
        return new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                // Neither the handle nor the lifecycle is stored, and build() depends only on the
                // two parent components.
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewModelComponent build() {
                // A new ViewModelProviders per build, given the root and retained components. This
                // activity-level component itself is not passed.
                return new ViewModelProviders(singletonComponent, activityRetainedComponent);
            }
        };
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds a new factory on every call from a new key map and a new builder.
        // FragmentComponentImpl calls this as well, so the activity and its fragments get
        // identical inputs.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    /** Builds the component of a fragment of this activity. */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each build() call makes a separate FragmentComponentImpl, and the fragment argument is
        // not kept.
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // ViewModelComponentImpl.this is required because a plain this would refer to the
                // anonymous builder.
                return new FragmentComponentImpl(singletonComponent, ViewModelComponentImpl.this);
            }
        };
    }
}
