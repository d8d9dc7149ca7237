package com.vellalix.news;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 17: a search of the news feed lists the broadcasts whose text holds the keyword, and only those. */
@RunWith(RobolectricTestRunner.class)
public class SearchNewsJobTest {

    @Test
    public void aKeywordSearchListsTheMatchingBroadcasts() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            NewsFlow.session(flow);
            // the search view's free-text filter (SearchFragment.buildSearchItems) as the nav arguments carry it
            SearchResultActivity results = NewsFlow.open(flow, SearchResultActivity.class, new Intent()
                    .putExtra("filters", "[{\"groupId\":\"open\",\"id\":\"\",\"key\":\"messagebodycontent\",\"value\":\"spring\"}]")
                    .putExtra("keyword", "spring"));

            ShellFlow.await(() -> NewsFlow.shows(results.getWindow().getDecorView(), "The spring campaign starts today."));
            assertFalse(NewsFlow.shows(results.getWindow().getDecorView(), "Team call on Thursday"));
        }
    }
}
