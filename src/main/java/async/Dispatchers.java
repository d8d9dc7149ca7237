package async;

/** kotlinx.coroutines.Dispatchers under this package's name: see coroutines.Dispatchers. */
public class Dispatchers extends coroutines.Dispatchers {
}
