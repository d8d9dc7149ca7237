package eo;

/** The span between two instants under its shrunk name: a = end - start in milliseconds. */
public final class k_2 {
    public final long a;

    public k_2(long startMillis, long endMillis) { this.a = endMillis - startMillis; }
}
