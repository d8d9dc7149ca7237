/*
 * Backs the ad banner admin screens. Form fields and a sending flag are kept as state flows, while
 * loadState, saveState and sendState are LiveData. Each public action launches a job in the view
 * model's scope and returns at once. The two send paths also post a "sending" alert on the app
 * event bus. When their job completes they check sendError and post either a resend alert or a
 * "sent" alert followed by the sent payload. postAdBanner turns placements into a pending request
 * built from one matching banner.
 */
package com.vellalix.ui.tordelix;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.tordelix.AdBannerClickListener2;
import app.tordelix.AdBannerEnabler;
import app.tordelix.AdBannerLoader;
import app.tordelix.AdBannerSaveCoroutine;
import app.tordelix.FetchTordeLixJob;
import app.tordelix.PublishAdBannerCoroutine;
import app.tordelix.PublishAdBannerFallbackCoroutine;
import app.tordelix.SendAdBannerJob;
import app.tordelix.SubmitAdBannerJob;
import app.tordelix.UpdateTordeLixContinuation;
import android.content.Context;

import app.datamodels.AdBannerContent;
import app.datamodels.AdBannerDetails;
import app.datamodels.AdBannerGroup;
import app.datamodels.AdBannerPlacements;
import app.datamodels.ContentItem;
import app.datamodels.LinkInfo;

import app.executor.MultipartBuilder;

import app.vellalix.codec.AbstractDecoder;

import events.AppEventBus;

import com.vellalix.R;

import time.Clock;
import time.DateCalculator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import events.ShowSnackBarEvent;

import kotlin.text.StringsKt;

import coroutines.AppContextHolder;
import kotlinx.coroutines.Dispatchers;

import app.config.VaptSyncService;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.helpers.AppUtils;

/**
 * ViewModel for the ad banner admin screens: holds the form state and sends or uploads
 * ad banners.
 */
public final class AdBannerViewModel extends ViewModel {

    public final VaptSyncService vapt;
    /**
     * loadState, saveState and sendState all start with no value.
     */
    public final MutableLiveData loadState;
    public final MutableLiveData saveState;
    public final MutableLiveData sendState;
    /**
     * Same live data as {@code sendState}; a non-null value is shown with a resend action.
     */
    public final MutableLiveData sendError;

    /**
     * The six form fields start null, and sending starts false.
     */
    public final MutableStateFlow title;

    public final MutableStateFlow body;

    public final MutableStateFlow imageUrl;

    public final MutableStateFlow linkUrl;

    public final MutableStateFlow startDate;

    public final MutableStateFlow endDate;

    public final MutableStateFlow sending;

    /**
     * Same flow object as sending, so reading either one gives the same value.
     */
    public final MutableStateFlow sendingView;

    /**
     * Receives the ContentItem from postAdBanner through postValue, so it can be set from a
     * background thread.
     */
    public final MutableLiveData pendingRequest;

    public AdBannerViewModel(VaptSyncService vapt) {
        Intrinsics.checkNotNullParameter(vapt, "vapt");
        this.vapt = vapt;
        this.loadState = new MutableLiveData();
        this.saveState = new MutableLiveData();
        this.sendState = new MutableLiveData();
        this.sendError = sendState;
        this.title     = AppUtils.createStateFlow(null);
        this.body      = AppUtils.createStateFlow(null);
        this.imageUrl  = AppUtils.createStateFlow(null);
        this.linkUrl   = AppUtils.createStateFlow(null);
        this.startDate = AppUtils.createStateFlow(null);
        this.endDate   = AppUtils.createStateFlow(null);
        this.sending   = AppUtils.createStateFlow(Boolean.FALSE);
        this.sendingView = sending;
        this.pendingRequest = new MutableLiveData();
    }

    // ─── Private helpers ────────────────────────────────────────────────────────

