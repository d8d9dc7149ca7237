package app.utils

import app.config.VaptSyncService

/** The merged helper class app.util2.AppUtils under this package's name. */
object AppUtils {
    @JvmStatic
    suspend fun fetchProduct(vapt: VaptSyncService, productId: String) = app.util2.AppUtils.fetchProduct(vapt, productId)
}
