package wb;

import app.support2.BaseController;

import kotlinx.coroutines.channels.BufferOverflow;

/** A shrunk bag of library statics: f = MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) with its defaults mask. */
public final class a_2 {
    private a_2() {}

    public static <T> xm.e0_2<T> f(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int defaults) {
        return BaseController.createSharedFlow(replay, extraBufferCapacity, onBufferOverflow, defaults);
    }
}
