package com.vellalix.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A user who may spin the wheel of fortune sees it over the tabs with its image, spins it, sees the reward and its image and collects it. */
@RunWith(RobolectricTestRunner.class)
public class WheelJobTest {

    @Test
    public void theWheelSpinsToTheRewardAndLeavesOnCollect() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = flow.signedIn();
            ShellFlow.await(() -> main.findViewById(R.id.spin_button) != null);
            // the wheel's image, served where the server's wheel names it
            ImageView wheel = main.findViewById(R.id.wheelImageView);
            ShellFlow.await(() -> wheel.getDrawable() != null);
            assertEquals("A free trial sample", ((TextView) main.findViewById(R.id.description)).getText().toString());
            View reward = main.findViewById(R.id.collect_layout);
            assertEquals(View.INVISIBLE, reward.getVisibility());

            main.findViewById(R.id.spin_button).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            ShellFlow.await(() -> reward.getVisibility() == View.VISIBLE);
            ImageView rewardImage = main.findViewById(R.id.collect_image);
            ShellFlow.await(() -> rewardImage.getDrawable() != null);

            main.findViewById(R.id.collect_button).performClick();
            ShellFlow.await(() -> main.findViewById(R.id.spin_button) == null);
            assertNull(main.findViewById(R.id.collect_layout));
        }
    }
}
