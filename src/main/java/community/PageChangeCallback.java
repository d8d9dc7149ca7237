package community;

import pager.PagerCallback;

/**
 * Both overrides are empty, so scroll and selection events are ignored.
 */
public final class PageChangeCallback extends PagerCallback {

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
    }
}
