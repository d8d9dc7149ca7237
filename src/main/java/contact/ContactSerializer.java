package contact;

import dn.KSerializer;
import dn.UnknownFieldException;
import app.classpath.SerialDescriptor;
import fn.CompositeDecoder;
import fn.CompositeEncoder;
import fn.Decoder;
import fn.Encoder;
import gn.GeneratedSerializer;
import gn.PluginGeneratedSerialDescriptor;
import gn.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import datamodels.samples.LongStringSerializer;

import java.util.List;

/**
 * Serializer for Contact. Element indices 0 to 12 are fixed by the descriptor. They must match the
 * order in childSerializers, serialize, deserialize and the seen-bit constructor of Contact, or
 * fields land in the wrong slot.
 */
public final class ContactSerializer implements GeneratedSerializer {
  public static final ContactSerializer instance = new ContactSerializer();

  public static final PluginGeneratedSerialDescriptor descriptor;

  static {
    // The element count 13 must equal the number of addElement calls below. Only contactId is
    // marked required (false); every other element may be absent from the input.
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.contact.Contact", instance, 13);
    serialDescriptor.addElement("contactId", false);
    serialDescriptor.addElement("trackingCode", true);
    serialDescriptor.addElement("givenName", true);
    serialDescriptor.addElement("familyName", true);
    serialDescriptor.addElement("email", true);
    serialDescriptor.addElement("avatarUri", true);
    serialDescriptor.addElement("phoneNumber", true);
    serialDescriptor.addElement("address", true);
    serialDescriptor.addElement("source", true);
    serialDescriptor.addElement("status", true);
    serialDescriptor.addElement("dateCreated", true);
    serialDescriptor.addElement("updatedAt", true);
    serialDescriptor.addElement("customClaims", true);
    descriptor = serialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Index 12 reuses the list serializer held by Contact, so encoding and decoding customClaims
    // go through the same instance.
    KSerializer[] serializers = Contact.childSerializers;
    // Array positions follow descriptor indices. Every optional element except the two timestamps
    // is wrapped as nullable, matching the null defaults Contact applies.
    return new KSerializer[] {
        StringSerializer.INSTANCE,
        builtins.BuiltinHelpers.nullable(StringSerializer.INSTANCE),
        builtins.BuiltinHelpers.nullable(StringSerializer.INSTANCE),
        builtins.BuiltinHelpers.nullable(StringSerializer.INSTANCE),
        builtins.BuiltinHelpers.nullable(StringSerializer.INSTANCE),
        builtins.BuiltinHelpers.nullable(StringSerializer.INSTANCE),
        builtins.BuiltinHelpers.nullable(StringSerializer.INSTANCE),
        builtins.BuiltinHelpers.nullable(AddressSerializer.INSTANCE),
        builtins.BuiltinHelpers.nullable(StringSerializer.INSTANCE),
        builtins.BuiltinHelpers.nullable(StatusSerializer.instance),
        LongStringSerializer.INSTANCE,
        LongStringSerializer.INSTANCE,
        builtins.BuiltinHelpers.nullable(serializers[12])
    };
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return y3.y_2.EMPTY_SERIALIZER_ARRAY;
  }

