package app.ui.handlers;

import com.vellalix.ui.HighlightResultActivity;

/**
 * Hands the highlight results header its host screen, whose highlight name becomes the title.
 */
public final class DefaultStateHolder {
    public final HighlightResultActivity target;

    public DefaultStateHolder(HighlightResultActivity target) {
        this.target = target;
    }
}
