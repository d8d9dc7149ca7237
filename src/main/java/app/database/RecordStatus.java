package app.database;

import status.RecordStatusConverter;

/**
 * Where a locally stored record stands against the server. The tables keep it as its code (the
 * recordStatus / record_status columns); every status other than SAVED_ON_SERVER has a higher
 * code, so "code > SAVED_ON_SERVER" selects the records not yet on the server.
 */
public enum RecordStatus {
    SAVED_ON_SERVER(0),
    SENDING_ON_SERVER(1),
    FAILED_TO_SAVE_ON_SERVER(2),
    MOCK_RECORD(3);

    public static final RecordStatusConverter INSTANCE = new RecordStatusConverter();

    public final int value;

    RecordStatus(int value) {
        this.value = value;
    }

    public final int getCode() {
        return value;
    }
}