    /** Posts the first English mobile banner of the placements as a pending request. */
    public static final void postAdBanner(AdBannerViewModel adBannerViewModel, String location, AdBannerPlacements adBannerPlacements) {
        Long startDate = adBannerPlacements.startDate;
        // A missing start date falls back to the current time at the moment this runs; the end
        // date is passed through as it is.
        long jLongValue = startDate != null ? startDate.longValue() : new DateCalculator(Clock.now()).timestamp;
        // Finds the first banner in list order whose language starts with "en", ignoring case, and
        // whose platform equals "mobile" exactly. For example, language "EN-us" with platform
        // "mobile" matches, while platform "Mobile" does not.
        Iterator it = adBannerPlacements.banners.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            LinkInfo item = (LinkInfo) next;
            if (StringsKt.startsWith(item.language, "en", true) && Intrinsics.areEqual(item.platform, "mobile")) {
                break;
            }
        }
        LinkInfo item2 = (LinkInfo) next;
        // With no matching banner nothing is posted, and pendingRequest keeps its previous value.
        if (item2 != null) {
            // Location comes from the caller; title, link and type come from the matched banner.
            ContentItem item3 = new ContentItem(location, item2.title, item2.link, item2.type, jLongValue, adBannerPlacements.endDate);
            adBannerViewModel.pendingRequest.postValue(item3);
        }
    }

    /**
     * Returns true as soon as one entry has any of web path, web file, mobile path or mobile file
     * set. An empty map, or one whose entries have all four null, gives false. Each value must be
     * an AdBannerContent, or the cast throws.
     */
    public static final boolean hasAnyField(AdBannerViewModel adBannerViewModel, TreeMap tordeLix) {
        for (Map.Entry entry : (Set<Map.Entry>) tordeLix.entrySet()) {
            if (((AdBannerContent) entry.getValue()).webPath != null || ((AdBannerContent) entry.getValue()).webFile != null || ((AdBannerContent) entry.getValue()).mobilePath != null || ((AdBannerContent) entry.getValue()).mobileFile != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the placements payload, shows a "sending" alert and launches the send job.
     * Once it has finished, its error is offered with a resend action; otherwise the "sent" alert
     * and the payload are posted.
     */
    public static final void sendAdBanner(AdBannerViewModel adBannerViewModel, AdBannerDetails adBannerDetails, List list, String[] strArr, TreeMap treeMap, ArrayList arrayList, long j, Long l) {
        // Every argument goes into the payload unchanged, and the same values are captured again
        // for the resend below.
        AdBannerPlacements adBannerPlacements = new AdBannerPlacements(list, strArr, treeMap, arrayList, j, l, adBannerDetails);
        // Posted before the job is launched, so the alert is up while the job runs.
        AppEventBus.getDefault().post(new ShowSnackBarEvent(AbstractDecoder.getAppString(R.string.AdBannerAdminScreen_Alert_sendingAdBanner), null, -2, null));
        // The error check below runs once the send job has finished, so it reads this send's
        // sendError.
        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.viewModelScope(adBannerViewModel), null, 0, new SubmitAdBannerJob(adBannerViewModel, adBannerPlacements, null), 3).invokeOnCompletion(cause -> {
            MutableLiveData mutableLiveData = adBannerViewModel.sendError;

            // A non-null sendError becomes the alert text itself, with the resend action attached.
            if (mutableLiveData.getValue() != null) {
                // The resend sends the same placements, filters and dates again.
                AppEventBus.getDefault().post(new ShowSnackBarEvent((String) mutableLiveData.getValue(), AbstractDecoder.getAppString(R.string.Alert_resend), -2, view -> sendAdBanner(adBannerViewModel, adBannerDetails, list, strArr, treeMap, arrayList, j, l)));
            } else {
                AppEventBus.getDefault().post(new ShowSnackBarEvent(AbstractDecoder.getAppString(R.string.AdBannerAdminScreen_Alert_adBannerSent), null, 0, null));
                // The payload goes on the bus only after a send with no error.
                AppEventBus.getDefault().post(adBannerPlacements);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Null-checks the four collections. The two dates may be null and are handed to
     * SendAdBannerJob as they are. This method posts no alerts and does not watch for completion.
     */
    public final void saveTordeLix(List resolved, String[] arr, TreeMap tordeLix, List filters, Long l, Long l2) {
        Intrinsics.checkNotNullParameter(resolved, "resolved");
        Intrinsics.checkNotNullParameter(arr, "arr");
        Intrinsics.checkNotNullParameter(tordeLix, "tordeLix");
        Intrinsics.checkNotNullParameter(filters, "filters");
        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.viewModelScope(this), null, 0, new SendAdBannerJob(resolved, arr, tordeLix, filters, l, l2, this, null), 3);
    }

    /**
     * Same flow as sendAdBanner, but it sends an AdBannerGroup through FetchTordeLixJob.
     */
    public final void sendAdBannerDetails(AdBannerDetails adBannerDetails, List resolved, String[] arr, TreeMap tordeLix) {
        Intrinsics.checkNotNullParameter(adBannerDetails, "adBannerDetails");
        Intrinsics.checkNotNullParameter(resolved, "resolved");
        Intrinsics.checkNotNullParameter(arr, "arr");
        Intrinsics.checkNotNullParameter(tordeLix, "tordeLix");
        // The group bundles the details with the resolved list, the array and the map. It is both
        // the job's input and, on success, the posted payload.
        AdBannerGroup adBannerGroup = new AdBannerGroup(adBannerDetails, resolved, arr, tordeLix);
        AppEventBus.getDefault().post(new ShowSnackBarEvent(AbstractDecoder.getAppString(R.string.AdBannerAdminScreen_Alert_sendingAdBanner), null, -2, null));
        // cause is not read here either.
        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.viewModelScope(this), null, 0, new FetchTordeLixJob(this, adBannerGroup, null), 3).invokeOnCompletion(cause -> {
            MutableLiveData mutableLiveData = this.sendError;
            // Checked once the job has finished, as in sendAdBanner; its error leads to the resend
            // alert.
            if (mutableLiveData.getValue() != null) {
                // The resend listener is handed the same four inputs.
                AppEventBus.getDefault().post(new ShowSnackBarEvent((String) mutableLiveData.getValue(), AbstractDecoder.getAppString(R.string.Alert_resend), -2, new AdBannerClickListener2(this, adBannerDetails, resolved, arr, tordeLix, 0)));
            } else {
                AppEventBus.getDefault().post(new ShowSnackBarEvent(AbstractDecoder.getAppString(R.string.AdBannerAdminScreen_Alert_adBannerSent), null, 0, null));
                // On success the group itself is posted on the bus, not a placements object.
                AppEventBus.getDefault().post(adBannerGroup);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Describes a banner's recipients from its filters (regions, account types, other filters,
     * branches, ticket relations) against the session's filter catalogue, into the text flows the
     * details screen shows.
     */
    public final void loadFilters(Context context, List filters) {
        // syncResult is read at call time and passed into the job.
        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.viewModelScope(this), null, 0, new UpdateTordeLixContinuation(this, filters, this.vapt.syncResult, context, null), 3);
    }

    public final void handleSendResult(AdBannerGroup adBannerGroup, AdBannerEnabler adBannerEnabler) {
        // Launches AdBannerLoader with the enabler and the group. Unlike sendAdBannerDetails,
        // nothing is posted here.
        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.viewModelScope(this), null, 0, new AdBannerLoader(adBannerEnabler, this, adBannerGroup, null), 3);
    }

    /**
     * Null-checks the map, the writer and the filters; l and l2 may be null.
     */
    public final void uploadTordeLix(TreeMap tordeLix, MultipartBuilder multipartWriter, List filters, Long l, Long l2) {
        Intrinsics.checkNotNullParameter(tordeLix, "tordeLix");
        Intrinsics.checkNotNullParameter(multipartWriter, "multipartWriter");
        Intrinsics.checkNotNullParameter(filters, "filters");
        // Unlike the send methods, the upload methods pass Dispatchers.IO with 2 as the last
        // argument instead of a null context with 3.
        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.viewModelScope(this), Dispatchers.getIO(), 0, new AdBannerSaveCoroutine(this, multipartWriter, tordeLix, filters, l, l2, null), 2);
    }

    /**
     * The start date j is a primitive here, so it cannot be null, while the end date l can.
     */
    public final void uploadAdBannerDetails(AdBannerDetails adBannerDetails, TreeMap tordeLix, MultipartBuilder multipartWriter, ArrayList filters, long j, Long l) {
        Intrinsics.checkNotNullParameter(adBannerDetails, "adBannerDetails");
        Intrinsics.checkNotNullParameter(tordeLix, "tordeLix");
        Intrinsics.checkNotNullParameter(multipartWriter, "multipartWriter");
        Intrinsics.checkNotNullParameter(filters, "filters");
        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.viewModelScope(this), Dispatchers.getIO(), 0, new PublishAdBannerCoroutine(this, tordeLix, adBannerDetails, filters, j, l, multipartWriter, null), 2);
    }

    public final void updateAdBanner(AdBannerDetails adBannerDetails, TreeMap tordeLix, MultipartBuilder multipartWriter) {
        Intrinsics.checkNotNullParameter(adBannerDetails, "adBannerDetails");
        Intrinsics.checkNotNullParameter(tordeLix, "tordeLix");
        Intrinsics.checkNotNullParameter(multipartWriter, "multipartWriter");
        // Takes no filters or dates, unlike the other two upload methods.
        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.viewModelScope(this), Dispatchers.getIO(), 0, new PublishAdBannerFallbackCoroutine(this, tordeLix, adBannerDetails, multipartWriter, null), 2);
    }
}
