/*
 * Routes one-argument callbacks from the broadcast details activity, with the type code fixed at
 * construction picking the branch. Incoming broadcast details fill the view model's locale map
 * and, when needed, its current message. An incoming message is rendered, toggles the share button
 * and may trigger a details fetch. Other branches drive the refresh spinner, rebuild the options
 * menu, start a list load by id, or switch the shown message to a chosen locale. All state is read
 * from and written to the activity's view model, and every call returns Unit.
 */
package app.ui.handlers;

import android.content.SharedPreferences;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vellalix.R;
import com.vellalix.ui.BroadcastDetailsActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import app.binding.SkuOptionBinding;
import app.vellalix.codec.AbstractDecoder;
import kotlin.jvm.internal.Lambda;
import broadcast.BroadcastDetails;
import broadcast.BroadcastMessage;
import broadcast.CulturalMessageBody;
import broadcast.LocalizedValue;
import com.bumptech.glide.MiscHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.renvanix.ActivityUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin one-argument function object whose behavior is fixed by type; the arity 1 is passed to
 * Lambda.
 */
public final class BroadcastDetailsLambda extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Branch selector for invoke: 0 details, 1 message, 2 refresh flag, 3 menu refresh, 4 id to
     * load, any other value a Locale.
     */
    public final int type;
    public final BroadcastDetailsActivity activity;

    public BroadcastDetailsLambda(BroadcastDetailsActivity broadcastDetailsActivity, int i) {
        super(1);
        this.type = i;
        this.activity = broadcastDetailsActivity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        View viewshareButton;
        View viewshareButton2;
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        BroadcastDetailsActivity broadcastDetailsActivity = this.activity;
        // Each case casts obj directly, so the argument's runtime type must match the branch or a
        // ClassCastException is thrown.
        switch (i) {
            case 0:
                BroadcastDetails broadcastDetails3 = (BroadcastDetails) obj;
                // Maps each body's locale display name to its Locale, sorted by name. Bodies whose
                // tags give the same display name keep only the last Locale. For tags "fr" and
                // "de" under an English default locale, the keys are "French" then "German".
                TreeMap treeMap = new TreeMap();
                Iterator it = broadcastDetails3.content.iterator();
                while (it.hasNext()) {
                    Locale localeParseLocaleTag = MiscHelpers.parseLocaleTag(((CulturalMessageBody) it.next()).languageCode);
                    String displayName = localeParseLocaleTag.getDisplayName();
                    Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
                    treeMap.put(displayName, localeParseLocaleTag);
                }
                // A message is built from the details only when none is held yet, so a message
                // already shown is not replaced here.
                if (broadcastDetailsActivity.getViewModel().messageData.getValue() == null) {
                    LocalizedValue localizedValue = broadcastDetails3.localizedValue;
                    // The body is chosen by the details' own locale code; if no body matches, no
                    // message is posted.
                    CulturalMessageBody culturalMessageBodyFindLocalized = broadcastDetails3.findLocalized(localizedValue.localeCode);
                    BroadcastMessage broadcastMessage = null;
                    if (culturalMessageBodyFindLocalized != null) {
                        broadcastMessage = new BroadcastMessage(broadcastDetails3.id, culturalMessageBodyFindLocalized.body, broadcastDetails3.sender, broadcastDetails3.isShareable, broadcastDetails3.timestamp, broadcastDetails3.filters, broadcastDetails3.timestamp, new LocalizedValue(null, localizedValue.localeCode));
                    }
                    if (broadcastMessage != null) {
                        broadcastDetailsActivity.getViewModel().messageData.postValue(broadcastMessage);
                    }
                }
                broadcastDetailsActivity.getViewModel().localeData.postValue(treeMap);
                // postValue applies later on the main thread, so this reads the message held
                // before this call, if any. A message built just above already carries the
                // details' filters.
                BroadcastMessage currentMessage = (BroadcastMessage) broadcastDetailsActivity.getViewModel().messageData.getValue();
                if (currentMessage != null) {
                    List filtersList = broadcastDetails3.filters;
                    Intrinsics.checkNotNullParameter(filtersList, "<set-?>");
                    currentMessage.filtersList = filtersList;
                }
                // Rebuilds the options menu so its items reflect the new locales and filters.
                broadcastDetailsActivity.invalidateOptionsMenu();
                break;
            case 1:
                BroadcastMessage broadcastMessage2 = (BroadcastMessage) obj;
                Intrinsics.checkNotNull(broadcastMessage2);
                BroadcastDetailsActivity.renderFeedItem(broadcastDetailsActivity, broadcastMessage2);
                // The share button (binding.name) is shown (0, VISIBLE) only when the message is
                // shareable and the account may share broadcasts; otherwise it is set to GONE (8).
                // A null binding skips the change.
                if (!broadcastMessage2.isShareable || !broadcastDetailsActivity.getAccount().getPermissions().canShareBroadcasts) {
                    SkuOptionBinding skuOptionBinding3 = broadcastDetailsActivity.binding;
                    if (skuOptionBinding3 != null) {
                        viewshareButton = skuOptionBinding3.name;
                    } else {
                        viewshareButton = null;
                    }
                    if (viewshareButton != null) {
                        viewshareButton.setVisibility(8);
                    }
                } else {
                    SkuOptionBinding skuOptionBinding4 = broadcastDetailsActivity.binding;
                    if (skuOptionBinding4 != null) {
                        viewshareButton2 = skuOptionBinding4.name;
                    } else {
                        viewshareButton2 = null;
                    }
                    if (viewshareButton2 != null) {
                        viewshareButton2.setVisibility(0);
                    }
                }
                // Seeds the language selection from the message's locale only when none is set, so
                // a locale already chosen is left untouched.
                if (broadcastDetailsActivity.getViewModel().languageData.getValue() == null) {
                    broadcastDetailsActivity.getViewModel().languageData.postValue(MiscHelpers.parseLocaleTag(broadcastMessage2.localizedValue.localeCode));
                }
                // With no details loaded yet, asks the view model to fetch them for this message
                // id. It passes the stored news feed country code, which is null when unset.
                if (broadcastDetailsActivity.getViewModel().newsFeedData.getValue() == null) {
                    String str2;
                    // Mode 0 is MODE_PRIVATE.
                    SharedPreferences sharedPreferences = broadcastDetailsActivity.getSharedPreferences("VellalixAppSharedPref", 0);
                    if (sharedPreferences != null) {
                        str2 = sharedPreferences.getString("NewsFeedCountryCode", null);
                    } else {
                        str2 = null;
                    }
                    broadcastDetailsActivity.getViewModel().sendMessage(broadcastDetailsActivity.getAccount(), broadcastMessage2.id, str2);
                }
                // Details that are already present copy their filter list onto the message; a null
                // list leaves the message's filters as they were.
                BroadcastDetails broadcastDetails = (BroadcastDetails) broadcastDetailsActivity.getViewModel().newsFeedData.getValue();
                if (broadcastDetails != null) {
                    List filters = broadcastDetails.filters;
                    if (filters != null) {
                        broadcastMessage2.filtersList = filters;
                    }
                }
                broadcastDetailsActivity.invalidateOptionsMenu();
                break;
            case 2:
                // The flag drives the pull-to-refresh spinner held in binding.skeletonLayout; a
                // null flag fails checkNotNull.
                Boolean bool = (Boolean) obj;
                SwipeRefreshLayout swipeRefreshLayout;
                SkuOptionBinding skuOptionBinding5 = broadcastDetailsActivity.binding;
                if (skuOptionBinding5 != null) {
                    swipeRefreshLayout = (SwipeRefreshLayout) skuOptionBinding5.skeletonLayout;
                } else {
                    swipeRefreshLayout = null;
                }
                if (swipeRefreshLayout != null) {
                    Intrinsics.checkNotNull(bool);
                    swipeRefreshLayout.setRefreshing(bool.booleanValue());
                }
                break;
            case 3:
                broadcastDetailsActivity.invalidateOptionsMenu();
                break;
            case 4:
                // Any Number is accepted and narrowed to long. The loading snackbar is shown
                // before BroadcastListLoadJob is launched in the activity's lifecycle scope.
                long jLongValue = ((Number) obj).longValue();
                MiscHelpers.showColoredSnackbar(broadcastDetailsActivity, broadcastDetailsActivity.getString(R.string.Loading), null, 0, null);
                AbstractDecoder.createCoroutineWithDefaults(ActivityUtils.getLifecycleScope(broadcastDetailsActivity), null, 0, new BroadcastListLoadJob(jLongValue, broadcastDetailsActivity, null), 3);
                break;
            default:
                // Switching language needs loaded details and a body for the locale's language
                // tag; otherwise nothing changes, not even the menu.
                Locale locale = (Locale) obj;
                BroadcastDetails broadcastDetails4 = (BroadcastDetails) broadcastDetailsActivity.getViewModel().newsFeedData.getValue();
                if (broadcastDetails4 != null) {
                    String languageTag2 = locale.toLanguageTag();
                    Intrinsics.checkNotNullExpressionValue(languageTag2, "toLanguageTag(...)");
                    CulturalMessageBody culturalMessageBodyFindLocalized2 = broadcastDetails4.findLocalized(languageTag2);
                    if (culturalMessageBodyFindLocalized2 != null) {
                        BroadcastMessage obj2;
                        BroadcastMessage broadcastMessage3 = (BroadcastMessage) broadcastDetailsActivity.getViewModel().messageData.getValue();
                        if (broadcastMessage3 != null) {
                            // Copies the current message with the new body; with no current
                            // message, null is posted.
                            BroadcastMessage broadcastMessageCopy$default = BroadcastMessage.copy(broadcastMessage3, culturalMessageBodyFindLocalized2.body, false, 0L, 253);
                            obj2 = broadcastMessageCopy$default;
                        } else {
                            obj2 = null;
                        }
                        broadcastDetailsActivity.getViewModel().messageData.postValue(obj2);
                        BroadcastMessage broadcastMessage4 = obj2;
                        if (broadcastMessage4 != null) {
                            // Rendered directly because the posted value only lands on a later
                            // main-thread pass.
                            BroadcastDetailsActivity.renderFeedItem(broadcastDetailsActivity, broadcastMessage4);
                        }
                        broadcastDetailsActivity.invalidateOptionsMenu();
                    }
                }
                break;
        }
        return unit;
    }
}
