/*
 * Shows a single-choice filter dialog as soon as it is constructed, listing an All entry followed
 * by each ContentFilter's name. It keeps the checked index and the SearchFragmentData listener as
 * mutable state that FilterDialogClickListener reads and writes: picking an entry updates
 * selectedIndex, and Apply passes it on.
 */
package app.feed.items;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.vellalix.R;
import com.vellalix.ui.feedlist.newsfeed.SearchFragmentData;

import app.datamodels.ContentFilter;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFilterDialog {
    public int selectedIndex;
    public SearchFragmentData listener;

    public SearchFilterDialog(FragmentActivity activity, List list, int i, SearchFragmentData searchFragmentData) {
        this.selectedIndex = i;
        this.listener = searchFragmentData;
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity, R.style.DialogTheme);
        alertBuilder.setTitle(activity.getString(R.string.ContactsScreen_SearchFilter));
        // One extra slot for All at index 0, so dialog index n maps to list entry n - 1; with two
        // filters the entries are All, first, second.
        int size = list.size() + 1;
        String[] strArr = new String[size];
        for (int i2 = 0; i2 < size; i2++) {
            if (i2 == 0) {
                String string = activity.getString(R.string.All);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                strArr[i2] = string;
            } else {
                String str = ((ContentFilter) list.get(i2 - 1)).name;
                // A null filter name shows as an empty entry.
                if (str == null) {
                    str = "";
                }
                strArr[i2] = str;
            }
        }
        int i3 = this.selectedIndex;
        FilterDialogClickListener filterDialogClickListener = new FilterDialogClickListener(this, 0);
        alertBuilder.setSingleChoiceItems(strArr, i3, filterDialogClickListener);
        alertBuilder.setPositiveButton(activity.getString(R.string.Apply), new FilterDialogClickListener(this, 1));
        // Cancel has no listener and only dismisses the dialog.
        alertBuilder.setNegativeButton(activity.getString(R.string.Cancel), null);
        AlertDialog create = alertBuilder.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        // Dismissing by any route clears the listener, so a later apply reaches no fragment.
        create.setOnDismissListener(dialogInterface -> this.listener = null);
        create.show();
        // Runs after show, since an AlertDialog creates its buttons when it is shown.
        app.util2.AppUtils.setDialogButtonColors(activity, create);
    }
}
