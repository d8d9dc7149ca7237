/*
 * Drives a signed-in session to the profile tab through the bottom navigation, then checks the
 * profile screen: the user's name and reference, four rows that are visible and clickable, a
 * settings row that gains a click listener, and a hidden pro badge.
 */
package com.vellalix.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.MainActivity;
import com.vellalix.ui.fragments.internal.user.profile.ProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile tab shows the signed-in user, the rows the server's links allow, and no pro badge. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTabJobTest {

    @Test
    public void theProfileTabShowsTheSignedInUserAndTheirRows() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = flow.signedInWithSession();
            main.findViewById(R.id.profile_navigation).performClick();
            ProfileFragment profile = ShellFlow.awaitFragment(main, ProfileFragment.class);
            View root = profile.requireView();

            ShellFlow.awaitText(root, "Anna Berg");
            assertTrue(ShellFlow.shownText(root).contains("REF100201"));
            // Awaited, not asserted, because the listener may not be attached yet when the
            // fragment first shows.
            ShellFlow.await(() -> root.findViewById(R.id.settings_container).hasOnClickListeners());
            // Each of the four rows must pass both checks: a hidden row fails on visibility, and a
            // shown row with no listener fails on the click check.
            for (int row : new int[] {R.id.help_container, R.id.order_history_container, R.id.cloud_office_container, R.id.shop_container}) {
                assertEquals(View.VISIBLE, root.findViewById(row).getVisibility());
                assertTrue(root.findViewById(row).hasOnClickListeners());
            }
            // the server's status says not pro: no badge
            assertEquals(View.GONE, root.findViewById(R.id.pro_badge).getVisibility());
        }
    }
}
