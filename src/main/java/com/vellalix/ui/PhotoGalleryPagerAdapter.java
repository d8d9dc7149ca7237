package com.vellalix.ui;

import androidx.fragment.app.e1_2;
import androidx.fragment.app.w0_2;

public final class PhotoGalleryPagerAdapter extends e1_2 {
    @Override
    public final int c() {
        // pageCount is final, so the page count never changes after construction.
        return this.pageCount;
    }

    @Override
    public final CharSequence d(int position) {
        // Titles are numbered from 1: position 0 passes 1 along with the "OBJECT " prefix.
        return com.google.android.material.datepicker.f_2.t("OBJECT ", position + 1);
    }

    public final PhotoGalleryActivity activity;
    public final int pageCount;

    public PhotoGalleryPagerAdapter(PhotoGalleryActivity photoGalleryActivity, w0_2 fragmentManager, int pageCount) {
        super(fragmentManager);

        this.activity = photoGalleryActivity;
        this.pageCount = pageCount;
    }
}
