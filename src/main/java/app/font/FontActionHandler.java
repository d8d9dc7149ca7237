/*
 * Turns one-argument callbacks from many screens into a single class: the constructor fixes an
 * integer kind and a target object, and invoke switches on kind, casts target to the type that
 * kind expects and acts on it. Text, boolean and download-status arguments go to onTextSubmitted,
 * onToggleChanged and onStatusChanged, which switch on the same kind again. List, number, item and
 * period arguments are handled inside invoke itself. Every path that completes returns Unit, and a
 * kind that invoke does not list throws IllegalStateException. Kind and target must be chosen
 * together, since a mismatched target fails with ClassCastException at the first cast; e just
 * forwards to invoke.
 */
package app.font;

import app.helpers.AppUtils;
import app.vellalix.codec.AbstractDecoder;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.tordelix.TordeLixTabsFragment;
import app.binding.HeaderBinding;
import app.binding.SearchTabsBinding;
import app.broadcast.ScheduleFragment;
import app.broadcast.SelectLocationFilterFragment;
import app.broadcast.SelectRecipientsFragment;
import app.campaigns.DownloadStatus;
import app.campaigns2.Campaign;
import app.claims.SerializerHolder;
import app.datamodels.ActivityFeedItem;
import app.datamodels.Capabilities;
import app.datamodels.ContentFilter;
import app.datamodels.ContentItem;
import app.datamodels.TimePeriod;
import app.feed.items.SearchResultNavAction;
import app.filters.ui.FilterAdapter;
import app.lifecycle.AppContextHolder;
import app.media.DialogUtilsKt;
import app.samples.SampleOfferFragment;
import app.search.ActionSearchResultFeedListFragmentSelf;
import app.shared.EventBus;
import app.ui.handlers.AddAudienceTask;
import app.ui.handlers.LoadingRunnable;
import app.ui.handlers.PermissionSensorActivity;
import app.util.Analytics;
import activityfeed.FeedRefreshCoroutine;
import branchfilter.ui.BranchFilterFragment;
import broadcast.BroadcastMessageFilter;
import nornedor.NorneDorFragment;
import nornedor.LocaleMapState;
import kotlin.jvm.internal.Intrinsics;
import datamodels.samples.SampleProduct;
import datamodels.samples.SharedSample;
import events.ShowSnackBarEvent;
import androidx.navigation.Navigation;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import net.renvanix.ActivityUtils;
import kotlin.text.StringsKt;

import com.eldersoss.elderssearchview.EldersSearchView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.vellalix.R;
import com.vellalix.ui.TordeLixAdminActivity;
import com.vellalix.ui.AppLoadingActivity;
import com.vellalix.ui.AudiencesActivity;
import com.vellalix.ui.ContactsActivity;
import com.vellalix.ui.CredentialsProviderActivity;
import com.vellalix.ui.MainActivity;
import com.vellalix.ui.SubmitIssueActivity;
import com.vellalix.ui.activity.ActivityFeedFragment;
import com.vellalix.ui.activity.ActivityFeedFragmentViewModel;
import com.vellalix.ui.audiences.CreateAudienceFragment;
import com.vellalix.ui.campaigns.PhotoAssetViewFragment;
import com.vellalix.ui.campaigns.PhotoAssetViewFragmentViewModel;
import com.vellalix.ui.campaigns.details.CampaignDetailsFragment;
import com.vellalix.ui.campaigns.details.CampaignDetailsViewModel;
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel;
import com.vellalix.ui.community.CommunityPagerFragment;
import com.vellalix.ui.feedlist.newsfeed.SearchFragment;
import com.vellalix.ui.fragments.ActionsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Behaviour is chosen per call from kind rather than by subclass, so this one class serves every
 * callback below.
 */
public final class FontActionHandler extends Lambda<Object> implements functions.SuspendFunction1 {
    /**
     * Selects the branch in invoke and in the three helpers and is fixed at construction; invoke
     * accepts only 4, 5, 7 to 21 and 23 to 27.
     */
    public final int kind;
    /**
     * The object each branch acts on; its runtime type depends on kind, for example a
     * SearchFragment for kind 20 or a HeaderBinding for kind 27.
     */
    public final Object target;

