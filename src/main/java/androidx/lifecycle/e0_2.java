package androidx.lifecycle;

/** androidx.lifecycle.MutableLiveData under its shrunk name: g = postValue. */
public class e0_2<T> extends MutableLiveData<T> {
    public e0_2() {
        super();
    }

    public e0_2(T value) {
        super(value);
    }

    public void g(T value) { postValue(value); }
}
