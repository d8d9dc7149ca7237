package app.loggedusers;

/**
 * What LoggedUsersAdapter reports its rows to: the logged-users sheet, to which RowClickListener casts it back.
 */
public interface LoggedUsersListener {
}
