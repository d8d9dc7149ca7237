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

/**
 * Serializer for Status with four required elements: translation, value, color and updatedAt.
 */
public final class StatusSerializer implements GeneratedSerializer {
  public static final StatusSerializer instance = new StatusSerializer();

  public static final PluginGeneratedSerialDescriptor descriptor;

  static {
    // Count 4 matches the four addElement calls. All are required, so serialize writes each one
    // unconditionally.
    PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.onebigsplash.vapt.datamodels.contact.Status", instance, 4);
    serialDescriptor.addElement("translation", false);
    serialDescriptor.addElement("value", false);
    serialDescriptor.addElement("color", false);
    serialDescriptor.addElement("updatedAt", false);
    descriptor = serialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[] {
        StringSerializer.INSTANCE,
        StringSerializer.INSTANCE,
        StringSerializer.INSTANCE,
        LongStringSerializer.INSTANCE
      };
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return y3.y_2.EMPTY_SERIALIZER_ARRAY;
  }

  @Override
  public final void serialize(Encoder encoder, Object o) {
    Status value = (Status) o;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    PluginGeneratedSerialDescriptor plugindescriptor = descriptor;
    CompositeEncoder structencoder = encoder.beginStructure(plugindescriptor);
    structencoder.s(0, value.translation, plugindescriptor);
    structencoder.s(1, value.value, plugindescriptor);
    structencoder.s(2, value.color, plugindescriptor);
    // updatedAt goes through LongStringSerializer, like the other timestamps in this package.
    structencoder.encodeSerializableElement(plugindescriptor, 3, LongStringSerializer.INSTANCE, Long.valueOf(value.updatedAt));
    structencoder.endStructure(plugindescriptor);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    PluginGeneratedSerialDescriptor plugindescriptor = descriptor;
    CompositeDecoder compositedecoder = decoder.beginStructure(plugindescriptor);
    // The result is ignored; elements are decoded in whatever order the input gives.
    compositedecoder.decodeSequentially();
    boolean flag = true;
    // i gets bit n for index n. All four present give 0xF, which is passed to the Status
    // constructor.
    int i = 0;
    String translation = null, value = null, color = null;
    long updatedAt = 0L;
    while (flag) {
      int j = compositedecoder.decodeElementIndex(plugindescriptor);
      switch (j) {
        case 0:
          translation = compositedecoder.decodeStringElement(plugindescriptor, 0);
          i |= 0x1;
          continue;
        case 1:
          value = compositedecoder.decodeStringElement(plugindescriptor, 1);
          i |= 0x2;
          continue;
        case 2:
          color = compositedecoder.decodeStringElement(plugindescriptor, 2);
          i |= 0x4;
          continue;
        case 3:
          updatedAt = ((Number)compositedecoder.decodeSerializableElement(plugindescriptor, 3, LongStringSerializer.INSTANCE, Long.valueOf(updatedAt))).longValue();
          i |= 0x8;
          continue;
        case -1:
          flag = false;
          continue;
      } 
      // Any index other than 0 to 3 or -1 ends decoding with UnknownFieldException.
      throw new UnknownFieldException(j);
    } 
    compositedecoder.endStructure(plugindescriptor);
    return new Status(i, translation, value, color, updatedAt);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

    /** The instance, under the name some callers use. */
    public static final StatusSerializer INSTANCE = instance;
}
