/*
 * Mutable holder for three ints, set together by the constructor and open to reassignment
 * afterward.
 */
package app.tasks;

public final class IntTriple {

    public int first = 0;

    public int second = 0;

    public int third = 0;

    public IntTriple(int i, int i2, int i3) {
        this.first = i;
        this.second = i2;
        this.third = i3;
    }
}
