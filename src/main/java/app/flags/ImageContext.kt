package app.flags

import android.content.Context
import android.content.ContextWrapper

/** android.content.ContextWrapper under this name: the context the country flags are drawn with. */
class ImageContext(base: Context?) : ContextWrapper(base)
