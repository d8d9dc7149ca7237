package lang;

/** kotlin.LazyThreadSafetyMode under this package's name: see lazy.LazyMode. */
public class LazyMode extends lazy.LazyMode {
}
