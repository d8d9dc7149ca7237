package com.vellalix.profile;

import static org.junit.Assert.assertFalse;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.MainActivity;
import com.vellalix.ui.fragments.HelpFragment;
import com.vellalix.ui.fragments.internal.user.profile.ProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Help, opened from the profile tab, shows the user's sponsor from the server with their e-mail, or no referrer section. */
@RunWith(RobolectricTestRunner.class)
public class HelpJobTest {

    @Test
    public void helpShowsTheSponsorsCard() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            HelpFragment help = openHelp(flow.signedInWithSession());
            ShellFlow.awaitText(help.requireView(), "Your referrer");
            ShellFlow.awaitText(help.requireView(), "Lars Holm");
            ShellFlow.awaitText(help.requireView(), "lars.holm@example.com");
        }
    }

    /** lars.holm has no sponsor: help shows no referrer section, header included. */
    @Test
    public void helpWithoutASponsorShowsNoReferrer() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            HelpFragment help = openHelp(flow.signedInWithSession("lars.holm", "vellalix-lars"));
            ShellFlow.awaitText(help.requireView(), "Customer support");
            assertFalse(ShellFlow.shownText(help.requireView()), ShellFlow.shownText(help.requireView()).contains("Your referrer"));
        }
    }

    private static HelpFragment openHelp(MainActivity main) {
        main.findViewById(R.id.profile_navigation).performClick();
        ProfileFragment profile = ShellFlow.awaitFragment(main, ProfileFragment.class);
        ShellFlow.await(() -> profile.requireView().findViewById(R.id.help_container).hasOnClickListeners());
        profile.requireView().findViewById(R.id.help_container).performClick();
        return ShellFlow.awaitFragment(main, HelpFragment.class);
    }
}
