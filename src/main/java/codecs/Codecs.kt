package codecs

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** kotlinx-serialization's ListSerializer under the name the merged calls use. */
object Codecs {
    @JvmStatic fun <T> wrap(serializer: KSerializer<T>): KSerializer<List<T>> = ListSerializer(serializer)
}
