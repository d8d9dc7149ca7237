/*
 * List item carrying no data; its view type is always 5.
 */
package branches;

public final class FifthBranch implements ListItem {

    @Override
    public final int getType() {
        return 5;
    }

}
