package app.stories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vellalix.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.database.RecordStatus;
import app.datamodels.ManageableStory;

/**
 * Story grid: two stories to a row, followed by a progress row while a further page loads. Each
 * frame and error button carries its story in its tag and reports clicks to the host activity.
 */
public final class StoriesPairAdapter extends RecyclerView.Adapter<StoryViewHolder> {
    public final ArrayList stories;
    public final View.OnClickListener clickListener;
    public final AtomicBoolean loadingMore = new AtomicBoolean(false);

    public StoriesPairAdapter(ArrayList stories, View.OnClickListener clickListener) {
        this.stories = stories;
        this.clickListener = clickListener;
    }

    /** Rows of two stories; an odd story fills the left half of the last row. */
    public final int pairCount() {
        return (stories.size() + 1) / 2;
    }

    @Override
    public int getItemCount() {
        return pairCount() + (loadingMore.get() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < pairCount() ? 1 : 2;
    }

    @Override
    public StoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            return new StoryPairViewHolder((ViewGroup) inflater.inflate(R.layout.row_stories_pair, parent, false));
        }
        return new PlaceholderViewHolder((ViewGroup) inflater.inflate(R.layout.row_stories_progress, parent, false));
    }

    @Override
    public void onBindViewHolder(StoryViewHolder holder, int position) {
        if (holder.getType() != 1) {
            return;
        }
        StoryPairViewHolder pair = (StoryPairViewHolder) holder;
        bindStory(pair.leftFrame, pair.leftImage, pair.leftErrorButton, (ManageableStory) stories.get(position * 2));
        int right = position * 2 + 1;
        if (right < stories.size()) {
            pair.rightFrame.setVisibility(View.VISIBLE);
            bindStory(pair.rightFrame, pair.rightImage, pair.rightErrorButton, (ManageableStory) stories.get(right));
        } else {
            pair.rightFrame.setVisibility(View.INVISIBLE);
            pair.rightFrame.setTag(null);
            pair.rightErrorButton.setTag(null);
        }
    }

    private void bindStory(View frame, android.widget.ImageView image, View errorButton, ManageableStory story) {
        frame.setTag(story);
        frame.setOnClickListener(clickListener);
        Glide.with(image).load(story.thumbnailUri).placeholder(R.drawable.placeholder).centerCrop().into(image);
        // A story whose upload failed offers its error button instead of opening on a tap.
        boolean failed = story.syncStatus == RecordStatus.FAILED_TO_SAVE_ON_SERVER;
        errorButton.setVisibility(failed ? View.VISIBLE : View.GONE);
        errorButton.setTag(failed ? story : null);
        errorButton.setOnClickListener(failed ? clickListener : null);
    }
}
