package async;

/** kotlinx.coroutines launch and kotlin lazy under this name: see coroutines.CoroutineLauncher. */
public class Coroutines extends coroutines.CoroutineLauncher {
}
