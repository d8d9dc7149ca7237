package community;

import androidx.recyclerview.widget.v1;

import app.binding.NoFollowUpsRowHolder;

/**
 * Item view for the empty follow-up row is the binding's textView.
 */
public final class EmptyHolder extends v1 {

    public EmptyHolder(NoFollowUpsRowHolder binding) {
        super(binding.textView);
    }
}
