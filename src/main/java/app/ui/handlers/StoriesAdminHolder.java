/*
 * Plain holder for a StoriesAdminActivity and a raw list of stories, with no behaviour beyond
 * keeping both references.
 */
package app.ui.handlers;

import com.vellalix.ui.StoriesAdminActivity;

import java.util.List;

public final class StoriesAdminHolder {
    
    public final StoriesAdminActivity activity;
    public final List stories;

    public StoriesAdminHolder(StoriesAdminActivity activity, List stories) {
        this.activity = activity;
        this.stories = stories;
    }
}
