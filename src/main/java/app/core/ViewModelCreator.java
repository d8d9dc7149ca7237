/*
 * A javax.inject Provider that builds one view model class, chosen by the index given at
 * construction; each get() call creates a new instance. ViewModelProviders pairs the class name at
 * position n of ViewModelComponentImpl's list with a creator of index n, so each case number must
 * equal that class's position in the list. Most view models take the VaptSyncService from the
 * singleton component's contextProvider. Index 33 takes no argument, and index 48 also takes the
 * LoggedInUserStore.
 */
package app.core;

import app.config.VaptSyncService;
import com.vellalix.ui.ContactCreateActivity;
import com.vellalix.ui.ContactsActivity;
import com.vellalix.ui.SubmitIssueActivity;
import com.vellalix.ui.activity.ActivityFeedFragmentViewModel;
import com.vellalix.ui.tordelix.AdBannerViewModel;
import com.vellalix.ui.tordelix.AdExpiredViewModel;
import com.vellalix.ui.tordelix.AdLiveViewModel;
import com.vellalix.ui.tordelix.AdScheduledViewModel;
import com.vellalix.ui.audiences.AudiencesListFragment;
import com.vellalix.ui.branchfilter.BranchFilterViewModel;
import com.vellalix.ui.campaigns.PhotoAssetViewFragmentViewModel;
import com.vellalix.ui.campaigns.admin.list.viewmodels.ExpiredCampaignViewModel;
import com.vellalix.ui.campaigns.admin.list.viewmodels.LiveCampaignViewModel;
import com.vellalix.ui.campaigns.admin.list.viewmodels.ScheduledCampaignViewModel;
import com.vellalix.ui.campaigns.details.CampaignDetailsViewModel;
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel;
import com.vellalix.ui.campaigns.viewmodels.CampaignFeedViewModel;
import com.vellalix.ui.community.CommunityCustomersFragmentViewModel;
import com.vellalix.ui.community.CommunityPagerFragmentViewModel;
import com.vellalix.ui.community.CommunityPromotersFragmentViewModel;
import com.vellalix.ui.comprofile.LocationSettingsViewModel;
import com.vellalix.ui.feedlist.newsfeed.NewsFeedViewModel;
import com.vellalix.ui.feedlist.newsfeed.SearchFragment;
import com.vellalix.ui.feedlist.profilefeed.ProfileFeedViewModel;
import com.vellalix.ui.feedlist.searchfeed.SearchResultFeedViewModel;
import com.vellalix.ui.feedlist.userbroadcastsfeed.ScheduledProfileBroadcastsViewModel;
import com.vellalix.ui.feedlist.userbroadcastsfeed.SentProfileBroadcastsViewModel;
import com.vellalix.ui.fragments.ActionsFragmentViewModel;
import com.vellalix.ui.fragments.ContactsNewFragmentViewModel;
import com.vellalix.ui.fragments.CustomersFragmentViewModel;
import com.vellalix.ui.fragments.HelpFragmentViewModel;
import com.vellalix.ui.fragments.MainFragmentNewViewModel;
import com.vellalix.ui.fragments.MyWebsitesFragmentViewModel;
import com.vellalix.ui.fragments.SettingsFragment;
import com.vellalix.ui.fragments.internal.user.profile.ProfileViewModel;
import com.vellalix.ui.highlights.HighlightSharedViewModel;
import com.vellalix.ui.posting.composemessage.ComposeMessageViewModel;
import com.vellalix.ui.radar.RadarDetailsViewModel;
import com.vellalix.ui.samples.SamplesViewModel;
import com.vellalix.ui.stories.LinkStatisticsViewModel;
import com.vellalix.ui.stories.viewmodels.StoryFeedViewModel;
import com.vellalix.ui.stories.viewmodels.tabviewmodels.DraftStoryViewModel;
import com.vellalix.ui.stories.viewmodels.tabviewmodels.LiveStoryViewModel;
import com.vellalix.ui.stories.viewmodels.tabviewmodels.ScheduledStoryViewModel;
import com.vellalix.ui.subscriptions.PurchaseSubscriptionViewModel;
import com.vellalix.ui.user.RippleEffectFragmentViewModel;
import com.vellalix.ui.user.UserNotesFragmentViewModel;
import com.vellalix.ui.user.UserProfileFragmentViewModel;
import com.vellalix.ui.user.contactdetails.UserContactDetailsViewModel;
import com.vellalix.ui.user.invoices.InvoiceHistoryViewModel;
import com.vellalix.ui.user.invoices.invoicedetails.InvoiceDetailsViewModel;
import com.vellalix.ui.user.invoices.orderslist.OrdersListViewModel;

