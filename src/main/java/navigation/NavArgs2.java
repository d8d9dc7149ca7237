package navigation;

/** androidx.navigation.NavArgs under this name. */
public interface NavArgs2 extends androidx.navigation.NavArgs {
}
