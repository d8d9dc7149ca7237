/*
 * A titled list entry whose type is always 1, while website entries report 2.
 */
package app.async;

public final class HeaderItem implements ListItem {
    public final String title;
    public final int type;

    public HeaderItem(String title) {
        this.title = title;
        this.type = 1;
    }

    @Override
    public final int getType() {
        return this.type;
    }
}
