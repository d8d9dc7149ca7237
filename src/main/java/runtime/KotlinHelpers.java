package runtime;

/** kotlinx.coroutines launch and kotlin lazy under this name: see coroutines.CoroutineLauncher. */
public class KotlinHelpers extends coroutines.CoroutineLauncher {
}
