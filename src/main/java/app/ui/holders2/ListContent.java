package app.ui.holders2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * This ItemContent is responsible for holding a list of items instead of a single item.
 */
public final class ListContent implements ItemContent {
    /**
     * Kept as given, not copied, so later changes to the caller's list show here.
     */
    public final ArrayList items;

    public ListContent(ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
    }
}
