/*
 * Loads the model through Glide on the IO dispatcher and returns a painter that shows the bitmap
 * once it arrives. Until then, or after a failure, it shows the placeholder resource, or a
 * transparent color when the placeholder is 0.
 */
package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A painter for a remote image, loaded through Glide off the main thread: the placeholder (or
 * nothing) shows until the image arrives or when it can't be loaded.
 */
@Composable
fun rememberAsyncImagePainter(model: Any?, placeholder: Int = 0, circleCrop: Boolean = false): Painter {
    val context = LocalContext.current
    // Keying on model resets the bitmap to null whenever the model changes, so an earlier image
    // never shows for a new model.
    var image by remember(model) { mutableStateOf<ImageBitmap?>(null) }
    LaunchedEffect(model) {
        // submit().get() blocks until Glide finishes, so it runs off the main thread.
        image = withContext(Dispatchers.IO) {
            // Any load error becomes null, which keeps the fallback painter in place.
            runCatching {
                val request = Glide.with(context).asBitmap().load(model)
                (if (circleCrop) request.circleCrop() else request).submit().get().asImageBitmap()
            }.getOrNull()
        }
    }
    return image?.let { BitmapPainter(it) }
        ?: if (placeholder != 0) painterResource(placeholder) else ColorPainter(Color.Transparent)
}
