/*
 * Builds a view model for each request. create stores the saved-state handle and a fresh
 * ViewModelCloseables in the shared u_2 builder, then builds ViewModelProviders from the builder's
 * a and b components through z0_2.U0. It fills a 52-entry map from class name to provider and
 * looks up modelClass.getName() in it. The provider's result is returned after the closeables'
 * closeAll has been attached to it as a Closeable. Nothing is cached between calls, so each create
 * rebuilds the providers object and the map.
 */
package app.viewmodel;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.firebase.messaging.u_2;

import app.core.ActivityComponentImpl;
import app.core.SingletonComponentImpl;
import app.core.ViewModelProviders;

import java.io.Closeable;
import java.util.LinkedHashSet;

import app.vellalix.codec.z0_2;

import pb.n1_2;
import pb.q0_2;
import pb.r0_2;

/**
 * Creates view models from the providers of a freshly built view model component,
 * looked up by the view model's class name.
 */
public final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {

    /**
     * Always cast to u_2 in create, so any other gj.a_2 fails there with ClassCastException; one
     * instance is shared by every create call on this factory.
     */
    public final gj.a_2 factoryProvider;

    public HiltViewModelFactory(gj.a_2 componentBuilder) {
        this.factoryProvider = componentBuilder;
    }

    @Override
    public final ViewModel create(
            String key,
            Class modelClass,
            SavedStateHandle handle) {

        // A new set for each call. Its closeAll checks the current thread against the main
        // looper's thread and throws IllegalStateException otherwise, so whatever closes the
        // Closeable registered below must do so on the main thread.
        ViewModelCloseables viewModelCloseables = new ViewModelCloseables();

        u_2 componentBuilder = (u_2) factoryProvider;
        // These getClass calls throw NullPointerException on a null builder or handle before
        // anything is written, so a null handle never reaches field c.
        componentBuilder.getClass();
        handle.getClass();
        // Fields c and B are overwritten on every call, so after create they hold the latest
        // call's handle and closeables, even when the lookup below fails.
        componentBuilder.c = handle;
        componentBuilder.B = viewModelCloseables;

        // The new ViewModelProviders receives only the builder's a and b, cast to
        // SingletonComponentImpl and ActivityComponentImpl; the result of z0_2.U0 is cast back to
        // ViewModelProviders, which throws ClassCastException for any other type.
        ViewModelProviders viewModelProviders = (ViewModelProviders) (ViewModelComponent) z0_2.U0(ViewModelComponent.class,
                new ViewModelProviders((SingletonComponentImpl) componentBuilder.a, (ActivityComponentImpl) componentBuilder.b));
        viewModelProviders.getClass();

        // The 52 here and in q0_2 equals the number of entries added below, from
        // ActionsFragmentViewModel to UserProfileFragmentViewModel; adding or removing a binding
        // changes that count.
        z0_2.x0(52, "expectedSize");
        q0_2 mapBuilder = new q0_2(52);
        // Each key must name the class its provider creates, since create returns whatever that
        // provider gives and checks it only against ViewModel.
        mapBuilder.b("com.vellalix.ui.fragments.ActionsFragmentViewModel", viewModelProviders.actionsFragmentViewModelProvider);
        mapBuilder.b("com.vellalix.ui.activity.ActivityFeedFragmentViewModel", viewModelProviders.activityFeedFragmentViewModelProvider);
        mapBuilder.b("com.vellalix.ui.tordelix.AdBannerViewModel", viewModelProviders.adBannerViewModelProvider);
        mapBuilder.b("com.vellalix.ui.tordelix.AdExpiredViewModel", viewModelProviders.adExpiredViewModelProvider);
        mapBuilder.b("com.vellalix.ui.tordelix.AdLiveViewModel", viewModelProviders.adLiveViewModelProvider);
        mapBuilder.b("com.vellalix.ui.tordelix.AdScheduledViewModel", viewModelProviders.adScheduledViewModelProvider);
        // Keys are binary class names exactly as Class.getName() returns them, so nested classes
        // use $. A nested AudienceFragmentViewModel is found only under
        // AudiencesListFragment$AudienceFragmentViewModel, never under a dotted form.
        mapBuilder.b("com.vellalix.ui.audiences.AudiencesListFragment$AudienceFragmentViewModel", viewModelProviders.audienceFragmentViewModelProvider);
        mapBuilder.b("com.vellalix.ui.branchfilter.BranchFilterViewModel", viewModelProviders.branchFilterViewModelProvider);
        mapBuilder.b("com.vellalix.ui.campaigns.details.CampaignDetailsViewModel", viewModelProviders.campaignDetailsViewModelProvider);
        mapBuilder.b("com.vellalix.ui.campaigns.viewmodels.CampaignFeedViewModel", viewModelProviders.campaignFeedViewModelProvider);
        mapBuilder.b("com.vellalix.ui.campaigns.upsert.NorneDorViewModel", viewModelProviders.norneDorViewModelProvider);
        mapBuilder.b("com.vellalix.ui.community.CommunityCustomersFragmentViewModel", viewModelProviders.communityCustomersFragmentViewModelProvider);
        mapBuilder.b("com.vellalix.ui.community.CommunityPagerFragmentViewModel", viewModelProviders.communityPagerFragmentViewModelProvider);
        mapBuilder.b("com.vellalix.ui.community.CommunityPromotersFragmentViewModel", viewModelProviders.communityPromotersFragmentViewModelProvider);
        mapBuilder.b("com.vellalix.ui.posting.composemessage.ComposeMessageViewModel", viewModelProviders.composeMessageViewModelProvider);
        mapBuilder.b("com.vellalix.ui.ContactCreateActivity$ContactCreateActivityViewModel", viewModelProviders.contactCreateActivityViewModelProvider);
        mapBuilder.b("com.vellalix.ui.ContactsActivity$ContactsActivityViewModel", viewModelProviders.contactsActivityViewModelProvider);
        mapBuilder.b("com.vellalix.ui.fragments.ContactsNewFragmentViewModel", viewModelProviders.contactsNewFragmentViewModelProvider);
        mapBuilder.b("com.vellalix.ui.fragments.CustomersFragmentViewModel", viewModelProviders.customersFragmentViewModelProvider);
        mapBuilder.b("com.vellalix.ui.stories.viewmodels.tabviewmodels.DraftStoryViewModel", viewModelProviders.draftStoryViewModelProvider);
        mapBuilder.b("com.vellalix.ui.campaigns.admin.list.viewmodels.ExpiredCampaignViewModel", viewModelProviders.expiredCampaignViewModelProvider);
        mapBuilder.b("com.vellalix.ui.fragments.HelpFragmentViewModel", viewModelProviders.helpFragmentViewModelProvider);
        mapBuilder.b("com.vellalix.ui.highlights.HighlightSharedViewModel", viewModelProviders.highlightSharedViewModelProvider);
        mapBuilder.b("com.vellalix.ui.user.invoices.invoicedetails.InvoiceDetailsViewModel", viewModelProviders.invoiceDetailsViewModelProvider);
        mapBuilder.b("com.vellalix.ui.user.invoices.InvoiceHistoryViewModel", viewModelProviders.invoiceHistoryViewModelProvider);
        mapBuilder.b("com.vellalix.ui.stories.LinkStatisticsViewModel", viewModelProviders.linkStatisticsViewModelProvider);
        mapBuilder.b("com.vellalix.ui.campaigns.admin.list.viewmodels.LiveCampaignViewModel", viewModelProviders.liveCampaignViewModelProvider);
        mapBuilder.b("com.vellalix.ui.stories.viewmodels.tabviewmodels.LiveStoryViewModel", viewModelProviders.liveStoryViewModelProvider);
        mapBuilder.b("com.vellalix.ui.comprofile.LocationSettingsViewModel", viewModelProviders.locationSettingsViewModelProvider);
        mapBuilder.b("com.vellalix.ui.fragments.MainFragmentNewViewModel", viewModelProviders.mainFragmentNewViewModelProvider);
        mapBuilder.b("com.vellalix.ui.fragments.MyWebsitesFragmentViewModel", viewModelProviders.myWebsitesFragmentViewModelProvider);
        mapBuilder.b("com.vellalix.ui.feedlist.newsfeed.NewsFeedViewModel", viewModelProviders.newsFeedViewModelProvider);
        mapBuilder.b("com.vellalix.ui.user.invoices.orderslist.OrdersListViewModel", viewModelProviders.ordersListViewModelProvider);
        mapBuilder.b("com.vellalix.ui.campaigns.PhotoAssetViewFragmentViewModel", viewModelProviders.photoAssetViewFragmentViewModelProvider);
        mapBuilder.b("com.vellalix.ui.feedlist.profilefeed.ProfileFeedViewModel", viewModelProviders.profileFeedViewModelProvider);
        mapBuilder.b("com.vellalix.ui.fragments.internal.user.profile.ProfileViewModel", viewModelProviders.profileViewModelProvider);
        mapBuilder.b("com.vellalix.ui.subscriptions.PurchaseSubscriptionViewModel", viewModelProviders.purchaseSubscriptionViewModelProvider);
        mapBuilder.b("com.vellalix.ui.radar.RadarDetailsViewModel", viewModelProviders.radarDetailsViewModelProvider);
        mapBuilder.b("com.vellalix.ui.user.RippleEffectFragmentViewModel", viewModelProviders.rippleEffectFragmentViewModelProvider);
        mapBuilder.b("com.vellalix.ui.samples.SamplesViewModel", viewModelProviders.samplesViewModelProvider);
        mapBuilder.b("com.vellalix.ui.campaigns.admin.list.viewmodels.ScheduledCampaignViewModel", viewModelProviders.scheduledCampaignViewModelProvider);
        mapBuilder.b("com.vellalix.ui.feedlist.userbroadcastsfeed.ScheduledProfileBroadcastsViewModel", viewModelProviders.scheduledProfileBroadcastsViewModelProvider);
        mapBuilder.b("com.vellalix.ui.stories.viewmodels.tabviewmodels.ScheduledStoryViewModel", viewModelProviders.scheduledStoryViewModelProvider);
        mapBuilder.b("com.vellalix.ui.feedlist.newsfeed.SearchFragment$SearchFragmentViewModel", viewModelProviders.searchFragmentViewModelProvider);
        mapBuilder.b("com.vellalix.ui.feedlist.searchfeed.SearchResultFeedViewModel", viewModelProviders.searchResultFeedViewModelProvider);
        mapBuilder.b("com.vellalix.ui.feedlist.userbroadcastsfeed.SentProfileBroadcastsViewModel", viewModelProviders.sentProfileBroadcastsViewModelProvider);
        mapBuilder.b("com.vellalix.ui.fragments.SettingsFragment$SettingsFragmentViewModel", viewModelProviders.settingsFragmentViewModelProvider);
        mapBuilder.b("com.vellalix.ui.stories.viewmodels.StoryFeedViewModel", viewModelProviders.storyFeedViewModelProvider);
        mapBuilder.b("com.vellalix.ui.SubmitIssueActivity$SubmitIssueActivityViewModel", viewModelProviders.submitIssueActivityViewModelProvider);
        mapBuilder.b("com.vellalix.ui.user.contactdetails.UserContactDetailsViewModel", viewModelProviders.userContactDetailsViewModelProvider);
        mapBuilder.b("com.vellalix.ui.user.UserNotesFragmentViewModel", viewModelProviders.userNotesFragmentViewModelProvider);
        mapBuilder.b("com.vellalix.ui.user.UserProfileFragmentViewModel", viewModelProviders.userProfileFragmentViewModelProvider);
        // The r0_2 returned here is queried below after a cast to n1_2, which throws
        // ClassCastException if it is another type.
        r0_2 viewModelMap = mapBuilder.a();

        // Lookup is by exact name: com.vellalix.ui.posting.composemessage.ComposeMessageViewModel
        // finds composeMessageViewModelProvider, while an unlisted class, including a subclass of
        // a listed one, gets null.
        String name = modelClass.getName();
        vl.a_2 provider = (vl.a_2) ((n1_2) viewModelMap).get(name);
        // A missing entry throws IllegalStateException with a message from f_2.s, modelClass and
        // the two text pieces; no view model is created and nothing is registered.
        if (provider == null) {
            throw new IllegalStateException(com.google.android.material.datepicker.f_2.s(modelClass,
                    new StringBuilder("Expected the @HiltViewModel-annotated class '"),
                    "' to be available in the multi-binding of @HiltViewModelMap but none was found."));
        }

        // The cast throws ClassCastException if the provider yields something that is not a
        // ViewModel.
        ViewModel viewModel = (ViewModel) provider.get();
        // closeAll throws no checked exception, so the method reference fits Closeable.close;
        // close then calls onCleared on each object in the set, each of which must be a
        // RetainedLifecycle.OnClearedListener.
        Closeable closeable = viewModelCloseables::closeAll;
        LinkedHashSet closeables = viewModel.b;
        // When the model's field b is null, the Closeable is dropped and closeAll is never tied to
        // this model; otherwise it is added while the set's own lock is held.
        if (closeables != null) {
            synchronized (closeables) {
                viewModel.b.add(closeable);
            }
        }
        return viewModel;
    }
}
