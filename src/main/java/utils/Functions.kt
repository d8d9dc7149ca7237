package utils

import app.config.VaptSyncService
import app.executor.MultipartBuilder
import app.vellalix.codec.AbstractDecoder
import models.UrisResponse

// The app's string and upload helpers under this package's name: each hands on to AbstractDecoder.

fun localizedString(resId: Int): String = AbstractDecoder.getAppString(resId)

suspend fun VaptSyncService.uploadMultipart(url: String, files: MultipartBuilder): UrisResponse =
    AbstractDecoder.uploadMultipart(this, url, files)
