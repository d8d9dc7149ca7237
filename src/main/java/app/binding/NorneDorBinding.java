/*
 * Inflates fragment_campaign_upsert and resolves each of its twenty child views by id into a final
 * field, failing at once if one is absent, so the campaign editor can use them without further
 * lookups. inflate is the only way to build it, since the constructor is private. The constructor
 * resolves every view through find, and getRoot returns the SwipeRefreshLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.vellalix.R;

/**
 * The view binding of the campaign editor's content step (layout fragment_campaign_upsert): the
 * title, the language chips, the dates and recipient summaries of an existing campaign, and the
 * media grid, all under a pull-to-refresh root that only shows progress.
 */
public final class NorneDorBinding implements ViewBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final View progressOverlay;
    public final EditText campaignTitle;
    public final ChipGroup chipGroup;
    public final Chip addLanguageChip;
    public final LinearLayout recipientsLayout;
    public final LinearLayout firstContainer;
    public final TextView firstText;
    public final LinearLayout secondContainer;
    public final TextView secondText;
    public final LinearLayout thirdContainer;
    public final TextView thirdText;
    public final TextView extraTextOne;
    public final TextView extraTextTwo;
    public final TextView extraTextThree;
    public final RelativeLayout fromRelativeLayout;
    public final TextView recipientsFromTextView;
    public final RelativeLayout toRelativeLayout;
    public final ImageView removeEndDate;
    public final TextView recipientsToTextView;
    public final RecyclerView recyclerView;

    /**
     * The root itself is cast to SwipeRefreshLayout, so a layout whose top view is anything else
     * throws ClassCastException before any child is resolved. Each following line resolves one id,
     * and the first missing id stops construction with find's exception.
     */
    private NorneDorBinding(View root) {
        this.swipeRefresh = (SwipeRefreshLayout) root;
        this.progressOverlay = find(root, R.id.progress_overlay);
        this.campaignTitle = find(root, R.id.campaign_title);
        this.chipGroup = find(root, R.id.chip_group);
        this.addLanguageChip = find(root, R.id.add_language_chip);
        this.recipientsLayout = find(root, R.id.recipients_layout);
        this.firstContainer = find(root, R.id.first_container);
        this.firstText = find(root, R.id.first_text);
        this.secondContainer = find(root, R.id.second_container);
        this.secondText = find(root, R.id.second_text);
        this.thirdContainer = find(root, R.id.third_container);
        this.thirdText = find(root, R.id.third_text);
        this.extraTextOne = find(root, R.id.extra_text_one);
        this.extraTextTwo = find(root, R.id.extra_text_two);
        this.extraTextThree = find(root, R.id.extra_text_three);
        this.fromRelativeLayout = find(root, R.id.from_relative_layout);
        this.recipientsFromTextView = find(root, R.id.recipients_from_text_view);
        this.toRelativeLayout = find(root, R.id.to_relative_layout);
        this.removeEndDate = find(root, R.id.remove_end_date);
        this.recipientsToTextView = find(root, R.id.recipients_to_text_view);
        this.recyclerView = find(root, R.id.recycler_view);
    }

    /**
     * T is inferred from the field being assigned. Because the cast is unchecked, a view of the
     * wrong class only fails, with ClassCastException, where the constructor stores it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = com.bumptech.glide.e_2.C(root, id);
        // A null result means this id is required but absent. The message names it in the
        // package:type/entry form that getResourceName returns.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }

    /**
     * Narrows ViewBinding's View return type to SwipeRefreshLayout, so callers can drive the
     * refresh indicator without a cast.
     */
    @Override
    public SwipeRefreshLayout getRoot() {
        return swipeRefresh;
    }

    /**
     * Inflates with attachToRoot false, so the root still gets layout params from parent without
     * being attached, then adds it by hand only when asked. With attachToParent true, a null
     * parent fails at addView.
     */
    public static NorneDorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_campaign_upsert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new NorneDorBinding(root);
    }
}
