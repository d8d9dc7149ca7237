/*
 * Forwards page selections from a ViewPager to its TemplatePagerFragment: the new position becomes
 * currentIndex, and the language label is refreshed for that template. Scroll callbacks are
 * ignored.
 */
package app.engage;

import java.util.ArrayList;

import contact.EngageContactTemplate;

import androidx.viewpager.widget.ViewPager;

public final class TemplatePagerListener implements ViewPager.OnPageChangeListener {
    public final TemplatePagerFragment fragment;

    public TemplatePagerListener(TemplatePagerFragment templatePagerFragment) {
        this.fragment = templatePagerFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int p0) {
    }

    @Override
    public final void onPageSelected(int p0) {
        TemplatePagerFragment templatePagerFragment = this.fragment;
        // Must be set first, because updateLanguageLabel reads currentIndex to find the matching
        // preview fragment and content entry.
        templatePagerFragment.currentIndex = p0;
        ArrayList arrayList = templatePagerFragment.templates;
        if (arrayList != null) {
            // Assumes templates and pager pages line up one to one; a position past the list's end
            // throws.
            EngageContactTemplate engageContactTemplate = (EngageContactTemplate) arrayList.get(p0);
            if (engageContactTemplate != null) {
                templatePagerFragment.updateLanguageLabel(engageContactTemplate);
            }
        }
    }

    @Override
    public final void onPageScrolled(int p0, float p1, int p2) {
    }
}
