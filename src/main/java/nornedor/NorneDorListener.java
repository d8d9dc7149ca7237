package nornedor;

/**
 * The campaign editor's host, told by the content step (NorneDorFragment) that the content of a
 * new campaign is complete, so the next step (its recipients) can be shown.
 */
public interface NorneDorListener {
    void nextFragment();
}
