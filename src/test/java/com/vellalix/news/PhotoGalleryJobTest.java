/*
 * Opens the photo gallery directly with an intent carrying three file URLs from the backend
 * server, a start position and a feed name. It then checks the header texts, that photos render,
 * and that jumping the pager updates the page counter.
 */
package com.vellalix.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.PhotoGalleryActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A feed's photos open full-screen at the tapped one, with the author and the page count; paging moves on. */
@RunWith(RobolectricTestRunner.class)
public class PhotoGalleryJobTest {

    @Test
    public void theGalleryOpensAtTheTappedPhotoAndPages() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            flow.signedInWithSession();
            String base = flow.server.baseUrl() + "/files/";
            ArrayList<String> photos = new ArrayList<>(List.of(base + "a.png", base + "b.png", base + "c.png"));
            // The start position is zero-based: position 1 of the three URLs is b.png, which the
            // counter shows as "2 of 3".
            PhotoGalleryActivity gallery = flow.open(PhotoGalleryActivity.class, new Intent()
                    .putExtra("starting_position", 1).putStringArrayListExtra("array_list", photos)
                    .putExtra("photo_feed_name", "Lars Holm"));

            assertEquals("Lars Holm", ((TextView) gallery.findViewById(R.id.txt_name)).getText().toString());
            assertEquals("2 of 3", ((TextView) gallery.findViewById(R.id.txt_pager)).getText().toString());
            ViewPager pager = gallery.findViewById(R.id.view_pager);
            // A findViewById hit can be a view that is not shown, so the number of shown photo
            // views is also checked with NewsFlow.count.
            ShellFlow.await(() -> gallery.findViewById(R.id.img_photo) != null);
            assertTrue(NewsFlow.count(gallery.getWindow().getDecorView(), R.id.img_photo) > 0);
            // With false the pager jumps without the scroll animation; index 2 is the third photo,
            // so the counter must become "3 of 3".
            pager.setCurrentItem(2, false);
            ShellFlow.await(() -> "3 of 3".contentEquals(((TextView) gallery.findViewById(R.id.txt_pager)).getText()));
        }
    }
}
