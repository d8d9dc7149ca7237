package menus;

/** androidx.core.view.MenuProvider under this name. */
public interface MenuCallbacks extends androidx.core.view.MenuProvider {
}
