package com.vellalix.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.PushyService;
import com.vellalix.ui.CredentialsProviderActivity;
import com.vellalix.ui.MainActivity;

import app.db.AppDatabase;
import app.results.ApiResult;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * After sign-in the main screen registers the device for pushes. Firebase gives no token here (no Play
 * services), so the app registers with Pushy and subscribes that token for the user at the backend, keeping the
 * subscription the backend accepted. A later registration checks the credentials Pushy gave the device and subscribes
 * them again.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationJobTest {

    @Test
    public void signingInSubscribesThePushyTokenForTheUser() throws Exception {
        try (ShellFlow flow = new ShellFlow(); PushyService pushy = PushFlow.pointPushyHere(flow.app)) {
            flow.signedIn();

            ShellFlow.await(() -> !pushy.devices.isEmpty()
                    && ((AppDatabase) flow.vapt().vaptUserDatabase).getApiResult(19) != null);
            Map.Entry<String, Map<String, Object>> device = pushy.devices.entrySet().iterator().next();
            assertEquals(flow.app.getPackageName(), device.getValue().get("app"));
            ApiResult kept = ((AppDatabase) flow.vapt().vaptUserDatabase).getApiResult(19);
            assertTrue(kept.result, kept.result.contains("\"userId\":\"100201\""));
            assertTrue(kept.result, kept.result.contains("\"token\":\"" + device.getKey() + "\""));
            assertTrue(kept.result, kept.result.contains("\"type\":\"pushy\""));
        }
    }

    @Test
    public void signingInAgainSubscribesTheDevicesKeptTokenAgain() throws Exception {
        try (ShellFlow flow = new ShellFlow(); PushyService pushy = PushFlow.pointPushyHere(flow.app)) {
            MainActivity main = flow.signedIn();
            ShellFlow.await(() -> subscriptions(flow).contains("\"type\":\"pushy\""));
            String token = pushy.devices.keySet().iterator().next();

            // logging out unsubscribes the device
            CredentialsProviderActivity login = flow.logOut(main);
            assertFalse(subscriptions(flow).contains(token));

            // the next sign-in registers again with the credentials Pushy kept: the same device, subscribed again
            ShellFlow.signIn(login, "anna.berg", "vellalix-anna");
            flow.awaitScreen(MainActivity.class);
            ShellFlow.await(() -> subscriptions(flow).contains("\"token\":\"" + token + "\""));
            assertEquals(1, pushy.devices.size());
        }
    }

    /** The push subscriptions the backend accepted, as the app keeps them for the signed-in user. */
    private static String subscriptions(ShellFlow flow) {
        ApiResult kept = ((AppDatabase) flow.vapt().vaptUserDatabase).getApiResult(19);
        return kept == null ? "" : kept.result;
    }
}
