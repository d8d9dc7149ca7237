/*
 * Handles item clicks for several popup menus; the type code decides which screen the listener
 * serves and how target and argument are cast. Most branches match the clicked item's title
 * against a list or string resources and act only on a change. Picking a time period, a banner or
 * message language, or a community level updates that screen's state and its label. The profile
 * broadcasts branch dispatches message actions: allow or disallow sharing, share a link, edit,
 * delete after confirmation, or show recipients. Every branch returns true, so the click always
 * counts as handled.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.vellalix.R;
import com.vellalix.ui.ComposeBroadcastActivity;
import com.vellalix.ui.HighlightResultActivity;
import com.vellalix.ui.ProfileBroadcastsActivity;
import com.vellalix.ui.community.CommunitySeeAllCardsFragment;
import com.vellalix.ui.posting.composemessage.ComposeMessageViewModel;

import java.util.Iterator;
import java.util.Locale;

import app.tordelix.AdBannerDetailsFragment;
import app.binding.ProfileBinding2;
import app.binding.ScreenBinding;
import app.binding.SkuOptionBinding;
import app.claims.SerializerHolder;
import app.vellalix.codec.AbstractDecoder;
import app.datamodels.AdBannerDetails;
import app.datamodels.BroadcastFilters;
import app.datamodels.CommunityLevel;
import app.datamodels.ProfileBroadcastMessage;
import app.datamodels.TimePeriod;
import app.datamodels.UserProfile;
import app.dialogs.DialogActionListener;
import app.dispatch2.DispatchingLambda;
import app.startup.ComposeMessageFragment;
import app.util2.AppUtils;
import kotlin.jvm.internal.Ref.ObjectRef;
import broadcast.BroadcastMessage;
import com.bumptech.glide.MiscHelpers;
import community.CommunityCustomersFragment;
import community.CommunitySeeAllCardsFragmentArgs;
import community.PromotersFragment;
import kotlin.jvm.functions.Function2;
import net.renvanix.ActivityUtils;
import kotlin.jvm.internal.Intrinsics;
import ui.AlertBuilder;
import androidx.appcompat.app.AlertDialog;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Chooses the branch: 0 highlight time period, 1 profile broadcast actions, 2 ad banner
     * language, 3 customers level, 4 promoters level, 5 see-all cards level, any other value
     * compose message language.
     */
    public final int type;
    /**
     * Usually the screen that owns the menu, but for types 3 to 5 it is the list of community
     * levels.
     */
    public final Object target;
    /**
     * Second captured value, paired with target by type: a label, message holder or binding, or
     * for types 3 to 5 the fragment.
     */
    public final Object argument;

    public MenuItemClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        LifecycleCoroutineScope lifecycleCoroutineScopeImplO;
        Function2 task;
        int i = this.type;
        Object obj = this.argument;
        Object obj2 = this.target;
        TextView textView = null;
        Object found = null;
        // type selects the popup menu this listener serves
        switch (i) {
            case 0:
                HighlightResultActivity highlightResultActivity = (HighlightResultActivity) obj2;
                TextView textView2 = (TextView) obj;
                Intrinsics.checkNotNullParameter(highlightResultActivity, "this$0");
                Intrinsics.checkNotNullParameter(textView2, "$textView");
                // The time period list must be set before the menu is used; otherwise this throws
                // UninitializedPropertyAccessException.
                Object obj3 = highlightResultActivity.getCachedList();
                if (obj3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timePeriodList");
                    throw null;
                }
                // Finds the first period whose display text equals the item title; with no match
                // candidate ends null and nothing changes.
                Iterator it = ((Iterable) obj3).iterator();
                Object candidate;
                do {
                    if (!it.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = it.next();
                } while (!Intrinsics.areEqual(((TimePeriod) candidate).displayValue, menuItem.getTitle()));
                TimePeriod timePeriod = (TimePeriod) candidate;
                if (timePeriod != null) {
                    TimePeriod timePeriod2 = highlightResultActivity.selectedTimePeriod;
                    if (timePeriod2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedTimePeriod");
                        throw null;
                    }
                    // Periods are compared by value, so picking the one already selected neither
                    // relabels nor runs the dispatch.
                    if (!Intrinsics.areEqual(timePeriod2.value, timePeriod.value)) {
                        highlightResultActivity.selectedTimePeriod = timePeriod;
                        textView2.setText(timePeriod.displayValue);
                        // The new period is stored before the lambda runs, so anything it reads
                        // from the activity already reflects the choice.
                        DispatchingLambda dispatchingLambda = new DispatchingLambda(highlightResultActivity, 10);
                        dispatchingLambda.invoke();
                    }
                }
                return true;
            case 1:
                ProfileBroadcastsActivity profileBroadcastsActivity = (ProfileBroadcastsActivity) obj2;
                // The ObjectRef holds the ProfileBroadcastMessage the menu was opened for.
                ObjectRef objectRef = (ObjectRef) obj;
                Intrinsics.checkNotNullParameter(profileBroadcastsActivity, "this$0");
                Intrinsics.checkNotNullParameter(objectRef, "$message");
                // Actions are identified by comparing the title with localized strings; a title
                // matching none of them does nothing and still returns true.
                String strValueOf = String.valueOf(menuItem.getTitle());
                // Allow and disallow sharing pick different tasks but share the single launch at
                // the end of this branch.
                if (Intrinsics.areEqual(strValueOf, profileBroadcastsActivity.getString(R.string.Alert_sharingTitle))) {
                    lifecycleCoroutineScopeImplO = ActivityUtils.getLifecycleScope(profileBroadcastsActivity);
                    task = new AllowSharingTask(profileBroadcastsActivity, objectRef, null);
                } else {
                    if (!Intrinsics.areEqual(strValueOf, profileBroadcastsActivity.getString(R.string.UserBroadcastsScreen_disallowSharing))) {
                        if (Intrinsics.areEqual(strValueOf, profileBroadcastsActivity.getString(R.string.Share_Message))) {
                            // A share link needs the user's referrer code; without a profile or a
                            // code the click is ignored.
                            String str = ((ProfileBroadcastMessage) objectRef.element).broadcastMessage.id;
                            UserProfile userProfile2 = profileBroadcastsActivity.getAccount().userProfile;
                            if (userProfile2 != null) {
                                String referrerCode = userProfile2.referrerCode;
                                if (referrerCode != null) {
                                    // The "Generating link" snackbar is shown before
                                    // ShowFetchedTextTask is launched with the referrer code and
                                    // the message id.
                                    MiscHelpers.showColoredSnackbar(profileBroadcastsActivity, profileBroadcastsActivity.getString(R.string.Generating_link), null, -2, null);
                                    AbstractDecoder.createCoroutineWithDefaults(ActivityUtils.getLifecycleScope(profileBroadcastsActivity), null, 0, new ShowFetchedTextTask(profileBroadcastsActivity, referrerCode, str, null), 3);
                                    return true;
                                }
                            }
                            return true;
                        }
                        if (Intrinsics.areEqual(strValueOf, profileBroadcastsActivity.getString(R.string.EditBroadcastScreen_title))) {
                            Intent intent = new Intent(profileBroadcastsActivity, (Class<?>) ComposeBroadcastActivity.class);
                            // The editor gets the message under the "broadcastMessage" extra, encoded
                            // with ProfileBroadcastMessage's serializer and gzipped, and is told to edit it.
                            intent.putExtra("broadcastMessage", com.bumptech.glide.e_2.u(SerializerHolder.clientSerializer.encodeToString(ProfileBroadcastMessage.Companion.serializer(), objectRef.element)));
                            intent.putExtra("messageAction", MessageAction.EDIT.name());
                            profileBroadcastsActivity.startActivity(intent);
                            return true;
                        }
                        if (Intrinsics.areEqual(strValueOf, profileBroadcastsActivity.getString(R.string.Delete_Message))) {
                            ProfileBroadcastMessage profileBroadcastMessage = (ProfileBroadcastMessage) objectRef.element;
                            AlertBuilder alertBuilder = new AlertBuilder(profileBroadcastsActivity);
                            alertBuilder.setTitle(R.string.Delete_Message);
                            alertBuilder.setMessage(R.string.UserBroadcastsScreen_Alert_deleteMessage);
                            // Cancel gets a plain dialog listener; only OK hands the message to
                            // DialogClickListener type 1.
                            DialogActionListener dialogActionListener = new DialogActionListener(3);
                            AlertDialog alertDialogCreate = alertBuilder.setNegativeButton(R.string.Cancel, dialogActionListener).setPositiveButton(R.string.OK, new DialogClickListener(1, profileBroadcastsActivity, profileBroadcastMessage)).create();
                            Intrinsics.checkNotNullExpressionValue(alertDialogCreate, "create(...)");
                            alertDialogCreate.show();
                            // Colors are applied after show(), since AlertDialog buttons exist
                            // only once the dialog is shown.
                            AppUtils.setDialogButtonColors(profileBroadcastsActivity, alertDialogCreate);
                            return true;
                        }
                        if (Intrinsics.areEqual(strValueOf, profileBroadcastsActivity.getString(R.string.Message_recipients))) {
                            // Showing recipients needs the account's sync result; without it the
                            // click does nothing.
                            BroadcastFilters broadcastFilters = profileBroadcastsActivity.getAccount().syncResult;
                            if (broadcastFilters != null) {
                                BroadcastMessage broadcastMessage = ((ProfileBroadcastMessage) objectRef.element).broadcastMessage;
                                Intrinsics.checkNotNullParameter(broadcastMessage, "<this>");
                                AppUtils.showProgressDialog(broadcastMessage.filtersList, profileBroadcastsActivity, broadcastFilters, null);
                                return true;
                            }
                        }
                        return true;
                    }
                    lifecycleCoroutineScopeImplO = ActivityUtils.getLifecycleScope(profileBroadcastsActivity);
                    task = new DisallowSharingTask(profileBroadcastsActivity, objectRef, null);
                }
                // Launches whichever sharing task was chosen in the activity's lifecycle scope.
                AbstractDecoder.createCoroutineWithDefaults(lifecycleCoroutineScopeImplO, null, 0, task, 3);
                return true;
            case 2:
                AdBannerDetailsFragment adBannerDetailsFragment = (AdBannerDetailsFragment) obj2;
                ProfileBinding2 profileBinding2 = (ProfileBinding2) obj;
                Intrinsics.checkNotNullParameter(adBannerDetailsFragment, "this$0");
                Intrinsics.checkNotNullParameter(profileBinding2, "$this_apply");
                String strValueOf2 = String.valueOf(menuItem.getTitle());
                // Picking the language already shown does nothing.
                if (!Intrinsics.areEqual(strValueOf2, adBannerDetailsFragment.getLanguageName())) {
                    adBannerDetailsFragment.setLanguageName(strValueOf2);
                    profileBinding2.labelF.setText(strValueOf2);
                    // The display name is mapped back through the fragment's language map; content
                    // is rebound only when both the banner and the mapped string are present.
                    String str2 = (String) adBannerDetailsFragment.getLanguageMap().get(adBannerDetailsFragment.getLanguageName());
                    AdBannerDetails adBannerDetails = adBannerDetailsFragment.getAdBanner();
                    if (adBannerDetails != null && str2 != null) {
                        adBannerDetailsFragment.bindBannerContent(adBannerDetails, str2);
                    }
                }
                return true;
            case 3:
                Object obj4 = obj2;
                // Here target is the level list and argument the fragment, the reverse of types 0
                // to 2.
                CommunityCustomersFragment communityCustomersFragment = (CommunityCustomersFragment) obj;
                Intrinsics.checkNotNullParameter(obj4, "$list");
                Intrinsics.checkNotNullParameter(communityCustomersFragment, "this$0");
                Iterator it2 = ((Iterable) obj4).iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    // The first level whose display text equals the title wins; with no match the
                    // source is left unchanged.
                    if (Intrinsics.areEqual(((CommunityLevel) next).displayValue, menuItem.getTitle())) {
                        found = next;
                        break;
                    }
                }
                CommunityLevel communityLevel = (CommunityLevel) found;
                if (communityLevel != null) {
                    communityCustomersFragment.getPagerViewModel().customersSource.setValue(communityLevel);
                }
                return true;
            case 4:
                Object obj5 = obj2;
                PromotersFragment promotersFragment = (PromotersFragment) obj;
                Intrinsics.checkNotNullParameter(obj5, "$list");
                Intrinsics.checkNotNullParameter(promotersFragment, "this$0");
                Iterator it3 = ((Iterable) obj5).iterator();
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    if (Intrinsics.areEqual(((CommunityLevel) next2).displayValue, menuItem.getTitle())) {
                        found = next2;
                        break;
                    }
                }
                CommunityLevel communityLevel2 = (CommunityLevel) found;
                if (communityLevel2 != null) {
                    // Same search as type 3, but the result goes to the promoters source.
                    promotersFragment.getPagerViewModel().promotersSource.setValue(communityLevel2);
                }
                return true;
            case 5:
                Object obj6 = obj2;
                CommunitySeeAllCardsFragment communitySeeAllCardsFragment = (CommunitySeeAllCardsFragment) obj;
                Intrinsics.checkNotNullParameter(obj6, "$list");
                Intrinsics.checkNotNullParameter(communitySeeAllCardsFragment, "this$0");
                Iterator it4 = ((Iterable) obj6).iterator();
                Object next3;
                do {
                    if (!it4.hasNext()) {
                        next3 = null;
                        break;
                    }
                    next3 = it4.next();
                } while (!Intrinsics.areEqual(((CommunityLevel) next3).displayValue, menuItem.getTitle()));
                CommunityLevel communityLevel3 = (CommunityLevel) next3;
                if (communityLevel3 != null) {
                    // The fragment's navigation args decide, through isPromoter, whether the
                    // promoters or the customers source receives the level.
                    CommunitySeeAllCardsFragmentArgs communitySeeAllCardsFragmentArgs = (CommunitySeeAllCardsFragmentArgs) communitySeeAllCardsFragment.args.getValue();
                    MutableStateFlow communityLevelLiveData2 = communitySeeAllCardsFragmentArgs.isPromoter ? communitySeeAllCardsFragment.getViewModel().promotersSource : communitySeeAllCardsFragment.getViewModel().customersSource;
                    communityLevelLiveData2.setValue(communityLevel3);
                    SkuOptionBinding communitySeeAllCardsBinding = communitySeeAllCardsFragment.binding;
                    // A null binding or label skips the text update, though the source has already
                    // been set.
                    if (communitySeeAllCardsBinding != null && (textView = communitySeeAllCardsBinding.name) != null) {
                        textView.setText(communityLevel3.displayValue);
                    }
                }
                return true;
            default:
                ComposeMessageFragment composeMessageFragment = (ComposeMessageFragment) obj2;
                ScreenBinding screenBinding = (ScreenBinding) obj;
                Intrinsics.checkNotNullParameter(composeMessageFragment, "this$0");
                Intrinsics.checkNotNullParameter(screenBinding, "$this_apply");
                String strValueOf3 = String.valueOf(menuItem.getTitle());
                // Compares the title with the selected locale's display name, so picking the
                // current language again does nothing.
                if (!Intrinsics.areEqual(strValueOf3, ((Locale) composeMessageFragment.getViewModel().selectedLocale.getValue()).getDisplayName())) {
                    ComposeMessageViewModel viewModel = composeMessageFragment.getViewModel();
                    // The title must be a key of localesByName; a missing key fails checkNotNull
                    // with a NullPointerException.
                    Object obj7 = composeMessageFragment.getViewModel().localesByName.get(strValueOf3);
                    Intrinsics.checkNotNull(obj7);
                    viewModel.selectedLocale.setValue(obj7);
                    ((TextView) screenBinding.labelS).setText(strValueOf3);
                    // Runs after the new locale and label are stored, so the media UI is refreshed
                    // against the new selection.
                    composeMessageFragment.refreshMediaUi();
                }
                return true;
        }
    }
}
