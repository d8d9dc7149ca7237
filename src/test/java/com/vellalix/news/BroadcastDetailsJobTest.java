package com.vellalix.news;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.Broadcasts;
import com.vellalix.ui.BroadcastDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 18: a feed card's broadcast opens in its details screen, fetched from the server when not stored yet. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastDetailsJobTest {

    @Test
    public void theDetailsScreenShowsTheBroadcastOfTheCard() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            NewsFlow.session(flow);
            String id = Broadcasts.idOf(flow.server, "spring campaign");
            assertNotNull(id);

            BroadcastDetailsActivity details = NewsFlow.open(flow, BroadcastDetailsActivity.class,
                    new Intent().putExtra("BroadcastMessageId", id));
            try {
                ShellFlow.await(() -> NewsFlow.shows(details.getWindow().getDecorView(), "The spring campaign starts today."));
            } finally {
                System.out.println("NEWSDUMP details " + NewsFlow.dump(details));
            }
        }
    }
}
