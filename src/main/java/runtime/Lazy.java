package runtime;

/** kotlin.Lazy under this name; lazy.LazyValue (and so every lazy the app makes) is one. */
public interface Lazy<T> extends kotlin.Lazy<T> {
}
