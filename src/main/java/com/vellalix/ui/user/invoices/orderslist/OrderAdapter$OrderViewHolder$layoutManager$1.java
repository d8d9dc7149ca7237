package com.vellalix.ui.user.invoices.orderslist;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager whose only override is f().
 */
public final class OrderAdapter$OrderViewHolder$layoutManager$1 extends LinearLayoutManager {
    public OrderAdapter$OrderViewHolder$layoutManager$1() {
        super(1);
    }

    @Override
    public final boolean f() {
        // f() always returns false.
        return false;
    }
}
