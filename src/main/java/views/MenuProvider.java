package views;

/** androidx.core.view.MenuProvider under this name. */
public interface MenuProvider extends androidx.core.view.MenuProvider {
}
