package app.eventmodels;

/**
 * Posted when a contacts sync has stored the server's contacts (and removed the deleted ones), so
 * the contact lists reload from the database.
 */
public final class ContactsSyncCompleted {
    @Override
    public String toString() {
        return "ContactsSyncCompleted()";
    }
}
