package helpers

import app.config.VaptSyncService
import kotlinx.serialization.KSerializer

/** The merged helper class app.helpers.AppUtils under this package's name. */
object AppUtils {
    @JvmField val emptyArray: Array<dn.b_2<*>> = app.helpers.AppUtils.emptyArray

    @JvmStatic
    suspend fun fetchProduct(vapt: VaptSyncService, productId: String) = app.util2.AppUtils.fetchProduct(vapt, productId)
}
