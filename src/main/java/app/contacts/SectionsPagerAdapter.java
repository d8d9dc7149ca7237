package app.contacts;

import androidx.fragment.app.b1_2;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.w0_2;

import java.util.ArrayList;

public final class SectionsPagerAdapter extends b1_2 {

    /**
     * Page count and order follow this list. m() casts each entry to c0_2, so nothing else may be
     * added.
     */
    public final ArrayList fragments = new ArrayList<>();

    public SectionsPagerAdapter(w0_2 fragmentManager) {
        super(fragmentManager, 0);
    }

    @Override
    public final int c() {
        return this.fragments.size();
    }

    @Override
    public final c0_2 m(int position) {
        Object obj = this.fragments.get(position);
        lj.c0_2.s(obj, "get(...)");
        return (c0_2) obj;
    }
}
