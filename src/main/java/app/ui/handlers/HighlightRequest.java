/*
 * Pairs a Capabilities value, stored in a field named message, with the highlight result activity;
 * it holds data only.
 */
package app.ui.handlers;

import app.datamodels.Capabilities;
import com.vellalix.ui.HighlightResultActivity;

public final class HighlightRequest {
    public final Capabilities message;
    public final HighlightResultActivity activity;

    public HighlightRequest(Capabilities capabilities, HighlightResultActivity highlightResultActivity) {
        this.message = capabilities;
        this.activity = highlightResultActivity;
    }
}
