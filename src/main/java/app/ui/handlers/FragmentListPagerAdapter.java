package app.ui.handlers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * Адаптер страниц.
 * Хранит список фрагментов и предоставляет доступ к ним
 * по индексу и общему количеству элементов.
 */
public final class FragmentListPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    /**
     * The list is held by reference, so later changes to it change the page count.
     */
    public final ArrayList fragments;

    public FragmentListPagerAdapter(ArrayList fragments, FragmentManager fm) {
        super(fm, 0);
        this.fragments = fragments;
    }

    @Override
    public final int getCount() {
        // The page count is the current list size.
        ArrayList list = this.fragments;
        return list.size();
    }

    @Override
    public final Fragment getItem(int position) {
        ArrayList list = this.fragments;
        // position must be in 0..size-1, or get throws IndexOutOfBoundsException.
        Object item = list.get(position);
        return (Fragment) item;
    }

}
