package xl;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** kotlin.collections.EmptyList under this name: the one empty, read-only list. */
public final class EmptyValues extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final EmptyValues INSTANCE = new EmptyValues();

    private EmptyValues() {}

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
