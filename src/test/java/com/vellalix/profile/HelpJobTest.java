package com.vellalix.profile;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.MainActivity;
import com.vellalix.ui.fragments.HelpFragment;
import com.vellalix.ui.fragments.internal.user.profile.ProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 53: help, opened from the profile tab, shows the user's sponsor from the server with their e-mail. */
@RunWith(RobolectricTestRunner.class)
public class HelpJobTest {

    @Test
    public void helpShowsTheSponsorsCard() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = Screens.signedIn(flow);
            main.findViewById(R.id.profile_navigation).performClick();
            ProfileFragment profile = Screens.awaitFragment(main, ProfileFragment.class);
            ShellFlow.await(() -> profile.requireView().findViewById(R.id.help_container).hasOnClickListeners());
            profile.requireView().findViewById(R.id.help_container).performClick();

            HelpFragment help = Screens.awaitFragment(main, HelpFragment.class);
            Screens.awaitText(help.requireView(), "Lars Holm");
            Screens.awaitText(help.requireView(), "lars.holm@example.com");
        }
    }
}
