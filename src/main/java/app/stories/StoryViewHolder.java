/*
 * Base holder for the story list rows; each subclass reports its view type through getType.
 */
package app.stories;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class StoryViewHolder extends RecyclerView.ViewHolder {
    public abstract int getType();

    public StoryViewHolder(ViewGroup parent) {
        super(parent);
    }
}
