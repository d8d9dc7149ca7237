package reflect

import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.javaType

/** kotlin-reflect's KType.javaType under the name the merged calls use. */
object TypeConversions {
    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun toJavaType(type: KType, forceWrapper: Boolean): Type = type.javaType
}
