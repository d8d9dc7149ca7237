/*
 * Shared singleton c_2 whose a() always yields 0L and whose toString reports EmptyContent.
 */
package app.content;

import kk.c_2;

public final class EmptyContent extends c_2 {
    public static final EmptyContent instance = new EmptyContent();

    @Override
    public final Long a() {
        return 0L;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}
