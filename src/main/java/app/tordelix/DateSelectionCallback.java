/*
 * Callback receiving a selected start time and a nullable end time.
 */
package app.tordelix;

public interface DateSelectionCallback {
    void onDateSelected(long fromTime, Long toTime);
}
