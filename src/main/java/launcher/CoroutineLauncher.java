package launcher;

/** kotlinx.coroutines launch and kotlin lazy under this name: see coroutines.CoroutineLauncher. */
public class CoroutineLauncher extends coroutines.CoroutineLauncher {
}
