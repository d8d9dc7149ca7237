/*
 * Shows draft, scheduled and live story lists as three pages of a ViewPager linked with a
 * TabLayout. The root view, the adapter and the three child fragments are created once and reused
 * each time the framework asks for the view again. onPageSelected reloads all three lists and can
 * jump to a page. onResume sets the host action bar's title and background.
 */
package app.stories;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.ActionBar;
import base.BaseFragment;
import androidx.core.content.ContextCompat;
import app.stories.ui.DraftStoriesFragment;
import app.stories.ui.LiveStoryFragment;
import app.stories.ui.ScheduledStoryFragment;
import tabs.TabSelectedListener;

import com.google.android.material.tabs.TabLayout;
import com.vellalix.R;

import java.util.ArrayList;

import ui.HostActivity;

public final class StoriesTabsFragment extends BaseFragment {
    public View rootView;
    public ViewPager pagerView;
    /**
     * The three child fragments live as long as this fragment, so pager positions 0, 1 and 2
     * always hold these same instances.
     */
    public final DraftStoriesFragment odd = new DraftStoriesFragment();
    public final ScheduledStoryFragment even = new ScheduledStoryFragment();
    public final LiveStoryFragment live  = new LiveStoryFragment();

    public StoriesTabsFragment() {
        super(15);
    }

    /** Reuses the view once created, detaching it from its previous parent. */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view kept from an earlier call may still sit in its old parent. Android refuses to add
        // a child that already has a parent, so it is removed first.
        if (rootView != null) {
            ViewParent parent = rootView.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                viewGroup.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_manageable_stories_tabs, container, false);

            pagerView = rootView.findViewById(R.id.pager_view);
            androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();

            StoryPagerAdapter storyPagerAdapter = new StoryPagerAdapter(childFragmentManager);
            pagerView.setAdapter(storyPagerAdapter);
            // With three pages and a limit of 2, the pages on either side of the current one stay
            // created, so no child is destroyed while swiping.
            pagerView.setOffscreenPageLimit(2);

            // The pages are added at fixed indices 0, 1 and 2, and notifyDataSetChanged makes the
            // pager pick them up.
            ArrayList arrayList = storyPagerAdapter.items;
            arrayList.add(0, odd);
            arrayList.add(1, even);
            arrayList.add(2, live);
            storyPagerAdapter.notifyDataSetChanged();

            TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
            // Swiping a page selects the matching tab; clicks on tabs are handled by the
            // TabSelectedListener added next.
            pagerView.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            TabSelectedListener tabSelectedListener = new TabSelectedListener(this, 4);
            tabLayout.addOnTabSelectedListener(tabSelectedListener);

        }
        return rootView;
    }

    /**
     * All three lists reload whatever page is requested. A null num only reloads and leaves the
     * current page as it is.
     */
    public final void onPageSelected(Integer num) {
        odd.createPresenter().reload();
        even.createPresenter().reload();
        live.createPresenter().reload();
        if (num != null) {
            // pagerView is set only in onCreateView, so this method needs the view to have been
            // created.
            pagerView.setCurrentItem(num.intValue());
        }
    }

    @Override
    public final void onResume() {
        // Same action bar update as in StoriesFragment: the title is set only when the host is a
        // HostActivity with a controller.
        super.onResume();


        androidx.fragment.app.FragmentActivity activity = getActivity();
        ActionBar controller;
        HostActivity hostActivity = activity instanceof HostActivity ? (HostActivity) activity : null;
        if (hostActivity != null) {
            controller = hostActivity.getController();
        } else {
            controller = null;
        }

        if (controller != null) {
            controller.setTitle(getString(R.string.Stories));
        }

        androidx.fragment.app.FragmentActivity activity2 = getActivity();
        if (activity2 instanceof HostActivity) {
            HostActivity hostActivity2 = ((HostActivity) activity2);
            ActionBar controller2 = hostActivity2.getController();
            if (controller2 != null) {
                controller2.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.systemBackgroundFirst)));
            }
        }
    }
}
