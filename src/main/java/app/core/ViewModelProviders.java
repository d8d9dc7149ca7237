/*
 * Activity-retained component part that owns one ViewModelCreator per view model, indexes 0 to 51,
 * all sharing the singleton component, and supplies Hilt's view model maps. getHiltViewModelMap
 * builds a fresh creator for each class name in ViewModelComponentImpl's list, keyed by position.
 * The assisted map is always empty.
 */
package app.core;

import androidx.lifecycle.ViewModel;

import dagger.internal.LazyClassKeyMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ViewModelProviders extends ActivityRetainedComponent {

  /**
   * Index 0. The fields below follow the constructor's numbering, ending with userProfileViewModel
   * at 51.
   */
  public ViewModelCreator actionsViewModel;

  public ViewModelCreator activityFeedViewModel;

  public ViewModelCreator adBannerViewModel;

  public ViewModelCreator adExpiredViewModel;

  public ViewModelCreator adLiveViewModel;

  public ViewModelCreator adScheduledViewModel;

  /**
   * Index 6, the nested AudienceFragmentViewModel of AudiencesListFragment.
   */
  public ViewModelCreator audiencesListViewModel;

  public ViewModelCreator branchFilterViewModel;

  public ViewModelCreator campaignDetailsViewModel;

  public ViewModelCreator campaignFeedViewModel;

  /**
   * Index 10, NorneDorViewModel from the campaign upsert package.
   */
  public ViewModelCreator norneDorViewModel;

  public ViewModelCreator communityCustomersViewModel;

  public ViewModelCreator communityPagerViewModel;

  public ViewModelCreator communityPromotersViewModel;

  public ViewModelCreator composeMessageViewModel;

  /**
   * Index 15, the nested view model of ContactCreateActivity; contactsViewModel below is 16, the
   * one of ContactsActivity.
   */
  public ViewModelCreator contactCreateViewModel;

  public ViewModelCreator contactsViewModel;

  public ViewModelCreator contactsNewViewModel;

  public ViewModelCreator customersViewModel;

  public ViewModelCreator draftStoryViewModel;

  public ViewModelCreator expiredCampaignViewModel;

  public ViewModelCreator helpViewModel;

  public ViewModelCreator highlightSharedViewModel;

  public ViewModelCreator invoiceDetailsViewModel;

  public ViewModelCreator invoiceHistoryViewModel;

  public ViewModelCreator linkStatisticsViewModel;

  public ViewModelCreator liveCampaignViewModel;

  public ViewModelCreator liveStoryViewModel;

  public ViewModelCreator locationSettingsViewModel;

  public ViewModelCreator mainFragmentNewViewModel;

  public ViewModelCreator myWebsitesViewModel;

  public ViewModelCreator newsFeedViewModel;

  public ViewModelCreator ordersListViewModel;

  /**
   * Index 33, the one creator whose view model takes no constructor argument.
   */
  public ViewModelCreator photoAssetViewViewModel;

  public ViewModelCreator profileFeedViewModel;

  public ViewModelCreator profileViewModel;

  public ViewModelCreator purchaseSubscriptionViewModel;

  public ViewModelCreator radarDetailsViewModel;

  public ViewModelCreator rippleEffectViewModel;

  public ViewModelCreator samplesViewModel;

  public ViewModelCreator scheduledCampaignViewModel;

  public ViewModelCreator scheduledProfileBroadcastsViewModel;

  public ViewModelCreator scheduledStoryViewModel;

  /**
   * Index 43, the nested view model of SearchFragment.
   */
  public ViewModelCreator searchFragmentViewModel;

  public ViewModelCreator searchResultFeedViewModel;

  public ViewModelCreator sentProfileBroadcastsViewModel;

  /**
   * Index 46, the nested view model of SettingsFragment.
   */
  public ViewModelCreator settingsViewModel;

  public ViewModelCreator storyFeedViewModel;

  /**
   * Index 48, whose view model also gets the LoggedInUserStore.
   */
  public ViewModelCreator submitIssueViewModel;

  public ViewModelCreator userContactDetailsViewModel;

  public ViewModelCreator userNotesViewModel;

  public ViewModelCreator userProfileViewModel;

  /**
   * Each creator receives the same singleton component, so all view models draw their dependencies
   * from the same providers.
   */
  public ViewModelProviders(SingletonComponentImpl singletonComponent,
      ActivityComponentImpl activityComponent) {
    // Stored for getHiltViewModelMap, which builds its own creators from this field instead of
    // reusing the ones assigned below.
    this.singletonComponent = singletonComponent;
    // Each number must match a case in ViewModelCreator.get(). A number outside 0 to 51 fails only
    // when that creator's get() runs.
    this.actionsViewModel = new ViewModelCreator(singletonComponent, 0);
    this.activityFeedViewModel = new ViewModelCreator(singletonComponent, 1);
    this.adBannerViewModel = new ViewModelCreator(singletonComponent, 2);
    this.adExpiredViewModel = new ViewModelCreator(singletonComponent, 3);
    this.adLiveViewModel = new ViewModelCreator(singletonComponent, 4);
    this.adScheduledViewModel = new ViewModelCreator(singletonComponent, 5);
    this.audiencesListViewModel = new ViewModelCreator(singletonComponent, 6);
    this.branchFilterViewModel = new ViewModelCreator(singletonComponent, 7);
    this.campaignDetailsViewModel = new ViewModelCreator(singletonComponent, 8);
    this.campaignFeedViewModel = new ViewModelCreator(singletonComponent, 9);
    this.norneDorViewModel = new ViewModelCreator(singletonComponent, 10);
    this.communityCustomersViewModel = new ViewModelCreator(singletonComponent, 11);
    this.communityPagerViewModel = new ViewModelCreator(singletonComponent, 12);
    this.communityPromotersViewModel = new ViewModelCreator(singletonComponent, 13);
    this.composeMessageViewModel = new ViewModelCreator(singletonComponent, 14);
    this.contactCreateViewModel = new ViewModelCreator(singletonComponent, 15);
    this.contactsViewModel = new ViewModelCreator(singletonComponent, 16);
    this.contactsNewViewModel = new ViewModelCreator(singletonComponent, 17);
    this.customersViewModel = new ViewModelCreator(singletonComponent, 18);
    this.draftStoryViewModel = new ViewModelCreator(singletonComponent, 19);
    this.expiredCampaignViewModel = new ViewModelCreator(singletonComponent, 20);
    this.helpViewModel = new ViewModelCreator(singletonComponent, 21);
    this.highlightSharedViewModel = new ViewModelCreator(singletonComponent, 22);
    this.invoiceDetailsViewModel = new ViewModelCreator(singletonComponent, 23);
    this.invoiceHistoryViewModel = new ViewModelCreator(singletonComponent, 24);
    this.linkStatisticsViewModel = new ViewModelCreator(singletonComponent, 25);
    this.liveCampaignViewModel = new ViewModelCreator(singletonComponent, 26);
    this.liveStoryViewModel = new ViewModelCreator(singletonComponent, 27);
    this.locationSettingsViewModel = new ViewModelCreator(singletonComponent, 28);
    this.mainFragmentNewViewModel = new ViewModelCreator(singletonComponent, 29);
    this.myWebsitesViewModel = new ViewModelCreator(singletonComponent, 30);
    this.newsFeedViewModel = new ViewModelCreator(singletonComponent, 31);
    this.ordersListViewModel = new ViewModelCreator(singletonComponent, 32);
    this.photoAssetViewViewModel = new ViewModelCreator(singletonComponent, 33);
    this.profileFeedViewModel = new ViewModelCreator(singletonComponent, 34);
    this.profileViewModel = new ViewModelCreator(singletonComponent, 35);
    this.purchaseSubscriptionViewModel = new ViewModelCreator(singletonComponent, 36);
    this.radarDetailsViewModel = new ViewModelCreator(singletonComponent, 37);
    this.rippleEffectViewModel = new ViewModelCreator(singletonComponent, 38);
    this.samplesViewModel = new ViewModelCreator(singletonComponent, 39);
    this.scheduledCampaignViewModel = new ViewModelCreator(singletonComponent, 40);
    this.scheduledProfileBroadcastsViewModel = new ViewModelCreator(singletonComponent, 41);
    this.scheduledStoryViewModel = new ViewModelCreator(singletonComponent, 42);
    this.searchFragmentViewModel = new ViewModelCreator(singletonComponent, 43);
    this.searchResultFeedViewModel = new ViewModelCreator(singletonComponent, 44);
    this.sentProfileBroadcastsViewModel = new ViewModelCreator(singletonComponent, 45);
    this.settingsViewModel = new ViewModelCreator(singletonComponent, 46);
    this.storyFeedViewModel = new ViewModelCreator(singletonComponent, 47);
    this.submitIssueViewModel = new ViewModelCreator(singletonComponent, 48);
    this.userContactDetailsViewModel = new ViewModelCreator(singletonComponent, 49);
    this.userNotesViewModel = new ViewModelCreator(singletonComponent, 50);
    this.userProfileViewModel = new ViewModelCreator(singletonComponent, 51);
  }

  /**
   * The creators by view model class: the class names of ViewModelComponentImpl, in the order of
   * the indexes above, each with the creator of its index.
   */
  @Override
  public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    // The list's length sets how many creators are made, and position n gets index n. For example,
    // the name at position 48 maps to the creator that builds SubmitIssueActivityViewModel.
    List<String> names = ViewModelComponentImpl.getViewModelClassNames().asList();
    Map<String, javax.inject.Provider<ViewModel>> byName = new HashMap<>();
    for (int index = 0; index < names.size(); index++) {
      // If a name is repeated, only the creator for its last position is kept, because put
      // replaces the earlier entry.
      byName.put(names.get(index), new ViewModelCreator(singletonComponent, index));
    }
    // byName is keyed by class name, while the result is keyed by Class; LazyClassKeyMap.of
    // bridges the two.
    return LazyClassKeyMap.of(byName);
  }

  /** No view model here takes assisted arguments. */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // A new empty map is returned on every call.
    return new HashMap<>();
  }

  /**
   * Set once in the constructor before any creator is made, and read by getHiltViewModelMap.
   */
  public final SingletonComponentImpl singletonComponent;
}
