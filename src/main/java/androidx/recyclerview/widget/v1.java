package androidx.recyclerview.widget;

import android.view.View;

/** RecyclerView.ViewHolder under its shrunk name: a = itemView. */
public abstract class v1 extends RecyclerView.ViewHolder {
    public final View a;

    public v1(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
