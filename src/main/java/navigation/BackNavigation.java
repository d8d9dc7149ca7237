package navigation;

/**
 * An activity that hosts screens with their own back button (a Compose top bar, a header
 * fragment): the screens ask it to go back one step, popping its fragment back stack or finishing.
 */
public interface BackNavigation {
    void navigateBack();
}
