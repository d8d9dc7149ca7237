/*
 * Holds two q0.b_2 values that qm.r.B builds once, when the class is initialised, from fixed
 * integer keys.
 */
package app.radar;

public final class RadarLambdas {
    public static final q0.b_2 titleLambda = qm.r.B(-349957483, t8.b_2.B, false);
    public static final q0.b_2 itemLambda = qm.r.B(1799805205, u.l_2.f0, false);
}
