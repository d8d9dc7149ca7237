package com.vellalix.actions;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.CredentialsProviderActivity;
import com.vellalix.ui.MainActivity;
import com.vellalix.ui.radar.RadarDetailsViewModel;
import com.vellalix.ui.radar.RadarsActivity;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 27: the radar of a community highlight at a level lists the people behind it, page by page. */
@RunWith(RobolectricTestRunner.class)
public class RadarsJobTest {

    @Test
    public void theRadarListsThePeopleOfTheHighlight() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            ActionsFlow.catchCrashes();
            flow.launch();
            ShellFlow.signIn(flow.awaitScreen(CredentialsProviderActivity.class), "anna.berg", "vellalix-anna");
            flow.awaitScreen(MainActivity.class);
            // as the community customers tab opens it: the level and the highlight (a radar of /crm/radars) as JSON
            flow.app.startActivity(new Intent(flow.app, RadarsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("LEVEL_KEY", "{\"value\":\"1\",\"displayValue\":\"Level 1\",\"displayOrder\":1}")
                    .putExtra("META_KEY", "{\"highlightId\":\"new-customers\",\"name\":\"new-customers\",\"displayName\":\"New customers\","
                            + "\"image\":\"" + flow.server.baseUrl() + "/assets/customers.png\",\"description\":\"Customers who joined lately\","
                            + "\"category\":\"customers\",\"contentType\":\"profile\"}"));
            RadarsActivity radar = flow.awaitScreen(RadarsActivity.class);

            RadarDetailsViewModel model = new ViewModelProvider(radar).get(RadarDetailsViewModel.class);
            ActionsFlow.await(() -> model.getRadarItems().getValue() != null && !model.getRadarItems().getValue().isEmpty());
            List<String> names = model.getRadarItems().getValue().stream().map(user -> user.name).sorted().collect(Collectors.toList());
            assertEquals(flow.server.users.values().stream().map(user -> user.name).sorted().collect(Collectors.toList()), names);
        }
    }
}
