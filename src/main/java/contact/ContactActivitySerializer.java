package contact;

import app.database.RecordStatus;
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
import app.model.TextBody;
import app.model.TextSerializer;
import datamodels.samples.LongStringSerializer;

/**
 * Serializer for ContactActivity with nine elements. Indices must stay aligned across the
 * descriptor, childSerializers, serialize and deserialize.
 */
public final class ContactActivitySerializer implements GeneratedSerializer {
  public static final ContactActivitySerializer instance = new ContactActivitySerializer();

  public static final PluginGeneratedSerialDescriptor descriptor;

  static {
    // The first seven elements are required; only recordStatus and errorMessage may be absent.
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.contact.ContactActivity", instance, 9);
    serialDescriptor.addElement("activityId", false);
    serialDescriptor.addElement("contactId", false);
    serialDescriptor.addElement("body", false);
    serialDescriptor.addElement("sentDate", false);
    serialDescriptor.addElement("senderId", false);
    serialDescriptor.addElement("updatedAt", false);
    serialDescriptor.addElement("source", false);
    serialDescriptor.addElement("recordStatus", true);
    serialDescriptor.addElement("errorMessage", true);
    descriptor = serialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // recordStatus uses the serializer ContactActivity holds at index 7; the other slots are
    // supplied here.
    KSerializer[] serializers = ContactActivity.childSerializers;
    return new KSerializer[] {
        StringSerializer.INSTANCE,
        StringSerializer.INSTANCE,
        TextSerializer.INSTANCE,
        LongStringSerializer.INSTANCE,
        StringSerializer.INSTANCE,
        LongStringSerializer.INSTANCE,
        StringSerializer.INSTANCE,
        serializers[7],
        StringSerializer.INSTANCE
      };
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return y3.y_2.EMPTY_SERIALIZER_ARRAY;
  }

  @Override
  public final void serialize(Encoder encoder, Object o) {
    ContactActivity value = (ContactActivity) o;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    PluginGeneratedSerialDescriptor plugindescriptor = descriptor;
    CompositeEncoder structencoder = encoder.beginStructure(plugindescriptor);
    // The seven required elements are written unconditionally, in index order.
    structencoder.s(0, value.activityId, plugindescriptor);
    structencoder.s(1, value.contactId, plugindescriptor);
    structencoder.encodeSerializableElement(plugindescriptor, 2, TextSerializer.INSTANCE, value.body);
    structencoder.encodeSerializableElement(plugindescriptor, 3, LongStringSerializer.INSTANCE, Long.valueOf(value.sentDate));
    structencoder.s(4, value.senderId, plugindescriptor);
    structencoder.encodeSerializableElement(plugindescriptor, 5, LongStringSerializer.INSTANCE, Long.valueOf(value.updatedAt));
    structencoder.s(6, value.source, plugindescriptor);
    // Optional elements are written when defaults are encoded or the value differs from its default.
    if (structencoder.r(plugindescriptor) || value.status != RecordStatus.SAVED_ON_SERVER)
      structencoder.encodeSerializableElement(plugindescriptor, 7, ContactActivity.childSerializers[7], value.status); 
    // errorMessage is compared by value through Intrinsics.areEqual, not by reference.
    if (structencoder.r(plugindescriptor) || !Intrinsics.areEqual(value.note, ""))
      structencoder.s(8, value.note, plugindescriptor); 
    structencoder.endStructure(plugindescriptor);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    PluginGeneratedSerialDescriptor plugindescriptor = descriptor;
    CompositeDecoder compositedecoder = decoder.beginStructure(plugindescriptor);
    KSerializer[] serializers = ContactActivity.childSerializers;
    // The result is ignored; elements are accepted in any order.
    compositedecoder.decodeSequentially();
    boolean flag = true;
    // i gets bit n for index n. All seven required elements give 0x7F; the mask is passed to
    // ContactActivity's constructor.
    int i = 0;
    String activityId = null, contactId = null;
    TextBody body = null;
    long sentDate = 0L, updatedAt = 0L;
    String senderId = null;
    String source = null;
    // The optional fields stay null here when absent; the seen bits tell the constructor which
    // were read.
    RecordStatus recordStatus = null;
    String errorMessage = null;
    while (flag) {
      int j = compositedecoder.decodeElementIndex(plugindescriptor);
      switch (j) {
        case 0:
          activityId = compositedecoder.decodeStringElement(plugindescriptor, 0);
          i |= 0x1;
          continue;
        case 1:
          contactId = compositedecoder.decodeStringElement(plugindescriptor, 1);
          i |= 0x2;
          continue;
        case 2:
          body = (TextBody)compositedecoder.decodeSerializableElement(plugindescriptor, 2, TextSerializer.INSTANCE, body);
          i |= 0x4;
          continue;
        case 3:
          sentDate = ((Number)compositedecoder.decodeSerializableElement(plugindescriptor, 3, LongStringSerializer.INSTANCE, Long.valueOf(sentDate))).longValue();
          i |= 0x8;
          continue;
        case 4:
          senderId = compositedecoder.decodeStringElement(plugindescriptor, 4);
          i |= 0x10;
          continue;
        case 5:
          updatedAt = ((Number)compositedecoder.decodeSerializableElement(plugindescriptor, 5, LongStringSerializer.INSTANCE, Long.valueOf(updatedAt))).longValue();
          i |= 0x20;
          continue;
        case 6:
          source = compositedecoder.decodeStringElement(plugindescriptor, 6);
          i |= 0x40;
          continue;
        case 7:
          recordStatus = (RecordStatus)compositedecoder.decodeSerializableElement(plugindescriptor, 7, serializers[7], recordStatus);
          i |= 0x80;
          continue;
        case 8:
          errorMessage = compositedecoder.decodeStringElement(plugindescriptor, 8);
          i |= 0x100;
          continue;
        // -1 ends the structure; any other unlisted index throws UnknownFieldException.
        case -1:
          flag = false;
          continue;
      } 
      throw new UnknownFieldException(j);
    } 
    compositedecoder.endStructure(plugindescriptor);
    return new ContactActivity(i, activityId, contactId, body, sentDate, senderId, updatedAt, source, recordStatus, errorMessage);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

    /** The instance, under the name some callers use. */
    public static final ContactActivitySerializer INSTANCE = instance;
}
