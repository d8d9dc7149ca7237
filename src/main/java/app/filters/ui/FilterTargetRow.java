/*
 * Renders a filter target row, reusing convertView or inflating row_filter_target. It sets the
 * background from the theme position and shows the filter summary. Two FilterClickListener
 * instances are attached: mode 0 on info_image opens the details dialog, and mode 1 on the whole
 * row hands the filter to the listener. The check mark follows the checked flag, which is final,
 * so showing a different selection needs a new instance.
 */
package app.filters.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.datamodels.ActivityFeedItem;

import com.vellalix.R;

import analytics.Analytics;

public final class FilterTargetRow implements FilterRowRenderer {

    public final ActivityFeedItem filter;

    /**
     * FilterClickListener casts this to UserSourceFragment on a row click, so any other
     * UserSourceListener implementation fails there.
     */
    public final UserSourceListener listener;
    public final boolean checked;
    public final ItemPosition theme;

    public FilterTargetRow(UserSourceListener listener,
                           ActivityFeedItem filter,
                           boolean checked,
                           ItemPosition theme) {

        this.listener = listener;
        this.filter = filter;
        this.checked = checked;
        this.theme = theme;
    }

    @Override
    public final int getViewType() {
        return 6;
    }

    @Override
    public final View getView(View convertView, ViewGroup parent, LayoutInflater inflater) {
        View level = convertView;

        if(convertView == null) {
            View newRow = inflater.inflate(R.layout.row_filter_target, parent, false);
            level = newRow;
        }

        int background = Analytics.backgroundResource(this.theme);
        if(level != null) {
            level.setBackgroundResource(background);
        }

        TextView target = level != null ? level.findViewById(R.id.target_text) : null;
        if(target != null) {
            String summary = this.filter.summary;
            target.setText(((CharSequence)summary));
        }

        ImageView infoImage = level != null ? level.findViewById(R.id.info_image) : null;
        if(infoImage != null) {
            FilterClickListener infoClick = new FilterClickListener(this, 0);
            infoImage.setOnClickListener(infoClick);
        }

        if(level != null) {
            FilterClickListener mainClick = new FilterClickListener(this, 1);
            level.setOnClickListener(mainClick);
        }

        View check = level != null ? level.findViewById(R.id.check_image) : null;

        if(check != null) {
            // 0 and 8 are View.VISIBLE and View.GONE.
            int visibility = this.checked ? 0 : 8;
            check.setVisibility(visibility);
        }

        return level;
    }
}
