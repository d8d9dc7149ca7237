package androidx.lifecycle;

/** androidx.lifecycle.ViewModel under its shrunk name. */
public abstract class z0_2 extends ViewModel {
}
