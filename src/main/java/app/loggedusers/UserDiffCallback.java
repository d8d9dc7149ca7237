package app.loggedusers;

import app.helpers.AppUtils;

/**
 * Passed to the base list adapter by LoggedUsersAdapter's constructor.
 */
public final class UserDiffCallback extends AppUtils {}
