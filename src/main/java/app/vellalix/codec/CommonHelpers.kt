package app.vellalix.codec

import app.config.VaptSyncService
import kotlinx.serialization.KSerializer

/** More of the merged helpers under another name: each member hands on to z0_2 or e_2. */
object CommonHelpers {
    @JvmStatic
    fun <T : Any> nullableSerializer(serializer: KSerializer<T>): dn.b_2<T?> = z0_2.c1(serializer)

    /** Turns broadcast notifications off. */
    @JvmStatic
    suspend fun muteNotifications(vapt: VaptSyncService): Boolean = com.bumptech.glide.e_2.y0(vapt)
}
