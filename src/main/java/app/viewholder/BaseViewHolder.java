/*
 * Base row holder for a RecyclerView whose root view is a FrameLayout; each subclass fills that
 * row from a MessageBody in bind.
 */
package app.viewholder;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.model.MessageBody;

public abstract class BaseViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public BaseViewHolder(FrameLayout frameLayout) {
        super(frameLayout);
    }

    public abstract void bind(MessageBody item);
}
