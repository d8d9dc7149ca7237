/*
 * Returns the shared ContactChangeAddressSerializer instance for this type.
 */
package app.apicalls;

public final class ContactChangeAddressCompanion { public dn.b_2 serializer() { return ContactChangeAddressSerializer.INSTANCE; } }
