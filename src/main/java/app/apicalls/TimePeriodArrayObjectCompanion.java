/*
 * Returns the shared TimePeriodArrayObjectSerializer instance as TimePeriodArrayObject's
 * serializer.
 */
package app.apicalls;

public final class TimePeriodArrayObjectCompanion {
    public final dn.b_2 serializer() {
        return TimePeriodArrayObjectSerializer.instance;
    }
}
