package com.vellalix.admin;

import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.SamplesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 37: the Trials tile opens the samples in stock that the server holds for the user. */
@RunWith(RobolectricTestRunner.class)
public class SamplesJobTest {

    @Test
    public void theTrialsInStockAreListed() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            AdminFlow.open(flow, SamplesActivity.class);
            AdminFlow.awaitText(flow, "Keto OS");
        }
    }
}
