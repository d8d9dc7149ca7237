package app.apicalls;

/**
 * Suspended state for DeletedContactsApi.fetchDeletedContacts. It is tied to one owner, and
 * resumes that owner.
 */
public final class ContinuationWrapper extends cm.c_2 {
    public final DeletedContactsApi owner;
    public int label;
    public Object result;
    public Object first;
    public Object second;
    public Object input;

    public ContinuationWrapper(DeletedContactsApi owner, am.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the resumed value in input and re-enters fetchDeletedContacts on the same owner with
     * this object.
     */
    @Override
    public final Object q(Object value) {
        this.input = value;
        // Sign bit flags a resumed call
        this.label |= 0x80000000;
        return this.owner.fetchDeletedContacts(0, null, this);
    }
}
