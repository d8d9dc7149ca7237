package status;

import app.database.RecordStatus;

/**
 * Turns a stored status code back into its RecordStatus.
 */
public class RecordStatusConverter {

    public static RecordStatus fromCode(int code) {
        for (RecordStatus status : RecordStatus.values()) {
            if (status.getCode() == code) {
                return status;
            }
        }
        throw new IllegalArgumentException("Unknown record status code " + code);
    }
}
