package eo;

import java.util.concurrent.TimeUnit;

/** Whole days between two instants under its shrunk name: b(start, end).a = the number of days. */
public final class j_2 {
    public final int a;

    private j_2(int days) { this.a = days; }

    public static j_2 b(c_2 start, c_2 end) { return new j_2((int) TimeUnit.MILLISECONDS.toDays(end.a - start.a)); }
}
