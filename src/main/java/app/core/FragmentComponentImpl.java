/*
 * Fragment-level component. Each build() of ViewModelComponentImpl's fragment builder makes a new
 * one, holding the shared singleton component and the activity component that built it. It defines
 * no bindings of its own. Its one working method forwards the view model factory request to the
 * parent, so a fragment and its host activity resolve view models from the same list of class
 * names and the same view model component builder. Because it implements every fragment injector
 * and marker interface at once, one object of this class can be cast to whichever of those types
 * is asked for, and every fragment shares this single component class.
 */
package app.core;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import app.activityfeed.ActivityFeedInjector;
import app.activityfeed.ActivityFilterInjector;
import app.activityfeed.ActivityItemInjector;

import app.tordelix.AdBannerInjector;
import app.tordelix.AdExpiredInjector;
import app.tordelix.AdLiveInjector;

import app.async.AsyncDetailInjector;
import app.async.AsyncFilterInjector;
import app.async.AsyncFooterInjector;
import app.async.AsyncHeaderInjector;
import app.async.AsyncListInjector;
import app.async.AsyncPagerInjector;
import app.async.AsyncSearchInjector;
import app.async.WebsiteItemMarker;

import app.audiences.AudienceListInjector;

import app.branchfilter.BranchFilterInjector;
import app.branchfilter.BranchPickerMarker;

import app.campaigns.admin.CampaignAdminInjector;
import app.campaigns.details.CampaignDetailsInjector;
import app.campaigns.feed.CampaignFeedInjector;

import app.composeui.ComposeMessageInjector;
import app.composeui.ComposeOptionsInjector;
import app.composeui.ComposePreviewInjector;

import app.contactdetails.ContactDetailsInjector;

import app.feed.items.FeedDetailInjector;
import app.feed.items.FeedItemsInjector;

import app.highlights.HighlightsInjector;

import app.invoices.InvoicesInjector;

import app.issues.IssueReportInjector;

import app.links.LinkStatisticsInjector;

import app.newsfeed.NewsFeedInjector;

import app.notes.UserNotesInjector;

import app.orders.OrderDetailInjector;
import app.orders.OrdersListInjector;

import app.photoassets.PhotoAssetInjector;
import app.photoassets.PhotoGalleryInjector;

import app.profile.ProfileEditInjector;
import app.profile.ProfileHeaderInjector;
import app.profile.ProfileInjector;

import app.profilefeed.ProfileFeedInjector;

import app.radar.RadarListInjector;

import app.samples.SampleDetailInjector;
import app.samples.SampleHistoryInjector;
import app.samples.SampleOrderInjector;
import app.samples.SamplesInjector;

import app.search.SearchFilterInjector;
import app.search.SearchHistoryInjector;
import app.search.SearchInjector;
import app.search.SearchResultsInjector;
import app.search.SearchSuggestionsInjector;

import app.settings.AboutInjector;
import app.settings.HelpInjector;
import app.settings.SettingsInjector;

import app.stories.StoriesInjector;

import app.subscriptions.SubscriptionsInjector;

import app.ui.handlers.BroadcastTag;
import app.ui.handlers.FragmentHostMarker;

import app.ui.home.HomeInjector;

import app.userprofile.UserProfileInjector;

import app.websites.WebsitesInjector;

import nornedor.CampaignAssetInjector;
import nornedor.NorneDorInjector;

import community.CommunityListInjector;
import community.CommunityPagerInjector;
import community.CustomersInjector;
import community.PromotersInjector;

/**
 * Fragment-level component that declares every fragment injector interface in one class. The body
 * declares only the fragments' view model factory; every other interface must have only default methods or methods
 * Object already supplies, or this final class will not compile. A new fragment injector needs to
 * be added to this list and must follow the same rule. Removing an interface breaks any code that
 * casts this component to it.
 */
public final class FragmentComponentImpl implements FragmentHostMarker,
        BroadcastTag, HomeInjector, AdBannerInjector, AdExpiredInjector, AdLiveInjector,
        ActivityFeedInjector, ActivityItemInjector, ActivityFilterInjector, AudienceListInjector,
        BranchFilterInjector, BranchPickerMarker, CampaignDetailsInjector, CampaignFeedInjector,
        CampaignAdminInjector, NorneDorInjector, CampaignAssetInjector, CommunityListInjector,
        CustomersInjector, PromotersInjector, CommunityPagerInjector, ComposeMessageInjector,
        ComposeOptionsInjector, ComposePreviewInjector, FeedItemsInjector, FeedDetailInjector,
        HighlightsInjector, InvoicesInjector, LinkStatisticsInjector, AsyncListInjector,
        AsyncDetailInjector, AsyncFilterInjector, WebsiteItemMarker, AsyncPagerInjector,
        AsyncHeaderInjector, AsyncFooterInjector, AsyncSearchInjector, WebsitesInjector,
        NewsFeedInjector, OrdersListInjector, OrderDetailInjector, PhotoAssetInjector,
        PhotoGalleryInjector, ProfileFeedInjector, RadarListInjector, SamplesInjector,
        SampleDetailInjector, SampleOrderInjector, SampleHistoryInjector, SearchInjector,
        SearchResultsInjector, SearchFilterInjector, SearchHistoryInjector, SearchSuggestionsInjector,
        SettingsInjector, HelpInjector, AboutInjector, StoriesInjector,
        ProfileInjector, ProfileEditInjector, ProfileHeaderInjector, SubscriptionsInjector,
        IssueReportInjector, ContactDetailsInjector, UserNotesInjector, UserProfileInjector,
        DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.components.FragmentComponent,
        GeneratedComponent {
    // The root component, the same instance that ActivityComponentImpl and ViewModelComponentImpl
    // hold, passed down unchanged.
    public final SingletonComponentImpl singletonComponent;
    // Holds the parent ViewModelComponentImpl, the activity-level component whose fragment builder
    // made this one. All view model factory requests go to it.
    public final ViewModelComponentImpl activityComponent;

    // Both parents are fixed for this component's lifetime. The constructor stores them and does
    // no other work, so building a component per fragment stays cheap.
    public FragmentComponentImpl(SingletonComponentImpl singletonComponent, ViewModelComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    /** A fragment's view models come from its activity's factory. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates on every call with no caching, so each request gets a new factory built from a
        // freshly made key map. A change to the activity's view model list therefore reaches
        // fragments with no change here.
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
