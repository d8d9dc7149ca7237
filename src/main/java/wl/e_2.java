package wl;

/** kotlin.Lazy under its shrunk name; lazy.LazyValue (and so every lazy the app makes) is one. */
public interface e_2<T> extends runtime.Lazy<T> {
}
