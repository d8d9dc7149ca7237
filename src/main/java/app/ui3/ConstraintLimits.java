/*
 * Two fields, each an i1_2 built from Integer.MAX_VALUE, one for each axis.
 */
package app.ui3;

import j0.i1_2;

public final class ConstraintLimits {
    public final i1_2 mainAxisMax = new i1_2(Integer.MAX_VALUE);
    public final i1_2 crossAxisMax = new i1_2(Integer.MAX_VALUE);
}
