package app.filters.ui;

/**
 * Where a row sits in its group of the recipient-filter lists: alone, first, last or in between.
 */
public enum ItemPosition {
    SINGLE_ITEM,
    FIRST_ITEM,
    LAST_ITEM,
    REGULAR_ITEM
}
