/*
 * Registers for ViewPager2 page events but ignores them, since onPageScrolled and onPageSelected
 * both have empty bodies.
 */
package community;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
    }
}
