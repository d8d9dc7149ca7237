package xl;

import java.util.List;

/** kotlin.collections.EmptyList under this package's name: see collections.EmptyList. */
public final class EmptyList {
    public static final List INSTANCE = collections.EmptyList.INSTANCE;

    private EmptyList() {}
}
