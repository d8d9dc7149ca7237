package app.coroutines;

/** kotlinx.coroutines.GlobalScope under this package's name: see scopes.MainDispatcher. */
public class MainDispatcher extends scopes.MainDispatcher {
}
