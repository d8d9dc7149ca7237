package net.renvanix

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.config.VaptSyncService
import app.datamodels.Capabilities
import app.vellalix.codec.AbstractDecoder
import broadcast.EditBroadcastMessage
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import models.BroadcastMessageIdResponse

/**
 * The app's activity and lifecycle helpers that the shrinker merged into one class, with the
 * user's capabilities, contact deletion and broadcast editing calls.
 */
object ActivityUtils {

    /** The owner's lifecycle-bound coroutine scope: LifecycleOwner.lifecycleScope. */
    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun lifecycleScopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun getScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun getActivity(fragment: Fragment): LifecycleCoroutineScope = fragment.lifecycleScope

    /** The activity a context stands for, through any wrappers around it. */
    @JvmStatic
    fun findActivity(context: Context): Activity {
        var current: Context = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        throw IllegalStateException("Context $context is not an Activity")
    }

    @JvmStatic
    fun unwrapActivity(context: Context): Activity = findActivity(context)

    @JvmStatic
    fun getActivity(context: Context): Activity = findActivity(context)

    /** What the signed-in user may see and do, as last loaded. */
    @JvmStatic
    fun getCapabilities(vapt: VaptSyncService): Capabilities? = vapt.currentUser

    /** Loads what the signed-in user may see and do. */
    @JvmStatic
    suspend fun fetchCapabilities(vapt: VaptSyncService): Capabilities =
        AbstractDecoder.callApi<Capabilities>(vapt) {
            method = HttpMethod.Get
            url(AbstractDecoder.discovery(vapt).vapt.v2.profileClaims)
        }.result as Capabilities

    @JvmStatic
    suspend fun loadCapabilities(vapt: VaptSyncService): Capabilities = fetchCapabilities(vapt)

    /** Deletes a contact on the server; true when it is gone. */
    @JvmStatic
    suspend fun deleteContact(vapt: VaptSyncService, contactId: String): Boolean =
        AbstractDecoder.callApi<String>(vapt) {
            method = HttpMethod.Delete
            url(vapt.config.contactsBaseUrl + "/contact/" + contactId)
        }.isSuccess

    /** Replaces a sent broadcast's content; the reply is the broadcast's id. */
    @JvmStatic
    suspend fun postBroadcastMessage(vapt: VaptSyncService, message: EditBroadcastMessage): String =
        (AbstractDecoder.callApi<BroadcastMessageIdResponse>(vapt) {
            method = HttpMethod.Post
            url(AbstractDecoder.discovery(vapt).chat.v1.broadcastEditLocalized)
            contentType(ContentType.Application.Json)
            setBody(message)
        }.result as BroadcastMessageIdResponse).id
}
