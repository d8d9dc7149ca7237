/*
 * Checks news search in two ways: by opening the results screen directly with the arguments a
 * free-text search passes, and by typing into the main screen's search bar and then narrowing the
 * results with its filter dialog. The second test first posts a broadcast with text and a photo
 * from another device, so two broadcasts match the keyword and the Photos filter can drop one of
 * them.
 */
package com.vellalix.news;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.eldersoss.elderssearchview.EldersSearchView;
import com.vellalix.R;

import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.MainActivity;
import com.vellalix.ui.SearchResultActivity;
import com.vellalix.ui.feedlist.newsfeed.SearchFragment;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A search of the news feed lists the broadcasts whose text holds the keyword, and only those. */
@RunWith(RobolectricTestRunner.class)
public class SearchNewsJobTest {

    @Test
    public void aKeywordSearchListsTheMatchingBroadcasts() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            flow.signedInWithSession();
            // the search view's free-text filter (SearchFragment.buildSearchItems) as the nav arguments carry it
            SearchResultActivity results = flow.open(SearchResultActivity.class, new Intent()
                    .putExtra("filters", "[{\"groupId\":\"open\",\"id\":\"\",\"key\":\"messagebodycontent\",\"value\":\"spring\"}]")
                    .putExtra("keyword", "spring"));

            // Only the matching broadcast is awaited; the non-matching one is checked once
            // afterwards, so its absence is judged on a list that already shows results.
            ShellFlow.await(() -> ShellFlow.showsLaidOut(results.getWindow().getDecorView(), "The spring campaign starts today."));
            assertFalse(ShellFlow.showsLaidOut(results.getWindow().getDecorView(), "Team call on Thursday"));
        }
    }

    @Test
    public void theFilterButtonNarrowsTheResultsToAKindOfPost() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            // from anna.berg's other device: a post of text and a photo
            flow.callAsOtherDevice("POST", "/api/broadcastCreateLocalized", Map.of("content", List.of(Map.of("languageCode", "en",
                    "body", Map.of("bodyType", 6, "body", List.of(Map.of("bodyType", 1, "text", "Spring photos from the kick-off."),
                            Map.of("bodyType", 2, "uri", flow.server.baseUrl() + "/kickoff.png", "thumbnailUri", flow.server.baseUrl() + "/kickoff.png"))))),
                    "filters", List.of(), "isShareable", true));
            MainActivity main = flow.signedIn();
            View screen = main.getWindow().getDecorView();
            // await takes only a condition, so the fragment is looked up again once it is known to
            // exist.
            ShellFlow.await(() -> ShellFlow.findFragment(main.getSupportFragmentManager(), SearchFragment.class) != null);
            SearchFragment search = ShellFlow.findFragment(main.getSupportFragmentManager(), SearchFragment.class);
            EldersSearchView bar = (EldersSearchView) search.requireView().findViewById(R.id.elders_search_view);

            // a search for "spring" lists both
            EditText field = (EditText) ShellFlow.first(bar, view -> view instanceof EditText);
            field.setText("spring");
            // Fires the keyboard's search action on the field, which submits the typed keyword.
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The photo post starts with a capital "Spring" yet is expected for "spring", so the
            // search has to ignore case.
            ShellFlow.await(() -> ShellFlow.showsLaidOut(screen, "The spring campaign starts today.")
                    && ShellFlow.showsLaidOut(screen, "Spring photos from the kick-off."));

            // the filter button offers the kinds of post; Photos, applied, leaves the post with a photo
            bar.getFilterButton().performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            ListView rows = dialog.getListView();
            int photos = -1;
            // Keeps the index of the last row labelled "Photos"; with that row at position 2 the
            // loop ends with photos = 2, and with no such row it stays -1.
            for (int i = 0; i < rows.getAdapter().getCount(); i++) {
                photos = "Photos".equals(String.valueOf(rows.getAdapter().getItem(i))) ? i : photos;
            }
            // Fails both when Photos is missing (-1) and when it is the first row (0).
            assertTrue(photos > 0);
            // Selects the row as a tap would, passing its position as the id too; the positive
            // button then applies the choice.
            rows.performItemClick(rows, photos, photos);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShellFlow.await(() -> ShellFlow.showsLaidOut(screen, "Spring photos from the kick-off.")
                    && !ShellFlow.showsLaidOut(screen, "The spring campaign starts today."));
        }
    }
}
