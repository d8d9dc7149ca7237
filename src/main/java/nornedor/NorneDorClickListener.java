/*
 * Serves two roles, chosen by kind: kind 0 handles the campaign's date controls, and any other
 * kind merges all known locales into the locale options and hides the clicked view. Both read the
 * fragment's viewModel and throw an uninitialized-property error when it is null. Date clicks act
 * only while isPublishing is true and campaignState holds a campaign; they open a date picker
 * whose choice goes to a TimeFrameChangeHandler, or, for the remove button, hand campaignState a
 * copy of the campaign.
 */
package nornedor;

import android.content.Context;
import android.view.View;

import app.campaigns2.Campaign;
import com.vellalix.R;
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel;
import app.vellalix.codec.AbstractDecoder;
import kotlin.jvm.internal.Intrinsics;
import app.media.ValueHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

public final class NorneDorClickListener implements View.OnClickListener {

    /**
     * 0 selects the date branch; every other value selects the locale merge branch.
     */
    public final int $kind;
    public final NorneDorFragment fragment;

    public NorneDorClickListener(NorneDorFragment norneDorFragment, int kind) {
        this.$kind = kind;
        this.fragment = norneDorFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$kind) {
            case 0:
                int i = NorneDorFragment.INITIAL_FLAG;
                NorneDorFragment norneDorFragment = this.fragment;
                Intrinsics.checkNotNullParameter(norneDorFragment, "this$0");
                // When isPublishing is false, or campaignState holds null, the click returns
                // without doing anything.
                NorneDorViewModel norneDorViewModel = norneDorFragment.viewModel;
                if (norneDorViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                } else if (((Boolean) norneDorViewModel.isPublishing.getValue()).booleanValue()) {
                    NorneDorViewModel norneDorViewModel2 = norneDorFragment.viewModel;
                    if (norneDorViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Campaign campaign = (Campaign) norneDorViewModel2.campaignState.getValue();
                    if (campaign != null) {
                        // The clicked view's id picks the action: from_relative_layout opens the
                        // start picker, remove_end_date passes a copy of the campaign to
                        // campaignState, to_relative_layout opens the end picker, and any other id
                        // does nothing.
                        int id = view.getId();
                        if (id != R.id.from_relative_layout) {
                            if (id == R.id.remove_end_date) {
                                NorneDorViewModel norneDorViewModel3 = norneDorFragment.viewModel;
                                if (norneDorViewModel3 != null) {
                                    // Returns at once, so no picker is opened for the remove
                                    // button.
                                    norneDorViewModel3.campaignState.k(Campaign.copy(campaign, null, 0L, null, 191));
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                            } else if (id != R.id.to_relative_layout) {
                                return;
                            } else {
                                // No picker is shown when the fragment yields no context.
                                Context context = norneDorFragment.D();
                                if (context == null) {
                                    return;
                                }
                                // Initial date for the end picker; it stays null when the campaign
                                // has no end date or the check below does not pass.
                                Long end_date = null;
                                Long to = campaign.to;
                                if (to != null) {
                                    // Dates this far out stand for an open-ended campaign; start the picker at now.
                                    if (new eo.c_2(to.longValue(), eo.i_2.e()).years() > 6969) {
                                        end_date = new eo.c_2(eo.i_2.e()).a;
                                    }
                                }
                                // The same handler class serves both pickers: it is built with 1
                                // here and with 0 in the start-date branch.
                                TimeFrameChangeHandler edittext_change_handler_1 = new TimeFrameChangeHandler(campaign, norneDorFragment, 1);
                                AbstractDecoder.showDatePickerDialog(context, end_date, (kotlin.jvm.functions.Function1) edittext_change_handler_1);
                            }
                        } else {
                            Context context = norneDorFragment.D();
                            if (context == null) {
                                return;
                            }
                            TimeFrameChangeHandler textwatcherhandler = new TimeFrameChangeHandler(campaign, norneDorFragment, 0);
                            // The start picker opens at the campaign's current from value, which
                            // may be null.
                            AbstractDecoder.showDatePickerDialog(context, campaign.from, (kotlin.jvm.functions.Function1) textwatcherhandler);
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                int flag = NorneDorFragment.INITIAL_FLAG;
                NorneDorFragment norneDorFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(norneDorFragment2, "this$0");
                NorneDorViewModel norneDorViewModel4 = norneDorFragment2.viewModel;
                if (norneDorViewModel4 != null) {
                    xm.q0_2 localeOptions = norneDorViewModel4.localeOptions;
                    // A new ArrayList copy of the current options, so the list inside the existing
                    // ValueHolder is not changed; a fresh ValueHolder is handed to localeOptions
                    // below.
                    ArrayList options = new ArrayList((Collection) ((ValueHolder) localeOptions.getValue()).value);
                    Collection values = norneDorViewModel4.localesByName.values();
                    Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
                    for (Locale locale : (Collection<Locale>) values) {
                        Intrinsics.checkNotNull(locale);
                        // Pairs compare by display name and locale, so a locale already present is
                        // not added again; e.g. options [(English, en)] merged with locales en and
                        // fr gives [(English, en), (French, fr)].
                        kotlin.Pair pair = new kotlin.Pair(locale.getDisplayName(), locale);
                        if (!options.contains(pair)) {
                            options.add(pair);
                        }
                    }
                    // Every locale in localesByName ends up in the options, after those that were
                    // already there.
                    localeOptions.k(new ValueHolder(options));
                    Intrinsics.checkNotNull(view);
                    // 8 is View.GONE, so the clicked view hides itself after the merge.
                    view.setVisibility(8);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
        }
    }
}
