/*
 * Renders one selectable filter row with no children, reusing convertView or inflating
 * row_filter_single_no_child. It sets the background from the theme position and writes the filter
 * summary into target_text, with a prefix for two filter types. It shows check_image when the
 * filter's name maps to a value in selectedFilters. It then attaches one click handler to the info
 * icon and another to the whole row. The view is held in a Ref.ObjectRef so that the info-icon
 * listener receives the same holder this method fills in.
 */
package app.filters.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.async.ClickHandler;
import app.datamodels.ActivityFeedItem;
import app.helpers.AppUtils;
import app.ui.clicks.ActionClickListener;

import com.vellalix.R;

import analytics.Analytics;

import java.util.HashMap;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class FilterSingleRow implements FilterRowRenderer {

    public final ChildFilterListener listener;
    public final ActivityFeedItem broadcastFilter;
    /**
     * Keyed by filter name. Only a non-null value counts as selected, so a key mapped to null
     * leaves the check mark hidden.
     */
    public final HashMap selectedFilters;
    public final ItemPosition theme;

    public FilterSingleRow(ChildFilterListener listener,
                           ActivityFeedItem broadcastFilter,
                           HashMap selectedFilters,
                           ItemPosition theme) {
        this.listener = listener;
        this.broadcastFilter = broadcastFilter;
        this.selectedFilters = selectedFilters;
        this.theme = theme;
    }

    @Override
    public final int getViewType() {
        return 5;
    }

    @Override
    public final View getView(View convertView, ViewGroup parent, LayoutInflater inflater) {
        // The view lives in a Ref rather than a plain local so that ActionClickListener can be
        // handed the same reference.
        Ref.ObjectRef ref = new Ref.ObjectRef();
        ref.element = convertView;

        if(convertView == null) {
            View levelLayout = inflater.inflate(R.layout.row_filter_single_no_child, parent, false);
            ref.element = levelLayout;
        }

        int background = Analytics.backgroundResource(this.theme);
        View itemView = (View) ref.element;

        if(itemView != null) {
            itemView.setBackgroundResource(background);
        }

        itemView = (View) ref.element;
        TextView target = itemView != null ? itemView.findViewById(R.id.target_text) : null;
        ActivityFeedItem broadcastFilter = this.broadcastFilter;

        if(target != null) {
            String summary = broadcastFilter.summary;
            String value;
            // Type ordinals 3 and 4 put the countryCodeToFlag output and two spaces in front of
            // the summary. Ordinal 3 passes the whole link and ordinal 4 passes only its last '-'
            // piece. A link "ab-cd" therefore gives countryCodeToFlag("cd"), and a link with no
            // '-' is used whole. Other ordinals show the summary unchanged.
            switch(broadcastFilter.type.ordinal()) {
                case 4: {
                    // Only the part after the last '-' is turned into a flag
                    String cc = (String) CollectionsKt.lastOrNull(StringsKt.split(broadcastFilter.link, new char[] { '-' }, false, 0));
                    // If split yields no piece or no flag comes back, the prefix is empty, so the
                    // text becomes two spaces followed by the summary.
                    if(cc == null || (value = AppUtils.countryCodeToFlag(cc)) == null) {
                        value = "";
                    }

                    summary = value + "  " + summary;
                    break;
                }
                case 3: {
                    value = AppUtils.countryCodeToFlag(broadcastFilter.link);
                    summary = value + "  " + summary;
                    break;
                }
            }
            target.setText(((CharSequence)summary));
        }

        itemView = (View) ref.element;
        ImageView check = itemView != null ? itemView.findViewById(R.id.check_image) : null;
        String name = broadcastFilter.name;
        if(this.selectedFilters.get(name) != null) {
            if(check != null) {
                check.setVisibility(View.VISIBLE);
            }
        } else if(check != null) {
            check.setVisibility(View.GONE);
        }

        itemView = (View) ref.element;
        View.OnClickListener iconClick = null;
        ImageView infoImage = itemView != null ? itemView.findViewById(R.id.info_image) : null;

        if(infoImage != null) {
            iconClick = new ActionClickListener(20, ref, this);
            infoImage.setOnClickListener(((View.OnClickListener)iconClick));
        }

        itemView = (View) ref.element;
        if(itemView != null) {
            iconClick = new ClickHandler(this, 8);
            itemView.setOnClickListener(((View.OnClickListener)iconClick));
        }

        Object row = ref.element;
        // Throws if no view was obtained, so callers only ever receive a non-null view.
        Intrinsics.checkNotNull(row);
        View view = (View) row;
        return view;
    }
}
