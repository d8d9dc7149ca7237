package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines.Dispatchers.IO under this name. */
public class DispatcherHolder {
    public static final CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
}
