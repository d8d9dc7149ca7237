/*
 * One collector class serves several flows of the fragment's view model, with kind choosing what
 * an emitted value does: redraw the progress overlay and language chips, show a string in a text
 * field and hide its container when blank, pass a message string to a helper, toggle refreshing
 * and list gestures, bind a newly loaded campaign, or refresh the campaign list after a locale
 * change. String and boolean kinds go through bindText and setRefreshing, which switch on the same
 * kind again, so each must handle every kind emit sends it. View access goes through the
 * fragment's binding and is skipped when the binding or view is null, while a null viewModel or
 * campaignsAdapter throws.
 */
package nornedor;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.NorneDorBinding;
import app.campaigns2.Campaign;
import app.campaigns2.CampaignCulturalHolder;
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel;
import app.datamodels.BroadcastFilters;
import app.vellalix.codec.AbstractDecoder;
import app.media.ValueHolder;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NorneDorCollector implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Fixed at construction; emit names 0 to 11, and any other value reaches bindText's default,
     * which writes extraTextThree.
     */
    public final int $kind;
    public final NorneDorFragment fragment;

    public NorneDorCollector(NorneDorFragment norneDorFragment, int kind) {
        this.$kind = kind;
        this.fragment = norneDorFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        View view;
        Unit unit = Unit.INSTANCE;
        // 0 is View.VISIBLE; the 8 used below is View.GONE.
        int visible = 0;
        switch (this.$kind) {
            case 0:
                ValueHolder valueHolder = (ValueHolder) obj;
                NorneDorBinding norneDorBinding = this.fragment.binding;
                if (!(norneDorBinding == null || (view = norneDorBinding.progressOverlay) == null)) {
                    NorneDorViewModel norneDorViewModel = this.fragment.viewModel;
                    if (norneDorViewModel != null) {
                        // The overlay follows isPublishing rather than the emitted value: shown
                        // while publishing, hidden otherwise.
                        view.setVisibility(!((Boolean) norneDorViewModel.isPublishing.getValue()).booleanValue() ? 8 : visible);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                // Chips are rebuilt even when the binding is null.
                NorneDorFragment.rebuildLanguageChips(this.fragment);
                return unit;
            case 1:
                return bindText((String) obj);
            case 2:
                return bindText((String) obj);
            case 3:
                return bindText((String) obj);
            case 4:
                return setRefreshing(((Boolean) obj).booleanValue());
            case 5:
                Campaign campaign = (Campaign) obj;
                // A null campaign is ignored, so the form keeps whatever it showed before.
                if (campaign != null) {
                    // Fields are bound before the campaign list is refreshed for the current
                    // locale.
                    NorneDorFragment.bindCampaignFields(this.fragment, campaign);
                    NorneDorFragment.updateCampaignsForLocale(this.fragment);
                    NorneDorFragment norneDorFragment = this.fragment;
                    NorneDorViewModel norneDorViewModel2 = norneDorFragment.viewModel;
                    if (norneDorViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    } else if (!((Boolean) norneDorViewModel2.isPublishing.getValue()).booleanValue()) {
                        // Locales are rebuilt from the campaign only when isPublishing is false;
                        // while publishing, the existing locale list is kept.
                        Locale defaultLocale = norneDorViewModel2.defaultLocale;
                        // Starts over from the default locale alone, so locales from an earlier
                        // campaign do not carry over.
                        norneDorViewModel2.locales = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair(defaultLocale.getDisplayName(), defaultLocale));
                        Map map = campaign.adminContent;
                        if (map != null) {
                            for (CampaignCulturalHolder campaignCulturalHolder : (Collection<CampaignCulturalHolder>) map.values()) {
                                // Content in the default language is matched by language tag and
                                // not added again; e.g. a default of en-US is compared with the
                                // holder's language string en-US.
                                if (!Intrinsics.areEqual(campaignCulturalHolder.language, defaultLocale.toLanguageTag())) {
                                    Locale contentLocale = com.bumptech.glide.d_2.K(campaignCulturalHolder.language);
                                    norneDorViewModel2.locales = CollectionsKt.plus(norneDorViewModel2.locales, new kotlin.Pair(contentLocale.getDisplayName(), contentLocale));
                                }
                                // Every holder is saved, the default-language one included.
                                norneDorViewModel2.saveContent(campaignCulturalHolder);
                            }
                        }
                        // The rebuilt list goes to localeOptions in a new ValueHolder.
                        norneDorViewModel2.localeOptions.k(new ValueHolder(norneDorViewModel2.locales));
                    }
                    // Filter summaries are rebuilt whenever the campaign has message filters,
                    // whether or not isPublishing is true.
                    List list = campaign.messageFilters;
                    if (list != null) {
                        NorneDorViewModel norneDorViewModel3 = norneDorFragment.viewModel;
                        if (norneDorViewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The context is read here and carried into the background coroutine.
                        Context context = norneDorFragment.k0();
                        BroadcastFilters broadcastFilters = norneDorViewModel3.getVapt().syncResult;
                        // Without a sync result from getVapt, no summary coroutine is started.
                        if (broadcastFilters != null) {
                            // Runs SummaryUpdateCoroutine in the view model's scope on the IO
                            // dispatcher, passing the message filters as its list.
                            AbstractDecoder.createCoroutineWithDefaults(androidx.lifecycle.ViewModelKt.getViewModelScope(norneDorViewModel3), kotlinx.coroutines.Dispatchers.getIO(), 0, new SummaryUpdateCoroutine(norneDorViewModel3, list, broadcastFilters, context, null), 2);
                        }
                    }
                }
                return unit;
            case 6:
                return bindText((String) obj);
            case 7:
                Locale locale = (Locale) obj;
                // A locale change rebuilds the chips first, then the campaign list for that
                // locale.
                NorneDorFragment.rebuildLanguageChips(this.fragment);
                NorneDorFragment.updateCampaignsForLocale(this.fragment);
                return unit;
            case 8:
                LocaleMapState campaignsUpdate = (LocaleMapState) obj;
                // A LocaleMapState emission only refreshes the campaign list.
                NorneDorFragment.updateCampaignsForLocale(this.fragment);
                return unit;
            case 9:
                return setRefreshing(((Boolean) obj).booleanValue());
            case 10:
                return bindText((String) obj);
            case 11:
                return bindText((String) obj);
            default:
                return bindText((String) obj);
        }
    }

    /**
     * Kinds 1 to 3 set a text and show its container only for a non-blank string, kind 6 hands a
     * non-null string to a helper with the fragment's context, and 10, 11 and every other kind set
     * one of three extra texts without touching visibility.
     */
    public final Object bindText(String str) {
        Unit unit = Unit.INSTANCE;
        int visible = 0;
        // Starts true so a null string counts as blank; only a string with a non-whitespace
        // character clears it, e.g. "  " hides the container and "Hi" shows it.
        boolean blank = true;
        View thirdContainer = null;
        View secondContainer = null;
        View firstContainer = null;
        TextView extraTextThree = null;
        TextView extraTextTwo = null;
        TextView extraTextOne = null;
        TextView thirdText = null;
        TextView secondText = null;
        TextView firstText = null;
        switch (this.$kind) {
            case 1:
                NorneDorBinding norneDorBinding = this.fragment.binding;
                if (!(norneDorBinding == null || (firstContainer = norneDorBinding.firstContainer) == null)) {
                    if (str != null && !StringsKt.isBlank(str)) {
                        blank = false;
                    }
                    firstContainer.setVisibility(blank ? 8 : visible);
                }
                NorneDorBinding norneDorBinding2 = this.fragment.binding;
                if (!(norneDorBinding2 == null || (firstText = norneDorBinding2.firstText) == null)) {
                    // The text is set even when the container was hidden, so the field always
                    // holds the latest value, null included.
                    firstText.setText(str);
                }
                return unit;
            case 2:
                NorneDorBinding norneDorBinding3 = this.fragment.binding;
                if (!(norneDorBinding3 == null || (secondContainer = norneDorBinding3.secondContainer) == null)) {
                    if (str != null && !StringsKt.isBlank(str)) {
                        blank = false;
                    }
                    secondContainer.setVisibility(blank ? 8 : visible);
                }
                NorneDorBinding norneDorBinding4 = this.fragment.binding;
                if (!(norneDorBinding4 == null || (secondText = norneDorBinding4.secondText) == null)) {
                    secondText.setText(str);
                }
                return unit;
            case 3:
                NorneDorBinding norneDorBinding5 = this.fragment.binding;
                if (!(norneDorBinding5 == null || (thirdContainer = norneDorBinding5.thirdContainer) == null)) {
                    if (str != null && !StringsKt.isBlank(str)) {
                        blank = false;
                    }
                    thirdContainer.setVisibility(blank ? 8 : visible);
                }
                NorneDorBinding norneDorBinding6 = this.fragment.binding;
                if (!(norneDorBinding6 == null || (thirdText = norneDorBinding6.thirdText) == null)) {
                    thirdText.setText(str);
                }
                return unit;
            case 6:
                // A null message leads to no call.
                if (str != null) {
                    NorneDorFragment norneDorFragment = this.fragment;
                    Context context = norneDorFragment.D();
                    if (context != null) {
                        com.bumptech.glide.c_2.G0(context, str);
                    }
                }
                return unit;
            case 10:
                NorneDorBinding norneDorBinding7 = this.fragment.binding;
                // Extra texts never change visibility; a null or blank string is simply written.
                if (!(norneDorBinding7 == null || (extraTextOne = norneDorBinding7.extraTextOne) == null)) {
                    extraTextOne.setText(str);
                }
                return unit;
            case 11:
                NorneDorBinding norneDorBinding8 = this.fragment.binding;
                if (!(norneDorBinding8 == null || (extraTextTwo = norneDorBinding8.extraTextTwo) == null)) {
                    extraTextTwo.setText(str);
                }
                return unit;
            default:
                NorneDorBinding norneDorBinding9 = this.fragment.binding;
                if (!(norneDorBinding9 == null || (extraTextThree = norneDorBinding9.extraTextThree) == null)) {
                    extraTextThree.setText(str);
                }
                return unit;
        }
    }

    /**
     * Kind 4 treats the flag as an editing mode: it rebinds every row, the campaign fields and the
     * chips, then shows the overlay and attaches the item touch helper only while active. Any
     * other kind only mirrors the flag on the swipe-refresh spinner.
     */
    public final Object setRefreshing(boolean active) {
        Unit unit = Unit.INSTANCE;
        SwipeRefreshLayout swipeRefreshLayout = null;
        switch (this.$kind) {
            case 4:
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.fragment.campaignsAdapter;
                if (adapter != null) {
                    // Rows are rebound before the fields and chips are redrawn.
                    adapter.notifyDataSetChanged();
                    NorneDorFragment norneDorFragment = this.fragment;
                    NorneDorViewModel norneDorViewModel = norneDorFragment.viewModel;
                    View view = null;
                    if (norneDorViewModel != null) {
                        Campaign campaign = (Campaign) norneDorViewModel.campaignState.getValue();
                        // With no campaign loaded, fields are left as they are but chips are still
                        // rebuilt.
                        if (campaign != null) {
                            NorneDorFragment.bindCampaignFields(norneDorFragment, campaign);
                        }
                        NorneDorFragment.rebuildLanguageChips(norneDorFragment);
                        NorneDorBinding norneDorBinding = this.fragment.binding;
                        if (!(norneDorBinding == null || (view = norneDorBinding.progressOverlay) == null)) {
                            // Here the overlay follows the emitted flag, unlike kind 0, which
                            // follows isPublishing.
                            view.setVisibility(active ? 0 : 8);
                        }
                        if (active) {
                            RecyclerView recyclerView;
                            NorneDorBinding norneDorBinding2 = this.fragment.binding;
                            if (!(norneDorBinding2 == null || (recyclerView = norneDorBinding2.recyclerView) == null)) {
                                androidx.recyclerview.widget.ItemTouchHelper touchHelper = this.fragment.itemTouchHelper;
                                if (touchHelper != null) {
                                    // Attaching enables drag and swipe on the list; attaching null
                                    // in the other branch detaches it, so rows respond to those
                                    // gestures only while active.
                                    touchHelper.attachToRecyclerView(recyclerView);
                                }
                            }
                        } else {
                            androidx.recyclerview.widget.ItemTouchHelper touchHelper2 = this.fragment.itemTouchHelper;
                            if (touchHelper2 != null) {
                                touchHelper2.attachToRecyclerView(null);
                            }
                        }
                        return unit;
                    }
                    // Reached only when viewModel is null.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // campaignsAdapter has to be set before kind 4 emits, or this throws.
                Intrinsics.throwUninitializedPropertyAccessException("campaignsAdapter");
                throw null;
            default:
                NorneDorBinding norneDorBinding3 = this.fragment.binding;
                if (!(norneDorBinding3 == null || (swipeRefreshLayout = norneDorBinding3.swipeRefresh) == null)) {
                    // Kind 9 and any other kind reaching here only drive the pull-to-refresh
                    // spinner.
                    swipeRefreshLayout.setRefreshing(active);
                }
                return unit;
        }
    }
}
