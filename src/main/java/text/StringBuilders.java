package text;

/** R8's StringBuilder outlines under this name: see text.StringUtils. */
public final class StringBuilders extends StringUtils {
}