    public FontActionHandler(Object target, int kind) {
        // Arity one, matching the single argument that invoke receives.
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reached from invoke for kinds 15 and 17. Kind 15 stores the status in the
     * PhotoAssetViewFragment's view model, while every other kind, which from invoke means 17,
     * treats target itself as a CampaignDetailsViewModel. A null status fails the Kotlin not-null
     * check in both branches.
     */
    public final void onStatusChanged(DownloadStatus downloadStatus) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 15:
                Intrinsics.checkNotNullParameter(downloadStatus, "downloadingStatus");
                ((PhotoAssetViewFragmentViewModel) ((PhotoAssetViewFragment) target).viewModel.getValue()).downloadingStatus.setValue(downloadStatus);
                return;
            default:
                Intrinsics.checkNotNullParameter(downloadStatus, "status");
                ((CampaignDetailsViewModel) target).status.setValue(downloadStatus);
                return;
        }
    }

    /**
     * Kinds 4, 5, 8, 13, 14 and 19 have their own branches, and default catches the rest, which
     * from invoke means kind 20 running the news-feed search. Most branches reject a null text
     * through a Kotlin not-null check; kinds 8 and 13 accept null.
     */
    public final void onTextSubmitted(String text) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 4:
                Intrinsics.checkNotNullParameter(text, "it");
                ((EldersSearchView) target).setSearchText(text);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(text, "it");
                ((ArrayList) target).add(text);
                return;
            case 8:
                // Kind 8 ignores the text. Posting to a main-looper Handler runs LoadingRunnable
                // on the main thread after the current message, whichever thread delivered the
                // callback.
                new Handler(Looper.getMainLooper()).post(new LoadingRunnable((AppLoadingActivity) target, 1));
                return;
            case 13: {
                CreateAudienceFragment createAudienceFragment = (CreateAudienceFragment) target;
                // Kind 13 leaves the screen first, whatever the text is, so a null text just
                // closes it without creating an audience.
                Navigation.findNavController(createAudienceFragment.requireActivity(), R.id.main_content).popBackStack();
                if (text != null) {
                    ArrayList filters = new ArrayList();
                    // Builds one BroadcastMessageFilter per value in fieldValues from that item's
                    // type, name and value, in the map's iteration order; an empty map gives an
                    // empty filter list.
                    for (Object value : createAudienceFragment.fieldValues.values()) {
                        Intrinsics.checkNotNullExpressionValue(value, "next(...)");
                        ActivityFeedItem activityFeedItem = (ActivityFeedItem) value;
                        BroadcastMessageFilter.Companion.getClass();
                        filters.add(new BroadcastMessageFilter(activityFeedItem.type, activityFeedItem.name, activityFeedItem.value));
                    }
                    FragmentActivity activity = createAudienceFragment.getActivity();
                    AudiencesActivity audiencesActivity;
                    if (activity instanceof AudiencesActivity) {
                        audiencesActivity = (AudiencesActivity) activity;
                    } else {
                        audiencesActivity = null;
                    }
                    // Outside an AudiencesActivity neither the snackbar nor the creation task
                    // happens, although the back stack was already popped above.
                    if (audiencesActivity != null) {
                        org.greenrobot.eventbus.EventBus eventBus = EventBus.getDefault();
                        String string = audiencesActivity.getString(R.string.AudienceSettingsScreen_Alert_creating);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        // The text fills the first format placeholder of the localized creating
                        // message, and the snackbar is posted before the creation task is
                        // launched.
                        String format = String.format(string, Arrays.copyOf(new Object[]{text}, 1));
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        eventBus.post(new ShowSnackBarEvent(format, null, -2, null));
                        // AddAudienceTask receives the name and the filter list built above and
                        // runs as a coroutine in the activity's lifecycle scope rather than on the
                        // calling path.
                        AbstractDecoder.createCoroutineWithDefaults(ActivityUtils.getLifecycleScope(audiencesActivity), null, 0, new AddAudienceTask(audiencesActivity, text, filters, null), 3);
                    }
                }
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(text, "searchTerm");
                // Kind 14 measures the trimmed text, so surrounding spaces don't count: '  ab  '
                // trims to length 2 and gets the too-short dialog, while 'abc' is searched. The
                // search call still receives the untrimmed text.
                int length = StringsKt.trim(text).toString().length();
                BranchFilterFragment branchFilterFragment = (BranchFilterFragment) target;
                if (length < 3) {
                    // Without an attached context the dialog is skipped, but the short term is
                    // still not searched.
                    Context context = branchFilterFragment.getContext();
                    if (context != null) {
                        String title = branchFilterFragment.getString(R.string.Search);
                        String message = branchFilterFragment.getString(R.string.UsersTrialShareScreen_notEnoughSearchTermSymbolsMessage);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        String okText = branchFilterFragment.getString(R.string.OK);
                        Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
                        DialogUtilsKt.showDialogWithListener(context, title, message, okText, null);
                    }
                    return;
                }
                branchFilterFragment.getViewModel().search(text);
                return;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(text, "it");
                // Kind 19 counts the raw length, unlike kind 14: '  a' has length 3 and passes,
                // while 'ab' gets the dialog.
                int length = text.length();
                CommunityPagerFragment communityPagerFragment = (CommunityPagerFragment) target;
                if (length < 3) {
                    Context context = communityPagerFragment.getContext();
                    if (context != null) {
                        String title = communityPagerFragment.getString(R.string.Search);
                        String message = communityPagerFragment.getString(R.string.UsersTrialShareScreen_notEnoughSearchTermSymbolsMessage);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        String okText = communityPagerFragment.getString(R.string.OK);
                        Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
                        DialogUtilsKt.showDialogWithListener(context, title, message, okText, null);
                    }
                } else {
                    // Opens ContactsActivity with the term and the currently shown tab, but only
                    // while the fragment has an activity.
                    Context activity = communityPagerFragment.getActivity();
                    if (activity != null) {
                        Intent intent = new Intent(activity, ContactsActivity.class);
                        intent.putExtra("contact_text", text);
                        SearchTabsBinding binding = communityPagerFragment.binding;
                        ViewPager2 viewPager;
                        int currentItem;
                        // Falls back to tab 0 when the binding or its pager is null.
                        if (binding != null && (viewPager = (ViewPager2) binding.viewPager) != null) {
                            currentItem = viewPager.getCurrentItem();
                        } else {
                            currentItem = 0;
                        }
                        intent.putExtra("tab_index", currentItem);
                        activity.startActivity(intent);
                    }
                    // The search field is collapsed even when no activity was available to start.
                    SearchTabsBinding searchBinding = communityPagerFragment.binding;
                    if (searchBinding != null) {
                        EldersSearchView searchView = (EldersSearchView) searchBinding.searchView;
                        if (searchView != null) {
                            // Closing the search field also drops its focus and hides the keyboard.
                            searchView.collapse();
                        }
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(text, "it");
                SearchFragment searchFragment = (SearchFragment) target;
                int defaultIndex = SearchFragment.defaultIndex;
                Context context = searchFragment.getContext();
                // Kind 20 and any other unlisted kind land here. The analytics event is logged
                // only when a context is attached; the navigation below runs either way.
                if (context != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("search_term", text);
                    FirebaseAnalytics.getInstance(context).logEvent("search", bundle);
                }
                NavDirections directions;
                // Before any search the news feed opens the result list; a later search reopens the
                // result list on itself. Both get the same serialized filters.
                if (searchFragment.getViewModel().getSearchQuery().getValue() == null) {
                    // The filters built from the term are encoded as a JSON string with the
                    // ContentFilter list serializer, so they travel as a navigation argument
                    // beside the raw term.
                    String filtersJson = SerializerHolder.clientSerializer.encodeToString(AppUtils.listSerializer(ContentFilter.Companion.serializer()), SearchFragment.buildSearchItems(text));
                    directions = new SearchResultNavAction(filtersJson, text);
                } else {
                    String filtersJson = SerializerHolder.clientSerializer.encodeToString(AppUtils.listSerializer(ContentFilter.Companion.serializer()), SearchFragment.buildSearchItems(text));
                    directions = new ActionSearchResultFeedListFragmentSelf(filtersJson, text);
                }
                NavController navController = searchFragment.getNavController();
                // navController is a late-initialised property: if it was never set this throws
                // UninitializedPropertyAccessException, and the throw null after it is never
                // reached.
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                navController.navigate(directions);
                return;
            }
        }
    }

    /**
     * Handles boolean answers for kinds 9, 10, 11, 16 and 18; default covers the rest, which from
     * invoke means 26. campaignCopy is declared up front only for kind 18.
     */
    public final void onToggleChanged(boolean enabled) {
        int kind = this.kind;
        Campaign campaignCopy = null;
        Object target = this.target;
        switch (kind) {
            case 9: {
                CredentialsProviderActivity credentialsProviderActivity = (CredentialsProviderActivity) target;
                // Kind 9: true reinitializes through the app object, false closes the activity.
                if (enabled) {
                    credentialsProviderActivity.getApp().reinitializeVapt(null);
                } else {
                    credentialsProviderActivity.finish();
                }
                return;
            }
            case 10:
                ((MainActivity) target).openLocationSettings(false);
                return;
            case 11: {
                PermissionSensorActivity permissionSensorActivity = (PermissionSensorActivity) target;
                // listening is set before the flag is checked, so both answers set it; only true
                // opens SubmitIssueActivity.
                permissionSensorActivity.listening = true;
                if (enabled) {
                    permissionSensorActivity.startActivity(new Intent(permissionSensorActivity, SubmitIssueActivity.class));
                }
                return;
            }
            case 16: {
                CampaignDetailsFragment campaignDetailsFragment = (CampaignDetailsFragment) target;
                int defaultValue = CampaignDetailsFragment.DEFAULT_VALUE;
                CampaignDetailsViewModel viewModel = campaignDetailsFragment.getViewModel();
                DownloadStatus downloadStatus = DownloadStatus.STATUS_CLOSED;
                // The status is set to closed before the flag is checked, so both answers close
                // it; only true goes on to ask for content.
                viewModel.status.setValue(downloadStatus);
                if (enabled) {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setDataAndType(Uri.parse("Exampleco/Campaigns"), "*/*");
                    // Starts only when some activity resolves the intent, since startActivity with
                    // no handler throws ActivityNotFoundException.
                    if (intent.resolveActivityInfo(campaignDetailsFragment.requireActivity().getPackageManager(), 0) != null) {
                        campaignDetailsFragment.startActivity(intent);
                    }
                }
                return;
            }
            case 18:
                // Kind 18 ignores false. On true, if publishing is on and a campaign exists,
                // publishing is turned off and the edit state is reset from campaign.deepCopy(),
                // then the method returns; otherwise the fragment navigates up. Each read of
                // viewModel re-checks the late-initialised property and throws if it was never
                // set.
                if (enabled) {
                    NorneDorFragment norneDorFragment = (NorneDorFragment) target;
                    NorneDorViewModel norneDorViewModel = norneDorFragment.viewModel;
                    if (norneDorViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // isPublishing must hold a non-null Boolean; a null value throws on unboxing.
                    if (((Boolean) norneDorViewModel.isPublishing.getValue()).booleanValue()) {
                        NorneDorViewModel norneDorViewModel2 = norneDorFragment.viewModel;
                        if (norneDorViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        if (norneDorViewModel2.campaign != null) {
                            norneDorViewModel2.isPublishing.setValue(Boolean.FALSE);
                            NorneDorViewModel norneDorViewModel3 = norneDorFragment.viewModel;
                            if (norneDorViewModel3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            Campaign campaign = norneDorViewModel3.campaign;
                            if (campaign != null) {
                                campaignCopy = campaign.deepCopy();
                            }
                            norneDorViewModel3.campaignState.setValue(campaignCopy);
                            // The selected locale returns to the view model's default locale, and
                            // contentByLocale is replaced only when the copy has adminContent;
                            // otherwise its previous value stays.
                            norneDorViewModel3.selectedLocale.setValue(norneDorViewModel3.defaultLocale);
                            if (campaignCopy != null) {
                                Map adminContent = campaignCopy.adminContent;
                                if (adminContent != null) {
                                    LocaleMapState localeMapState = new LocaleMapState(adminContent);
                                    norneDorViewModel3.contentByLocale.setValue(localeMapState);
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    NavHostFragment.findNavController(norneDorFragment).navigateUp();
                }
                return;
            default:
                // Default, reached from invoke for kind 26: on true and API level 26 or higher,
                // target is used as a Context to open this package's notification settings; false,
                // or an older device, does nothing.
                if (enabled && Build.VERSION.SDK_INT >= 26) {
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(268435456);
                    Context context = (Context) target;
                    Intent putExtra = intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                    context.startActivity(putExtra);
                }
                return;
        }
    }

    /**
     * Casts the argument to the type its kind expects, so a wrong argument type throws
     * ClassCastException. Kinds 0 to 3, 6, 22, negative kinds and any kind above 27 reach the
     * throwing default.
     */
    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        // Holds the match for kind 25; every other kind leaves it null.
        Object result = null;
        switch (kind) {
            case 4:
                onTextSubmitted((String) arg);
                return unit;
            case 5:
                onTextSubmitted((String) arg);
                return unit;
            case 7: {
                ContentItem contentItem = (ContentItem) arg;
                // Kind 7 ignores a null item; otherwise the late-initialised tabs fragment must
                // already be set or this throws.
                if (contentItem != null) {
                    TordeLixTabsFragment tordeLixTabsFragment = ((TordeLixAdminActivity) target).tordeLixTabsFragment;
                    if (tordeLixTabsFragment != null) {
                        tordeLixTabsFragment.addBanner(contentItem);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tordeLixTabsFragment");
                        throw null;
                    }
                }
                return unit;
            }
            case 8:
                onTextSubmitted((String) arg);
                return unit;
            case 9:
                onToggleChanged(((Boolean) arg).booleanValue());
                return unit;
            case 10:
                onToggleChanged(((Boolean) arg).booleanValue());
                return unit;
            case 11:
                onToggleChanged(((Boolean) arg).booleanValue());
                return unit;
            case 12: {
                TimePeriod timePeriod = (TimePeriod) arg;
                Intrinsics.checkNotNullParameter(timePeriod, "it");
                ActivityFeedFragment activityFeedFragment = (ActivityFeedFragment) target;
                int defaultFlag = ActivityFeedFragment.DEFAULT_FLAG;
                // The period is stored in filterState before the refresh coroutine is launched in
                // the view model's scope, so it is already set when that coroutine starts.
                activityFeedFragment.getViewModel().filterState.setValue(timePeriod);
                ActivityFeedFragmentViewModel viewModel = activityFeedFragment.getViewModel();
                AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.getViewModelScope(viewModel), null, 0, new FeedRefreshCoroutine(viewModel, null), 3);
                return unit;
            }
            case 13:
                onTextSubmitted((String) arg);
                return unit;
            case 14:
                onTextSubmitted((String) arg);
                return unit;
            case 15:
                onStatusChanged((DownloadStatus) arg);
                return unit;
            case 16:
                onToggleChanged(((Boolean) arg).booleanValue());
                return unit;
            case 17:
                onStatusChanged((DownloadStatus) arg);
                return unit;
            case 18:
                onToggleChanged(((Boolean) arg).booleanValue());
                return unit;
            case 19:
                onTextSubmitted((String) arg);
                return unit;
            case 20:
                onTextSubmitted((String) arg);
                return unit;
            case 21: {
                Capabilities capabilities = (Capabilities) arg;
                ActionsFragment actionsFragment = (ActionsFragment) target;
                int defaultIndex = ActionsFragment.DEFAULT_INDEX;
                // Kind 21 rebinds the actions on every capabilities update.
                actionsFragment.bindActions();
                return unit;
            }
            case 23: {
                CharSequence charSequence = (CharSequence) arg;
                SelectLocationFilterFragment selectLocationFilterFragment = (SelectLocationFilterFragment) target;
                FilterAdapter filterAdapter = selectLocationFilterFragment.adapter;
                if (filterAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Kind 23 replaces all rows with those built from the query text; a null text
                // becomes the string "null" through String.valueOf. Both adapter reads throw if
                // the late-initialised adapter was never set.
                filterAdapter.rows.clear();
                filterAdapter.rows.addAll(selectLocationFilterFragment.buildFilterItems(String.valueOf(charSequence)));
                BaseAdapter baseAdapter = selectLocationFilterFragment.adapter;
                if (baseAdapter != null) {
                    baseAdapter.notifyDataSetChanged();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            case 24: {
                // Kind 24 maps a tab position to a root filter fragment: 0 builds
                // BranchFilterFragment with true, 1 with false, and any other value does nothing.
                // A null argument throws at intValue.
                int intValue = ((Number) arg).intValue();
                if (intValue == 0) {
                    SelectRecipientsFragment selectRecipientsFragment = (SelectRecipientsFragment) target;
                    var composeFiltersFragment = selectRecipientsFragment.composeFiltersFragment;
                    if (composeFiltersFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("composeFiltersFragment");
                        throw null;
                    }
                    var composeFiltersFragment2 = selectRecipientsFragment.composeFiltersFragment;
                    if (composeFiltersFragment2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("composeFiltersFragment");
                        throw null;
                    }
                    // The same composeFiltersFragment is both the container whose root is replaced
                    // and the constructor argument of the new fragment.
                    composeFiltersFragment.replaceRootFragment(new BranchFilterFragment(composeFiltersFragment2, true));
                    return unit;
                } else if (intValue == 1) {
                    SelectRecipientsFragment selectRecipientsFragment2 = (SelectRecipientsFragment) target;
                    var composeFiltersFragment3 = selectRecipientsFragment2.composeFiltersFragment;
                    if (composeFiltersFragment3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("composeFiltersFragment");
                        throw null;
                    }
                    var composeFiltersFragment4 = selectRecipientsFragment2.composeFiltersFragment;
                    if (composeFiltersFragment4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("composeFiltersFragment");
                        throw null;
                    }
                    composeFiltersFragment3.replaceRootFragment(new BranchFilterFragment(composeFiltersFragment4, false));
                    return unit;
                } else {
                    return unit;
                }
            }
            case 25: {
                List list = (List) arg;
                Intrinsics.checkNotNullParameter(list, "it");
                SampleOfferFragment sampleOfferFragment = (SampleOfferFragment) target;
                // Kind 25 starts the iterator at the end of the list so the scan runs backwards;
                // an empty list or no match leaves result null.
                ListIterator listIterator = list.listIterator(list.size());
                // Last product in the list that matches the shared sample
                while (listIterator.hasPrevious()) {
                    Object previous = listIterator.previous();
                    String productId = ((SampleProduct) previous).productId;
                    // The shared sample is fetched on every step and must be non-null, or
                    // checkNotNull throws NullPointerException before any comparison. Ids are
                    // compared with null-safe equality, so two null ids match.
                    SharedSample sharedSample = sampleOfferFragment.getSharedSample();
                    Intrinsics.checkNotNull(sharedSample);
                    if (Intrinsics.areEqual(productId, sharedSample.productId)) {
                        result = previous;
                        break;
                    }
                }
                // The product is set, possibly to null, before refreshViews redraws, so the views
                // show the scan's outcome.
                sampleOfferFragment.setSampleProduct((SampleProduct) result);
                sampleOfferFragment.refreshViews();
                return unit;
            }
            case 26:
                onToggleChanged(((Boolean) arg).booleanValue());
                return unit;
            case 27: {
                Boolean visible = (Boolean) arg;
                ProgressBar progressBar = (ProgressBar) ((HeaderBinding) target).progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                int visibility = 8;
                // Kind 27: true shows the progress bar and false hides it; a null argument throws
                // on unboxing.
                if (visible.booleanValue()) {
                    visibility = 0;
                }
                progressBar.setVisibility(visibility);
                return unit;
            }
            default:
                // The message carries the kind, so a handler built with an unsupported kind can be
                // identified from the exception.
                throw new IllegalStateException("FontActionHandler: no callback for kind " + kind);
        }
    }

    /** The dialog helpers call it under its shrunk name (jm.c_2). */
    @Override
    public final Object e(Object arg) {
        return invoke(arg);
    }
}
