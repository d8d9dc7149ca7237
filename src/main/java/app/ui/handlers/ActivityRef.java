package app.ui.handlers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.vellalix.ui.ContactDetailsActivity;

/**
 * The contact details screen's listener on its header's collapse (the app bar's offset).
 */
public final class ActivityRef implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Holds the activity strongly for as long as this callback lives.
     */
    public final ContactDetailsActivity activity;

    public ActivityRef(ContactDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Pull-to-refresh works only while the contact header is fully expanded, so a downward
     * swipe first brings the header back.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        ((SwipeRefreshLayout) activity.binding.refreshLayout).setEnabled(verticalOffset == 0);
    }
}
