package app.contacts;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SectionsPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Page count and order follow this list. m() casts each entry to Fragment, so nothing else may be
     * added.
     */
    public final ArrayList fragments = new ArrayList<>();

    public SectionsPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, 0);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        Object obj = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Fragment) obj;
    }
}
