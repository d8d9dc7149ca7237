package z5;

/** androidx.navigation.NavArgs under this name. */
public interface NavArgs extends androidx.navigation.NavArgs {
}
