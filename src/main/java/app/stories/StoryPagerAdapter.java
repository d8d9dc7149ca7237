/*
 * Pager adapter whose pages are the fragments in the items list, in list order.
 */
package app.stories;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public final class StoryPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Filled by callers. The adapter doesn't observe the list, so notifyDataSetChanged must be
     * called after any change.
     */
    public final ArrayList<Fragment> items;

    @Override
    public final int getCount() {
        return this.items.size();
    }

    public StoryPagerAdapter(FragmentManager fm2) {
        // Behaviour flag 0 is the mode in which page fragments receive setUserVisibleHint calls.
        super(fm2, 0);
        this.items = new ArrayList<>();
    }

    @Override
    public final Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return this.items.get(position);
    }
}
