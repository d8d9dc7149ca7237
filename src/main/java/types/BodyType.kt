package types

import io.ktor.util.reflect.TypeInfo
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** Ktor's TypeInfo (a body's type) under the name the merged calls use. */
typealias BodyType = TypeInfo

@Suppress("UNUSED_PARAMETER")
fun BodyType(javaType: Type, kClass: KClass<*>, kType: KType?): TypeInfo = TypeInfo(kClass, kType)
