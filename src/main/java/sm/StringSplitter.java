package sm;

/** kotlin.text.StringsKt under this package's name: see text.StringSplitter. */
public class StringSplitter extends text.StringSplitter {
}
