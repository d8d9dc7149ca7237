/*
 * List item carrying no data; its view type is always 2.
 */
package branches;

public final class StaticBranch implements ListItem {

    private static final int TYPE = 2;

    @Override
    public final int getType() {
        return TYPE;
    }

}
