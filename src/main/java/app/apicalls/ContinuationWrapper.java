/*
 * Coroutine continuation for DeletedContactsApi.fetchDeletedContacts that keeps its owner, a label
 * and public fields that outlive a suspension. On resume it stores the value in input and
 * re-enters that method, passing itself.
 */
package app.apicalls;

public final class ContinuationWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DeletedContactsApi owner;
    public int label;
    public Object result;
    public Object first;
    public Object second;
    public Object input;

    public ContinuationWrapper(DeletedContactsApi owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.input = value;
        // Sign bit flags a resumed call
        this.label |= 0x80000000;
        return this.owner.fetchDeletedContacts(0, null, this);
    }
}
