package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/** kotlinx.coroutines.Dispatchers under this name: a and Default are Default, c, IO, INSTANCE and background are IO. */
public class Dispatchers {
    public static final CoroutineDispatcher Default = kotlinx.coroutines.Dispatchers.getDefault();
    public static final CoroutineDispatcher DEFAULT = Default;
    public static final CoroutineDispatcher a = Default;
    public static final DefaultScheduler defaultDispatcher = DefaultScheduler.INSTANCE;
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher c = IO;
    public static final CoroutineDispatcher INSTANCE = IO;
    public static final CoroutineDispatcher background = IO;

    public static MainCoroutineDispatcher getMain() { return kotlinx.coroutines.Dispatchers.getMain(); }
}
