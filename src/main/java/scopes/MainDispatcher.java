package scopes;

import kotlinx.coroutines.GlobalScope;

/** kotlinx.coroutines.GlobalScope under this name: INSTANCE and main are the GlobalScope. */
public class MainDispatcher {
    public static final GlobalScope INSTANCE = GlobalScope.INSTANCE;
    public static final GlobalScope main = INSTANCE;
}
