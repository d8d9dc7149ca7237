/*
 * Implements three interfaces with no state of its own. d and f forward to x0_2's b and c, while e
 * passes the byte array to output.Q and returns to plus value. a returns a fixed 443, and all
 * three constructors ignore their argument.
 */
package app.highlights.ui;

import lj.q1_2;
import lj.x0_2;

import net.renvanix.b4_2;
import net.renvanix.f3_2;
import net.renvanix.k0_2;

public final class ByteSerializer implements q1_2, k0_2, f3_2 {

    public ByteSerializer(int variant) {}

    @Override
    public final int a() {
        return 443;
    }

    @Override
    public final boolean d(Object value) {
        return ((x0_2) value).b();
    }

    @Override
    public final int e(b4_2 output, int value, Object message, int to) {
        output.Q(to, (byte[]) message, value);
        return to + value;
    }

    @Override
    public final int f(Object obj) {
        return ((x0_2) obj).c();
    }

    public ByteSerializer(com.google.android.material.datepicker.f_2 source) {}

    public ByteSerializer(Object owner) {}
}
