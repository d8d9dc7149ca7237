/*
 * List item carrying no data; its view type is always 4.
 */
package branches;

public final class ExtraBranch implements ListItem {

    @Override
    public final int getType() {
        return 4;
    }

}
