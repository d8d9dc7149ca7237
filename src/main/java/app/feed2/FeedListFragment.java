/*
 * Supplies what a base feed fragment needs to list ProfileBroadcastItem entries: an adapter built
 * around the injected sync service, the view model that acts as presenter, and inflated views for
 * the empty and placeholder states. The fields vapt, viewModel and emptyText must be set before
 * the method that reads them runs. Reading one that is unset throws
 * UninitializedPropertyAccessException through the Kotlin Intrinsics helper. vapt is filled in by
 * injectIfNeeded in HiltBaseFragment when the fragment attaches.
 */
package app.feed2;

import android.view.View;
import android.widget.TextView;

import com.vellalix.R;

import app.config.VaptSyncService;
import app.feed.FeedAdapter;
import app.feed.FeedViewModel;
import app.media.VaptBinder;
import kotlin.jvm.internal.Intrinsics;

public final class FeedListFragment extends HiltBaseFragment<ProfileBroadcastItem> {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public FeedViewModel viewModel;
    public String emptyText;

    @Override
    public final FeedAdapter createAdapter() {
        VaptSyncService vapt = this.vapt;
        if (vapt == null) {
            // The helper always throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("vapt");
            throw null;
        }
        // The adapter only sees the sync service through this VaptBinder wrapper.
        VaptBinder feedAdapterBinder = new VaptBinder(vapt);
        return new NewsfeedAdapter(feedAdapterBinder);
    }

    @Override
    public final View createEmptyView() {
        // The layout is inflated with a null parent, so it is not attached anywhere and its root
        // layout params are not applied.
        View rootView = getLayoutInflater().inflate(R.layout.feed_list_calendar_with_text_background, null);
        TextView textView = (TextView) rootView.findViewById(R.id.text);
        // If the layout has no view with id text, the view comes back without text, and emptyText
        // is never checked.
        if (textView != null) {
            String str = this.emptyText;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emptyText");
                throw null;
            }
            textView.setText(str);
        }
        return rootView;
    }

    @Override
    public final FeedViewModel getPresenter() {
        FeedViewModel feedViewModel = this.viewModel;
        if (feedViewModel != null) {
            return feedViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public final View createPlaceholderView() {
        return getLayoutInflater().inflate(R.layout.feed_list_vellalix_logo_with_text_background, null);
    }
}
