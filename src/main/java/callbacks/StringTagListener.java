package callbacks;

/**
 * A screen that makes a share link for a tagged item: the tag (a profile or message id) of the pressed view.
 */
public interface StringTagListener {
    void generateLink(String tag);
}
