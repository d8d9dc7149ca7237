package coroutines;

/** kotlinx.coroutines launch and kotlin lazy under this name: see coroutines.CoroutineLauncher. */
public class CoroutineUtils extends coroutines.CoroutineLauncher {
}
