/*
 * Stores Campaign's language-keyed content holders as a plain list of holders, dropping the map
 * keys on write and rebuilding them from each holder's language on read.
 */
package app.campaigns2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Writes the language-keyed holders as a plain list and keys them by language again when reading.
public final class CulturalHolderMapSerializer implements KSerializer {
    public static final CulturalHolderMapSerializer instance = new CulturalHolderMapSerializer();
    /**
     * Both static serializers are built once; descriptor is the list descriptor, so the encoded
     * form is the same as a plain list of holders.
     */
    public static final KSerializer valueSerializer = CampaignCulturalHolder.Companion.serializer();
    public static final ArrayListSerializer listSerializer = new ArrayListSerializer(valueSerializer);
    public static final SerialDescriptor descriptor = listSerializer.getDescriptor();

    @Override
    public void serialize(Encoder encoder, Object value) {
        Map<String, CampaignCulturalHolder> map = (Map<String, CampaignCulturalHolder>) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(map, "value");

        // The map's values are copied to a list in the map's iteration order. Keys are not
        // written, so a key that differs from its holder's language is lost.
        List list = CollectionsKt.toList(map.values());
        listSerializer.serialize(encoder, list);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        // An empty list decodes to an empty map, and two holders with the same language leave only
        // the later one.
        HashMap map = new HashMap<>();

        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }

            // Each element is decoded at the index the decoder reports, with no previous value to
            // merge into.
            CampaignCulturalHolder item = (CampaignCulturalHolder) compositeDecoder.decodeSerializableElement(serialDescriptor, index, valueSerializer, null);
            map.put(item.language, item);
        }

        compositeDecoder.endStructure(serialDescriptor);
        return map;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
