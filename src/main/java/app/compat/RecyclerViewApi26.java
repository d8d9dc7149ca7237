package app.compat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The feeds' list setup that needs API 26: autofill skips the list and its rows, which hold no
 * fields to fill.
 */
public final class RecyclerViewApi26 {
    private RecyclerViewApi26() {}

    public static void configure(RecyclerView recyclerView) {
        recyclerView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }
}
