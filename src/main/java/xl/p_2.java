package xl;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.EmptyList under its shrunk name: a = the stdlib's empty list. */
public final class p_2 {
    public static final List a = CollectionsKt.emptyList();

    private p_2() {}
}
