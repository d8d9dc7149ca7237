package community;

import androidx.recyclerview.widget.v1;

import app.binding.NoFollowUpsRowHolder;

/**
 * Same layout type as EmptyHolder, rooted at the binding's textView.
 */
public final class PlaceholderHolder extends v1 {

    public PlaceholderHolder(NoFollowUpsRowHolder binding) {
        super(binding.textView);
    }
}
