package androidx.viewpager2.adapter;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.eldersoss.elderssearchview.EldersSearchView;
import com.vellalix.ui.ContactsActivity;

import app.binding.ProgressBinding;
import app.binding.SearchTabsBinding;
import app.samples.SamplesInStockFragment;

/**
 * The screens' page-change callbacks (R8 merged them into one ViewPager2.OnPageChangeCallback):
 * kind 2, the contacts tabs, shows the sort button only on the first tab (the contacts); kind 3, the
 * trials in stock, keeps pull to refresh off while the pages are being swiped.
 */
public final class c_2 extends ViewPager2.OnPageChangeCallback {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        if (kind == 2) {
            SearchTabsBinding binding = ((ContactsActivity) target).binding;
            if (binding != null) {
                ((EldersSearchView) binding.searchView).getFilterButton().setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (kind == 3) {
            ProgressBinding binding = ((SamplesInStockFragment) target).binding;
            SwipeRefreshLayout refreshLayout = binding != null ? binding.getRootSwipeRefreshLayout() : null;
            if (refreshLayout != null) {
                refreshLayout.setEnabled(state == ViewPager2.SCROLL_STATE_IDLE);
            }
        }
    }
}
