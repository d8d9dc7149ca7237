package z5;

/** androidx.navigation.NavArgs under this name. */
public interface f_2 extends androidx.navigation.NavArgs {
}
