/*
 * Creates views with a caller-chosen context by swapping, through reflection, the first slot of
 * LayoutInflater's private constructor-argument array during createView. The field lookup is lazy
 * and shared by all instances, and cloneInContext keeps this subclass.
 */
package app.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import java.lang.reflect.Field

class ConstructorArgsLayoutInflater(newContext :Context): LayoutInflater(newContext) {

    override fun cloneInContext(newContext: Context): LayoutInflater {
        return ConstructorArgsLayoutInflater(newContext)
    }

    // Puts the given context into the inflater's constructor arguments before creating the view
    @Throws(ClassNotFoundException::class, IllegalAccessException::class)
    public fun inflateView(name: String, viewContext: Context, attrs: AttributeSet): View? {
        // This is the inflater's own array, changed in place; slot 0 is the context handed to view
        // constructors.
        val constructorArgs = constructorArgsLazy.value.get(this) as Array<Any?>
        val previousContext = constructorArgs[0]
        constructorArgs[0] = viewContext
        constructorArgsLazy.value.set(this, constructorArgs)
        try {
            // With a null prefix, name must be a full class name.
            return createView(name, null, attrs);
        } finally {
            // Restoring in finally keeps later inflations on the previous context even when
            // createView throws.
            constructorArgs[0] = previousContext
        }
    }
    companion object {
        @JvmField
        val constructorArgsLazy :  Lazy<Field> = lazy(ConstructorArgsFieldProvider)

    }
}

/** Finds LayoutInflater's constructor-arguments field (mConstructorArgs) and opens it to reflection. */
object ConstructorArgsFieldProvider : () -> Field {
    override fun invoke(): Field =
        LayoutInflater::class.java.getDeclaredField("mConstructorArgs").apply { isAccessible = true }
}