public final class ViewModelCreator implements javax.inject.Provider {

  /**
   * This is the source of the dependencies: each get() asks its providers again instead of keeping
   * values here.
   */
  public final SingletonComponentImpl component;
  /**
   * Fixed for the life of this creator; valid values are 0 to 51.
   */
  public final int index;

  /**
   * Any int is accepted here; an out-of-range index fails only when get() runs.
   */
  public ViewModelCreator(SingletonComponentImpl component, int index) {
    this.component = component;
    this.index = index;
  }

  @Override
  public final Object get() {
    // Example: index 7 builds a BranchFilterViewModel, and index 52 falls through to default.
    switch (index) {
      case 0: // ActionsFragmentViewModel
      return new ActionsFragmentViewModel((VaptSyncService) component.contextProvider.get());

      case 1: // ActivityFeedFragmentViewModel
      return new ActivityFeedFragmentViewModel((VaptSyncService) component.contextProvider.get());

      case 2: // AdBannerViewModel
      // Indexes 2 to 5 are the four ad view models from the same package, each built the same way.
      return new AdBannerViewModel((VaptSyncService) component.contextProvider.get());

      case 3: // AdExpiredViewModel
      return new AdExpiredViewModel((VaptSyncService) component.contextProvider.get());

      case 4: // AdLiveViewModel
      return new AdLiveViewModel((VaptSyncService) component.contextProvider.get());

      case 5: // AdScheduledViewModel
      return new AdScheduledViewModel((VaptSyncService) component.contextProvider.get());

      // Nested in AudiencesListFragment; ViewModelProviders keeps this index as
      // audiencesListViewModel.
      case 6: // AudiencesListFragment.AudienceFragmentViewModel
      return new AudiencesListFragment.AudienceFragmentViewModel((VaptSyncService) component.contextProvider.get());

      case 7: // BranchFilterViewModel
      return new BranchFilterViewModel((VaptSyncService) component.contextProvider.get());

      case 8: // CampaignDetailsViewModel
      return new CampaignDetailsViewModel((VaptSyncService) component.contextProvider.get());

      case 9: // CampaignFeedViewModel
      return new CampaignFeedViewModel((VaptSyncService) component.contextProvider.get());

      // ViewModelProviders keeps index 10 as norneDorViewModel. The number 10 must equal the
      // position of this class's name in ViewModelComponentImpl's list.
      case 10: // NorneDorViewModel
      return new NorneDorViewModel((VaptSyncService) component.contextProvider.get());

      case 11: // CommunityCustomersFragmentViewModel
      return new CommunityCustomersFragmentViewModel((VaptSyncService) component.contextProvider.get());

      case 12: // CommunityPagerFragmentViewModel
      return new CommunityPagerFragmentViewModel((VaptSyncService) component.contextProvider.get());

      case 13: // CommunityPromotersFragmentViewModel
      return new CommunityPromotersFragmentViewModel((VaptSyncService) component.contextProvider.get());

      case 14: // ComposeMessageViewModel
      return new ComposeMessageViewModel((VaptSyncService) component.contextProvider.get());

      // Indexes 15 and 16 are the nested view models of ContactCreateActivity and
      // ContactsActivity, held as contactCreateViewModel and contactsViewModel.
      case 15: // ContactCreateActivity.ContactCreateActivityViewModel
      return new ContactCreateActivity.ContactCreateActivityViewModel((VaptSyncService) component.contextProvider.get());

      case 16: // ContactsActivity.ContactsActivityViewModel
      return new ContactsActivity.ContactsActivityViewModel((VaptSyncService) component.contextProvider.get());

      case 17: // ContactsNewFragmentViewModel
      return new ContactsNewFragmentViewModel((VaptSyncService) component.contextProvider.get());

      case 18: // CustomersFragmentViewModel
      return new CustomersFragmentViewModel((VaptSyncService) component.contextProvider.get());

      // The draft, live and scheduled story view models sit at 19, 27 and 42. Each index is set on
      // its own, so one cannot be worked out from another.
      case 19: // DraftStoryViewModel
      return new DraftStoryViewModel((VaptSyncService) component.contextProvider.get());

      // Likewise the expired, live and scheduled campaign view models sit at 20, 26 and 40.
      case 20: // ExpiredCampaignViewModel
      return new ExpiredCampaignViewModel((VaptSyncService) component.contextProvider.get());

      case 21: // HelpFragmentViewModel
      return new HelpFragmentViewModel((VaptSyncService) component.contextProvider.get());

      case 22: // HighlightSharedViewModel
      return new HighlightSharedViewModel((VaptSyncService) component.contextProvider.get());

      case 23: // InvoiceDetailsViewModel
      return new InvoiceDetailsViewModel((VaptSyncService) component.contextProvider.get());

      case 24: // InvoiceHistoryViewModel
      return new InvoiceHistoryViewModel((VaptSyncService) component.contextProvider.get());

      case 25: // LinkStatisticsViewModel
      return new LinkStatisticsViewModel((VaptSyncService) component.contextProvider.get());

      case 26: // LiveCampaignViewModel
      return new LiveCampaignViewModel((VaptSyncService) component.contextProvider.get());

      case 27: // LiveStoryViewModel
      return new LiveStoryViewModel((VaptSyncService) component.contextProvider.get());

      case 28: // LocationSettingsViewModel
      return new LocationSettingsViewModel((VaptSyncService) component.contextProvider.get());

      case 29: // MainFragmentNewViewModel
      return new MainFragmentNewViewModel((VaptSyncService) component.contextProvider.get());

      case 30: // MyWebsitesFragmentViewModel
      return new MyWebsitesFragmentViewModel((VaptSyncService) component.contextProvider.get());

      case 31: // NewsFeedViewModel
      return new NewsFeedViewModel((VaptSyncService) component.contextProvider.get());

      case 32: // OrdersListViewModel
      return new OrdersListViewModel((VaptSyncService) component.contextProvider.get());

      // This is the one view model built without arguments, so this case never calls
      // contextProvider.
      case 33: // PhotoAssetViewFragmentViewModel
      return new PhotoAssetViewFragmentViewModel();

      case 34: // ProfileFeedViewModel
      return new ProfileFeedViewModel((VaptSyncService) component.contextProvider.get());

      case 35: // ProfileViewModel
      return new ProfileViewModel((VaptSyncService) component.contextProvider.get());

      case 36: // PurchaseSubscriptionViewModel
      return new PurchaseSubscriptionViewModel((VaptSyncService) component.contextProvider.get());

      case 37: // RadarDetailsViewModel
      return new RadarDetailsViewModel((VaptSyncService) component.contextProvider.get());

      case 38: // RippleEffectFragmentViewModel
      return new RippleEffectFragmentViewModel((VaptSyncService) component.contextProvider.get());

      case 39: // SamplesViewModel
      return new SamplesViewModel((VaptSyncService) component.contextProvider.get());

      case 40: // ScheduledCampaignViewModel
      return new ScheduledCampaignViewModel((VaptSyncService) component.contextProvider.get());

      case 41: // ScheduledProfileBroadcastsViewModel
      return new ScheduledProfileBroadcastsViewModel((VaptSyncService) component.contextProvider.get());

      case 42: // ScheduledStoryViewModel
      return new ScheduledStoryViewModel((VaptSyncService) component.contextProvider.get());

      // Nested in SearchFragment; held as searchFragmentViewModel.
      case 43: // SearchFragment.SearchFragmentViewModel
      return new SearchFragment.SearchFragmentViewModel((VaptSyncService) component.contextProvider.get());

      case 44: // SearchResultFeedViewModel
      return new SearchResultFeedViewModel((VaptSyncService) component.contextProvider.get());

      case 45: // SentProfileBroadcastsViewModel
      return new SentProfileBroadcastsViewModel((VaptSyncService) component.contextProvider.get());

      // Nested in SettingsFragment; held as settingsViewModel.
      case 46: // SettingsFragment.SettingsFragmentViewModel
      return new SettingsFragment.SettingsFragmentViewModel((VaptSyncService) component.contextProvider.get());

      case 47: // StoryFeedViewModel
      return new StoryFeedViewModel((VaptSyncService) component.contextProvider.get());

      case 48: // SubmitIssueActivity.SubmitIssueActivityViewModel
      // This is the only case with a second dependency. The store comes from
      // moduleProvider, the same provider BaseApplication uses to fill the
      // application's field.
      return new SubmitIssueActivity.SubmitIssueActivityViewModel((VaptSyncService) component.contextProvider.get(), (LoggedInUserStore) component.moduleProvider.get());

      case 49: // UserContactDetailsViewModel
      return new UserContactDetailsViewModel((VaptSyncService) component.contextProvider.get());

      case 50: // UserNotesFragmentViewModel
      return new UserNotesFragmentViewModel((VaptSyncService) component.contextProvider.get());

      // 51 is the highest index and matches the last creator set up in ViewModelProviders'
      // constructor.
      case 51: // UserProfileFragmentViewModel
      return new UserProfileFragmentViewModel((VaptSyncService) component.contextProvider.get());

      // Reached for any index outside 0 to 51. The AssertionError carries the index, for example
      // 52 when the names list is longer than these cases.
      default: throw new AssertionError(index);
    }
  }
}
