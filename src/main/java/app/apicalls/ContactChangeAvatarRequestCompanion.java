/*
 * Returns the shared ContactChangeAvatarRequestSerializer instance, so every caller gets the same
 * object.
 */
package app.apicalls;

public final class ContactChangeAvatarRequestCompanion {
    public final dn.b_2 serializer() {
        return ContactChangeAvatarRequestSerializer.instance;
    }
}
