package app.ui.diff;

/**
 * A list whose rows can be dragged to another place (the campaign editor's media grid): told each
 * move as the drag passes over a row.
 */
public interface DiffableItem {
    void onItemMove(int from, int to);
}
