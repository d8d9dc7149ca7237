package z5

import android.os.Bundle
import androidx.navigation.NavDirections

/** androidx.navigation.NavDirections under its shrunk name: a = arguments, b = actionId. */
interface b0_2 : NavDirections {
    fun a(): Bundle

    fun b(): Int

    override val arguments: Bundle
        get() = a()
}
