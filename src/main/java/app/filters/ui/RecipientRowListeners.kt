package app.filters.ui

/*
 * The recipients screen as the listener its rows keep. The rows hold it only to hand it back to the
 * click handlers (ClickHandler kinds 5 and 6, ActionClickListener kind 19), which act on the
 * screen (SelectRecipientsFragment) itself.
 */

/** Listener of AccountTypeRow (one choice per filter group). */
interface UserProfileClickListener

/** Listener of CollapsedFilterRow (a group that opens its own list). */
interface CollapsedFilterListener

/** Listener of ParentFilterRow (the branch row, which opens the branch picker). */
interface FragmentListener
