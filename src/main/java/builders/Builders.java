package builders;

/** kotlinx.coroutines launch and kotlin lazy under this name: see coroutines.CoroutineLauncher. */
public class Builders extends coroutines.CoroutineLauncher {
}
