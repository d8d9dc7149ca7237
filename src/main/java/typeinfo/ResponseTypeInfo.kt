package typeinfo

import io.ktor.util.reflect.TypeInfo
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** Ktor's TypeInfo for a response body, in the form the merged calls build it. */
@Suppress("UNUSED_PARAMETER")
fun ResponseTypeInfo(javaType: Type, kClass: KClass<*>, kType: KType?): TypeInfo = TypeInfo(kClass, kType)
