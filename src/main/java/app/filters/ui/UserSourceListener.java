package app.filters.ui;

/**
 * The screen a FilterTargetRow reports to: the user-source list, whose selection callback the row's click hands the
 * chosen filter.
 */
public interface UserSourceListener {
}
