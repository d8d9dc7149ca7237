/*
 * Backs a ViewPager2 with a list of fragments that callers fill in: the page count is the list
 * size, and page i is the fragment at index i. The constructor chosen sets variant to 0, 1 or 2,
 * and nothing shown here reads it.
 */
package app.campaigns.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignPagerAdapter extends FragmentStateAdapter {
    public final int variant;
    /**
     * Starts empty, so getItemCount is 0 until fragments are added, and the list order is the page
     * order.
     */
    public final ArrayList fragments = new ArrayList();

    public CampaignPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.variant = 0;
    }

    // The extra parameter only selects the variant; its value is not used.
    public CampaignPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, int ignored) {
        super(fragmentManager, lifecycle);
        this.variant = 1;
    }

    // The extra parameter only selects the variant; its value is not used.
    public CampaignPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, Object ignored) {
        super(fragmentManager, lifecycle);
        this.variant = 2;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment createFragment(int i) {
        // An index outside the list makes ArrayList.get throw IndexOutOfBoundsException, and a
        // stored null fails the check below.
        Object obj = this.fragments.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Fragment) obj;
    }
}
