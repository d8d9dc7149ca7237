package com.vellalix.ui.user.invoices.orderslist;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager that never scrolls vertically: the items list inside an order row.
 */
public final class OrderAdapter$OrderViewHolder$layoutManager$1 extends LinearLayoutManager {
    public OrderAdapter$OrderViewHolder$layoutManager$1(Context context) {
        super(context);
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
