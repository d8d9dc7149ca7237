package concurrency;

/** kotlinx.coroutines.Dispatchers.IO under this package's name: see coroutines.DispatcherHolder. */
public class DispatcherHolder extends coroutines.DispatcherHolder {
}
