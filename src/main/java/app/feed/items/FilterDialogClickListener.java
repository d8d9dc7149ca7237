/*
 * Handles clicks in SearchFilterDialog: a pick stores the chosen index on the dialog, and the
 * positive button applies it. Applying writes the index to the search fragment's view model,
 * builds search items from the current query, adds the picked filter, encodes the list as JSON and
 * navigates the fragment to itself with that and the keyword. The dialog is dismissed whether or
 * not a listener is still present.
 */
package app.feed.items;

import android.content.DialogInterface;
import android.os.Bundle;

import com.vellalix.R;
import com.vellalix.ui.feedlist.newsfeed.SearchFragment;
import com.vellalix.ui.feedlist.newsfeed.SearchFragmentData;

import app.datamodels.ContentFilter;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FilterDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final SearchFilterDialog dialog;

    public FilterDialogClickListener(SearchFilterDialog searchFilterDialog, int i) {
        this.mode = i;
        this.dialog = searchFilterDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int mode = this.mode;
        SearchFilterDialog dialog = this.dialog;
        switch (mode) {
            // 0: a filter entry was picked; otherwise the apply button was pressed
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.selectedIndex = i;
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The listener is null once the dialog has been dismissed, in which case only
                // dismiss runs.
                SearchFragmentData searchFilterListener = dialog.listener;
                if (searchFilterListener != null) {
                    int selectedIndex = dialog.selectedIndex;
                    SearchFragmentData searchFragmentData = (SearchFragmentData) searchFilterListener;
                    SearchFragment fragment = searchFragmentData.fragment;
                    // The raw dialog index is stored, before the adjustment below.
                    fragment.getViewModel().getSelectedIndex().setValue(selectedIndex);
                    Object value = fragment.getViewModel().getSearchQuery().getValue();
                    // The search query must already hold a value, or this check throws.
                    Intrinsics.checkNotNull(value);
                    ArrayList arrayList = new ArrayList(SearchFragment.buildSearchItems((String) value));
                    // Index 0 is the All entry and adds no filter; index n adds items[n - 1], so
                    // picking the third entry, index 2, adds items[1].
                    if (selectedIndex > 0) {
                        selectedIndex--;
                        arrayList.add(searchFragmentData.items.get(selectedIndex));
                    }
                    String filters = kotlinx.serialization.json.Json.Default.encodeToString(jc.z0_2.k0(ContentFilter.Companion.serializer()), arrayList);
                    Object value2 = fragment.getViewModel().getSearchQuery().getValue();
                    Intrinsics.checkNotNull(value2);
                    String keyword = (String) value2;
                    androidx.navigation.NavController navController = fragment.getNavController();
                    // An unset navController throws here instead of navigating.
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("filters", filters);
                    bundle.putString("keyword", keyword);
                    // The self action reopens the search results with the new filters and keyword
                    // in the bundle.
                    navController.navigate(R.id.action_searchResultFeedListFragment_self, bundle, null);
                }
                dialogInterface.dismiss();
                return;
        }
    }
}
