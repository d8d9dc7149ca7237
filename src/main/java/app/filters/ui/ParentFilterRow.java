/*
 * Renders the parent row of a branch filter from state it reads on each bind. The provider yields
 * a pair of an include flag and a list of selected branches. An empty list shows the Select
 * prompt. Otherwise the label reads include or exclude, a check appears, and a count shows either
 * one branch's display name or a number. Taps go to an ActionClickListener that is given this row
 * and the state pair.
 */
package app.filters.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellalix.R;

import java.util.Collection;
import java.util.List;

import branchfilter.UserBranch;

import app.broadcast.FilterStateProvider;

import app.ui.clicks.ActionClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ParentFilterRow implements FilterRowRenderer {
    public final FragmentListener listener;
    /**
     * Holds the constructor's FilterStateProvider as a Function0, so that provider must be one; it
     * is invoked once per getView.
     */
    public final kotlin.jvm.functions.Function0 filterState;

    public ParentFilterRow(FragmentListener listener, FilterStateProvider filterState) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.filterState = filterState;
    }

    @Override // app.filters.ui.FilterRowRenderer
    public final View getView(View view, ViewGroup parent, LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The state is read before the view is touched, and the same pair is later handed to the
        // click listener. So the listener holds the pair from the last bind, not a fresh read.
        kotlin.Pair state = (kotlin.Pair) this.filterState.invoke();
        if (view == null) {
            view = inflater.inflate(R.layout.row_filter_single_has_child, parent, false);
        }
        TextView targetText = (TextView) view.findViewById(R.id.target_text);
        if (targetText != null) {
            targetText.setText(((List) state.getSecond()).isEmpty() ? view.getContext().getString(R.string.Select) : ((Boolean) state.getFirst()).booleanValue() ? view.getContext().getString(R.string.ComposeBroadcastScreen_include) : view.getContext().getString(R.string.ComposeBroadcastScreen_exclude));
        }
        view.setBackgroundResource(R.drawable.ripple_effect_bg_actions);
        ImageView checkImageView = (ImageView) view.findViewById(R.id.check_image);
        if (!((Collection) state.getSecond()).isEmpty()) {
            if (checkImageView != null) {
                checkImageView.setVisibility(0);
            }
        } else if (checkImageView != null) {
            checkImageView.setVisibility(8);
        }
        TextView childrenCountText = (TextView) view.findViewById(R.id.count_children_text);
        Object obj = state.getSecond();
        if (!((Collection) obj).isEmpty()) {
            // Example: one branch shows its displayName, and three show "3 " followed by the
            // result of jc.z0_2.b1 for the Selected string resource.
            if (((List) obj).size() == 1) {
                if (childrenCountText != null) {
                    childrenCountText.setText(((UserBranch) CollectionsKt.first((List) obj)).displayName);
                }
            } else if (childrenCountText != null) {
                childrenCountText.setText(((List) obj).size() + " " + jc.z0_2.b1(R.string.Selected));
            }
            if (childrenCountText != null) {
                childrenCountText.setVisibility(0);
            }
        } else if (childrenCountText != null) {
            childrenCountText.setVisibility(8);
        }
        view.setOnClickListener(new ActionClickListener(19, this, state));
        return view;
    }

    @Override // app.filters.ui.FilterRowRenderer
    public final int getViewType() {
        return 9;
    }
}
