/*
 * Reacts on the activity's side to the community profiles view model. Kind 0 handles a new profile
 * list, and any other kind handles a loading flag. Both branches reach the views through the
 * activity's adapter and binding fields and return Unit.
 */
package app.ui.handlers;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.binding.CountryRegionRowHolder;
import com.vellalix.ui.CommunityProfilesActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Наблюдатель экрана профилей сообщества.
 * При kind 0 обновляет список и показывает заглушку "список пуст",
 * если в адаптере нет элементов и в данный момент не идёт загрузка;
 * иначе переключает индикатор обновления.
 */
public final class CommunityProfilesCallback extends Lambda implements Function1 {
    public final int kind;
    public final CommunityProfilesActivity activity;

    public CommunityProfilesCallback(
            CommunityProfilesActivity activity,
            int kind
    ) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // The list is only cast. The rows come from the adapter, which is told to redraw
                // and is not given this list.
                List contacts = (List) value;
                CommunityProfilesActivity context = this.activity;
                // Makes the options menu be rebuilt, so menu items can reflect the new list.
                context.invalidateOptionsMenu();
                RecyclerView.Adapter adapter = context.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                RowAdapter rowAdapter = context.adapter;
                // 0 is View.VISIBLE and 8 is View.GONE. For example, an adapter with 0 items while
                // loadingState holds false or null gives 0, so the empty label shows. The same
                // adapter while loadingState is TRUE gives 8, and so does a null adapter. A null
                // loadingState value is not equal to TRUE, so it counts as not loading.
                int visibility = rowAdapter != null
                        && rowAdapter.getItemCount() <= 0
                        && !Intrinsics.areEqual(context.getViewModel().loadingState.getValue(), Boolean.TRUE)
                        ? 0 : 8;

                CountryRegionRowHolder binding = context.binding;
                if (binding != null) {
                    ((TextView) binding.second).setVisibility(visibility);
                }

                value = Unit.INSTANCE;
                return value;
            }
            default: {
                Boolean isLoading = (Boolean) value;
                CommunityProfilesActivity context = this.activity;

                CountryRegionRowHolder binding = context.binding;
                SwipeRefreshLayout refreshLayout;
                if (binding != null) {
                    refreshLayout = (SwipeRefreshLayout) binding.fourth;
                } else {
                    refreshLayout = null;
                }

                // With no binding yet the flag is dropped, and nothing keeps it for later.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(isLoading);
                }

                value = Unit.INSTANCE;
                return value;
            }
        }

    }

}