  @Override
  public final void serialize(Encoder encoder, Object o) {
    Contact value = (Contact) o;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    PluginGeneratedSerialDescriptor plugindescriptor = descriptor;
    CompositeEncoder structencoder = encoder.beginStructure(plugindescriptor);
    // contactId is required, so it is written unconditionally.
    structencoder.s(0, value.contactId, plugindescriptor);
    // Optional elements are written when defaults are encoded or the value differs from its default.
    if (structencoder.r(plugindescriptor) || value.trackingCode != null)
      structencoder.encodeNullableSerializableElement(plugindescriptor, 1, StringSerializer.INSTANCE, value.trackingCode);
    if (structencoder.r(plugindescriptor) || value.givenName != null)
      structencoder.encodeNullableSerializableElement(plugindescriptor, 2, StringSerializer.INSTANCE, value.givenName);
    if (structencoder.r(plugindescriptor) || value.familyName != null)
      structencoder.encodeNullableSerializableElement(plugindescriptor, 3, StringSerializer.INSTANCE, value.familyName);
    if (structencoder.r(plugindescriptor) || value.email != null)
      structencoder.encodeNullableSerializableElement(plugindescriptor, 4, StringSerializer.INSTANCE, value.email);
    if (structencoder.r(plugindescriptor) || value.avatarUri != null)
      structencoder.encodeNullableSerializableElement(plugindescriptor, 5, StringSerializer.INSTANCE, value.avatarUri);
    if (structencoder.r(plugindescriptor) || value.phoneNumber != null)
      structencoder.encodeNullableSerializableElement(plugindescriptor, 6, StringSerializer.INSTANCE, value.phoneNumber);
    if (structencoder.r(plugindescriptor) || value.address != null)
      structencoder.encodeNullableSerializableElement(plugindescriptor, 7, AddressSerializer.INSTANCE, value.address);
    if (structencoder.r(plugindescriptor) || value.source != null)
      structencoder.encodeNullableSerializableElement(plugindescriptor, 8, StringSerializer.INSTANCE, value.source);
    if (structencoder.r(plugindescriptor) || value.status != null)
      structencoder.encodeNullableSerializableElement(plugindescriptor, 9, StatusSerializer.instance, value.status);
    // The timestamps are primitive longs defaulting to 0L rather than null, so they are compared
    // against zero.
    if (structencoder.r(plugindescriptor) || value.dateCreated != 0L)
      structencoder.encodeSerializableElement(plugindescriptor, 10, LongStringSerializer.INSTANCE, Long.valueOf(value.dateCreated));
    if (structencoder.r(plugindescriptor) || value.updatedAt != 0L)
      structencoder.encodeSerializableElement(plugindescriptor, 11, LongStringSerializer.INSTANCE, Long.valueOf(value.updatedAt));
    if (structencoder.r(plugindescriptor) || value.customClaims != null)
      structencoder.encodeNullableSerializableElement(plugindescriptor, 12, Contact.childSerializers[12], value.customClaims);
    structencoder.endStructure(plugindescriptor);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    PluginGeneratedSerialDescriptor plugindescriptor = descriptor;
    CompositeDecoder compositedecoder = decoder.beginStructure(plugindescriptor);
    KSerializer[] serializers = Contact.childSerializers;
    // The result is ignored; the loop below accepts elements in whatever order decodeElementIndex
    // reports them.
    compositedecoder.decodeSequentially();
    // Locals start at the same defaults Contact applies for absent elements and are passed as the
    // previous value to each decode call.
    String contactId = null;
    long dateCreated = 0L;
    long updatedAt = 0L;
    String givenName = null;
    String familyName = null;
    String email = null;
    String avatarUri = null;
    String phoneNumber = null;
    Address address = null;
    String source = null;
    Status status = null;
    String trackingCode = null;
    List customClaims = null;
    boolean flag = true;
    // i collects bit n for element index n. For example, contactId and email give 0x1 | 0x10 =
    // 0x11. Contact's seen-bit constructor uses it to fill defaults and reject a missing
    // contactId.
    int i = 0;
    while (flag) {
      int j = compositedecoder.decodeElementIndex(plugindescriptor);
      switch (j) {
        case 0:
          contactId = compositedecoder.decodeStringElement(plugindescriptor, 0);
          i |= 0x1;
          continue;
        case 1:
          trackingCode = (String)compositedecoder.decodeNullableSerializableElement(plugindescriptor, 1, StringSerializer.INSTANCE, trackingCode);
          i |= 0x2;
          continue;
        case 2:
          givenName = (String)compositedecoder.decodeNullableSerializableElement(plugindescriptor, 2, StringSerializer.INSTANCE, givenName);
          i |= 0x4;
          continue;
        case 3:
          familyName = (String)compositedecoder.decodeNullableSerializableElement(plugindescriptor, 3, StringSerializer.INSTANCE, familyName);
          i |= 0x8;
          continue;
        case 4:
          email = (String)compositedecoder.decodeNullableSerializableElement(plugindescriptor, 4, StringSerializer.INSTANCE, email);
          i |= 0x10;
          continue;
        case 5:
          avatarUri = (String)compositedecoder.decodeNullableSerializableElement(plugindescriptor, 5, StringSerializer.INSTANCE, avatarUri);
          i |= 0x20;
          continue;
        case 6:
          phoneNumber = (String)compositedecoder.decodeNullableSerializableElement(plugindescriptor, 6, StringSerializer.INSTANCE, phoneNumber);
          i |= 0x40;
          continue;
        case 7:
          address = (Address)compositedecoder.decodeNullableSerializableElement(plugindescriptor, 7, AddressSerializer.INSTANCE, address);
          i |= 0x80;
          continue;
        case 8:
          source = (String)compositedecoder.decodeNullableSerializableElement(plugindescriptor, 8, StringSerializer.INSTANCE, source);
          i |= 0x100;
          continue;
        case 9:
          status = (Status)compositedecoder.decodeNullableSerializableElement(plugindescriptor, 9, StatusSerializer.instance, status);
          i |= 0x200;
          continue;
        case 10:
          dateCreated = ((Number)compositedecoder.decodeSerializableElement(plugindescriptor, 10, LongStringSerializer.INSTANCE, Long.valueOf(dateCreated))).longValue();
          i |= 0x400;
          continue;
        case 11:
          updatedAt = ((Number)compositedecoder.decodeSerializableElement(plugindescriptor, 11, LongStringSerializer.INSTANCE, Long.valueOf(updatedAt))).longValue();
          i |= 0x800;
          continue;
        case 12:
          customClaims = (List)compositedecoder.decodeNullableSerializableElement(plugindescriptor, 12, serializers[12], customClaims);
          i |= 0x1000;
          continue;
        // -1 ends the structure; any other index not listed reaches the UnknownFieldException
        // below.
        case -1:
          flag = false;
          continue;
      } 
      throw new UnknownFieldException(j);
    } 
    compositedecoder.endStructure(plugindescriptor);
    // The seen bits go first; a missing contactId is reported from inside this constructor, not
    // here.
    return new Contact(i, contactId, trackingCode, givenName, familyName, email, avatarUri, phoneNumber, address, source, status, dateCreated, updatedAt, customClaims);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

    /** The instance, under the name some callers use. */
    public static final ContactSerializer INSTANCE = instance;
}
