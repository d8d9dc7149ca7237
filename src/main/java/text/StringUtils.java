/*
 * Static helpers that StringBuilderUtils and StringBuilders inherit, so calls through either name
 * run this code. Several members share one body under different names. None keeps state: each
 * result comes from its arguments or, for the fragment members, from the fragment's activity.
 */
package text;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * R8's StringBuilder outlines and a few stdlib and activityViewModels() helpers, merged under this name:
 * the append* and concat members build strings, markerChar/stripMarker are the last character and the
 * rest, and the store/factory members read the hosting activity's ViewModelStore and default factory.
 */
public class StringUtils {
    /**
     * This writes into the caller's builder, so sb keeps the appended text. For example, sb
     * holding "id=" with 7 and ";" returns "id=7;".
     */
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }

    public static String appendTail(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }

    public static String appendLongAndBuild(StringBuilder sb, long value, String suffix) { return sb.append(value).append(suffix).toString(); }

    public static String appendMissing(String missing, String name) { return missing + name; }

    /**
     * String.valueOf turns a null first into "null", so concat(null, 3) gives "null3" instead of
     * throwing.
     */
    public static String concat(Object first, Object second) { return String.valueOf(first) + second; }

    public static String concat(Object first, Object second, Object third) { return String.valueOf(first) + second + third; }

    /**
     * This returns the builder unfinished, for further appends. A null first throws
     * NullPointerException from the StringBuilder constructor.
     */
    public static StringBuilder buildMessage(String first, Object second, String third) { return new StringBuilder(first).append(second).append(third); }

    /**
     * Unlike buildMessage, a null first starts the builder with "null" instead of throwing.
     */
    public static StringBuilder builderOf(Object first, Object second) { return new StringBuilder(String.valueOf(first)).append(second); }

    public static StringBuilder concatToBuilder(Object first, Object second) { return new StringBuilder(String.valueOf(first)).append(second); }

    public static StringBuilder createBuilder(String text) { return new StringBuilder(text); }

    public static StringBuilder create(String text) { return new StringBuilder(text); }

    /**
     * This throws NoSuchElementException on an empty string. Together with stripMarker, it splits
     * "12x" into 'x' and "12".
     */
    public static char markerChar(String text) { return StringsKt.last(text); }

    /**
     * An empty string gives an empty result rather than an error.
     */
    public static String stripMarker(String text) { return StringsKt.dropLast(text, 1); }

    public static Object validate(Object value) { return Objects.requireNonNull(value); }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity. The store is shared by all of that activity's fragments.
     */
    public static ViewModelStore requireStore(Fragment fragment, String what) { return fragment.requireActivity().getViewModelStore(); }

    public static ViewModelStore getViewModelStoreOf(Fragment fragment, String what) { return fragment.requireActivity().getViewModelStore(); }

    public static ViewModelStore activityViewModelStore(Fragment fragment, String what) { return fragment.requireActivity().getViewModelStore(); }

    /**
     * This has the same attachment rule as requireStore.
     */
    public static ViewModelProvider.Factory requireFactory(Fragment fragment, String what) { return fragment.requireActivity().getDefaultViewModelProviderFactory(); }

    public static ViewModelProvider.Factory getDefaultViewModelFactory(Fragment fragment, String what) { return fragment.requireActivity().getDefaultViewModelProviderFactory(); }

    public static ViewModelProvider.Factory activityViewModelFactory(Fragment fragment, String what) { return fragment.requireActivity().getDefaultViewModelProviderFactory(); }
}
