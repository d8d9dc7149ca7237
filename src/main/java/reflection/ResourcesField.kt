package reflection

import java.lang.reflect.Field

/**
 * The "mResources" field of a context class: declared on the class itself or, failing that, on the nearest superclass
 * that declares it. Throws NoSuchFieldException when no class up the hierarchy has one.
 */
fun findResourcesField(clazz: Class<*>): Field =
    try {
        clazz.getDeclaredField("mResources")
    } catch (e: NoSuchFieldException) {
        findResourcesField(clazz.superclass ?: throw e)
    }
