package lazy;

import kotlin.LazyThreadSafetyMode;

/** kotlin.LazyThreadSafetyMode under this name: its constants are the stdlib's. */
public class LazyMode {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;
}
