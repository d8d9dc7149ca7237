/*
 * Holds one row: the container it wraps plus its name and expiration TextViews, found once at
 * construction so later binding need not search the views again; the click listener goes on the
 * whole container.
 */
package app.samples2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class SampleViewHolder extends RecyclerView.ViewHolder {

    public final ViewGroup container;

    public final TextView nameView;

    public final TextView expirationView;

    public SampleViewHolder(ViewGroup container, View.OnClickListener clickListener) {
        super(container);
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.container = container;
        // A missing id makes findViewById return null, and the check below then throws
        // NullPointerException instead of storing null.
        View textNameView = container.findViewById(R.id_2.text_name);
        Intrinsics.checkNotNullExpressionValue(textNameView, "findViewById(...)");
        this.nameView = (TextView) textNameView;
        View textExpirationView = container.findViewById(R.id_2.text_expiration);
        Intrinsics.checkNotNullExpressionValue(textExpirationView, "findViewById(...)");
        this.expirationView = (TextView) textExpirationView;
        container.setOnClickListener(clickListener);
    }
}
