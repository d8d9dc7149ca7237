/*
 * Caches the title text view and delete view of one audience row, looked up once by id when the
 * holder is made, so binding only has to set text and tags.
 */
package app.audiences;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class AudienceViewHolder extends RecyclerView.ViewHolder {
    public final View deleteButton;
    public final TextView title;

    public AudienceViewHolder(View itemView) {
        super(itemView);
        View textView = itemView.findViewById(R.id.text);
        // A row layout without these ids fails here with a NullPointerException.
        Intrinsics.checkNotNullExpressionValue(textView, "findViewById(...)");
        this.title = (TextView) textView;
        View deleteView = itemView.findViewById(R.id.delete);
        Intrinsics.checkNotNullExpressionValue(deleteView, "findViewById(...)");
        this.deleteButton = deleteView;
    }
}
