/*
 * Mutable holder pairing a title with an untyped items list; items has a setter and title has
 * none, though both fields are public.
 */
package app.startup;

import java.util.List;

public final class ItemGroup {

    public String title;
    public List items;

    public ItemGroup(String title, List items) {
        this.title = title;
        this.items = items;
    }

    public final String getTitle() {
        return title;
    }

    public final List getItems() {
        return items;
    }

    public final void setItems(List items) {
        this.items = items;
    }
}
