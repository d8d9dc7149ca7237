/*
 * List row of view type 2 with no views of its own to bind, built on the given parent.
 */
package app.stories;

import android.view.ViewGroup;

public final class PlaceholderViewHolder extends StoryViewHolder {
    public final int type = 2;

    @Override
    public final int getType() {
        return this.type;
    }

    public PlaceholderViewHolder(ViewGroup parent) {
        super(parent);
    }
}
