package scopes;

import kotlinx.coroutines.GlobalScope;

/** kotlinx.coroutines.GlobalScope under this name. */
public final class ApplicationScope {
    public static final GlobalScope INSTANCE = GlobalScope.INSTANCE;

    private ApplicationScope() {}
}
