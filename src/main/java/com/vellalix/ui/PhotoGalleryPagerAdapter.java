/*
 * Pages through a gallery of photos. The page count is fixed at construction, and each position
 * gets a new SinglePhotoFragment whose "photo_url" argument is the activity's photo URL at that
 * index. Titles are one-based, so position 0 is titled "OBJECT 1".
 */
package com.vellalix.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class PhotoGalleryPagerAdapter extends FragmentStatePagerAdapter {
    @Override
    public final int getCount() {
        return this.pageCount;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return "OBJECT " + (position + 1);
    }

    public final PhotoGalleryActivity activity;
    public final int pageCount;

    public PhotoGalleryPagerAdapter(PhotoGalleryActivity photoGalleryActivity, FragmentManager fragmentManager, int pageCount) {
        super(fragmentManager);

        this.activity = photoGalleryActivity;
        this.pageCount = pageCount;
    }

    /** Page n shows photo n of the activity's "array_list" in a SinglePhotoFragment. */
    @Override
    public final Fragment getItem(int position) {
        PhotoGalleryActivity.SinglePhotoFragment fragment = new PhotoGalleryActivity.SinglePhotoFragment();
        Bundle arguments = new Bundle();
        // position is used directly as an index into getPhotoUrls(), so pageCount must not exceed
        // that list's size.
        arguments.putString("photo_url", activity.getPhotoUrls().get(position));
        fragment.setArguments(arguments);
        return fragment;
    }
}
