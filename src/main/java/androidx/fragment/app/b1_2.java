package androidx.fragment.app;

/** androidx.fragment.app.FragmentPagerAdapter under its shrunk name: c = getCount, m = getItem. */
@SuppressWarnings("deprecation")
public abstract class b1_2 extends FragmentPagerAdapter {
    public b1_2(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public abstract int c();

    public abstract Fragment m(int position);

    @Override
    public final int getCount() {
        return c();
    }

    @Override
    public final Fragment getItem(int position) {
        return m(position);
    }
}
