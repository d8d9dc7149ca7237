/*
 * Receives flow emissions for a campaigns fragment and applies each one to its UI, with
 * switching_field choosing the handler when the collector is built. Selector 0 unwraps a
 * ValueHolder list into the feed adapter and redraws it. Selector 1 sets the adapter's loading
 * flag, selector 2 toggles the swipe-refresh spinner, and any other value shows a non-null string
 * as a message. Each branch returns Unit directly and never suspends.
 */
package app.campaigns;

import app.media.ValueHolder;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.CountryRegionRowHolder;

import app.campaign.media.CampaignFeedAdapter;

import com.bumptech.glide.MessageUtils;

import com.vellalix.ui.campaigns.CampaignsFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Collector for fragment flows
public final class FragmentCollector implements FlowCollector {
    public final CampaignsFragment fragment;
    public final int switching_field;

    public FragmentCollector(CampaignsFragment fragment, int i) {
        this.switching_field = i;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int i = switching_field;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                CampaignsFragment fragment= this.fragment;
                CampaignFeedAdapter campaignFeedAdapter = fragment.adapter;
                List items = (List) ((ValueHolder) value).value;
                // getClass() only serves to dereference the adapter, so a null adapter throws here
                // before the list is assigned.
                campaignFeedAdapter.getClass();
                Intrinsics.checkNotNullParameter(items, "items");
                campaignFeedAdapter.campaigns = items;
                // The whole list is replaced, so every row is rebound, with no diffing.
                campaignFeedAdapter.notifyDataSetChanged();
                return unit;
            case 1:
                // The Boolean is unboxed on the way into setRefreshing, so a null emission throws
                // NullPointerException.
                return setRefreshing((Boolean) value);
            case 2:
                return setRefreshing((Boolean) value);
            default:
                CampaignsFragment fragment2 = this.fragment;
                String value2 = (String) value;
                if (value2 != null) {
                    Context context = fragment2.getContext();
                    // With no context the message is dropped rather than failing.
                    if (context != null) {
                        MessageUtils.showMessage(context, value2);
                    }
                }
                return unit;
        }
    }

    /**
     * Picks its target from switching_field again: 1 updates the adapter's loading flag, and every
     * other value goes to the swipe-refresh layout.
     */
    public final Object setRefreshing(boolean isRefreshing) {
        switch (switching_field) {
            case 1:
                this.fragment.adapter.loading.set(isRefreshing);
                return Unit.INSTANCE;
            default:
                CampaignsFragment fragment = this.fragment;
                CountryRegionRowHolder binding = fragment.binding;
                // When binding is null the spinner update is skipped, and Unit is still returned.
                SwipeRefreshLayout swipeRefreshLayout = binding != null ? binding.getSwipeRefreshLayout() : null;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(isRefreshing);
                }
                return Unit.INSTANCE;
        }
    }
}
