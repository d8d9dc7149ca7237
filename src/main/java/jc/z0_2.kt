/*
 * Each member passes its arguments, unchanged and in the same order, to the member of the same
 * name on app.vellalix.codec.z0_2 and returns that member's result as is. The object keeps no
 * state besides the reference to that target, and its calls need no order.
 */
package jc

import android.content.Context
import app.config.VaptSyncService
import app.executor.MultipartBuilder
import contact.CreateContact
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.providers.BearerAuthConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.serialization.KSerializer
import models.UrisResponse
import kotlin.coroutines.CoroutineContext

/** The merged helper class app.vellalix.codec.z0_2 under its other name: each member hands on to it. */
object z0_2 {
    /**
     * This reference is taken once, when this object is first used, and every member reaches its
     * target through it.
     */
    private val helpers = app.vellalix.codec.z0_2

    /**
     * JvmStatic lets Java callers write z0_2.m1(...) directly instead of going through the
     * object's INSTANCE field.
     */
    @JvmStatic
    fun m1(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        helpers.m1(scope, context, start, block, defaults)
    @JvmStatic fun <T : Any> c1(serializer: KSerializer<T>): dn.b_2<T?> = helpers.c1(serializer)
    @JvmStatic fun <T : Any> getNullable(serializer: KSerializer<T>): dn.b_2<T?> = helpers.getNullable(serializer)
    @JvmStatic fun <T> k0(serializer: KSerializer<T>): dn.b_2<List<T>> = helpers.k0(serializer)
    @JvmStatic fun b1(resId: Int): String = helpers.b1(resId)
    @JvmStatic fun D1(value: Double): Int = helpers.D1(value)
    @JvmStatic fun w1(first: CoroutineContext, second: CoroutineContext): CoroutineContext = helpers.w1(first, second)
    @JvmStatic fun g1(context: CoroutineContext, exception: Throwable) = helpers.g1(context, exception)
    @JvmStatic fun p0(auth: AuthConfig, configure: BearerAuthConfig.() -> Unit) = helpers.p0(auth, configure)
    @JvmStatic
    fun C1(context: Context, vapt: VaptSyncService, time: Long, contactId: String, name: String, completion: () -> Unit) =
        helpers.C1(context, vapt, time, contactId, name, completion)
    /**
     * G0 and V1 suspend the calling coroutine until the target returns, and Java sees each with an
     * extra trailing Continuation parameter.
     */
    @JvmStatic
    suspend fun G0(vapt: VaptSyncService, contact: CreateContact, avatarPath: String?): String = helpers.G0(vapt, contact, avatarPath)
    @JvmStatic
    suspend fun V1(vapt: VaptSyncService, url: String, files: MultipartBuilder): UrisResponse = helpers.V1(vapt, url, files)
}
