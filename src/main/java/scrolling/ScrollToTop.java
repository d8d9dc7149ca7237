package scrolling;

/**
 * A tab screen whose list goes back to its first row, as when its tab is chosen again.
 */
public interface ScrollToTop {
    void scrollToTop();
}
