package navigation;

/** androidx.navigation.NavArgs under this name. */
public interface NavArgs extends androidx.navigation.NavArgs {
}
