package app.vellalix.codec

import android.content.Context
import app.config.VaptSyncService
import app.eventmodels.ContactCreated
import app.executor.MultipartBuilder
import app.followups.FollowUp
import app.followups.FollowUpType
import contact.CreateContact
import dagger.hilt.EntryPoints
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.providers.BearerAuthConfig
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.handleCoroutineException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import models.ContactCreationResponse
import models.UrisResponse
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

/**
 * More of the app's merged helpers (the same class is also named jc.z0_2): coroutine launching and
 * contexts, serializers, rounding, Hilt entry points, follow-up reminders, contact creation and
 * file upload.
 */
object z0_2 {

    @JvmStatic
    fun m1(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        AbstractDecoder.createCoroutineWithDefaults(scope, context, start, block, defaults)

    @JvmStatic
    fun <T : Any> c1(serializer: KSerializer<T>): dn.b_2<T?> = dn.ServedSerializer(serializer.nullable)

    @JvmStatic
    fun <T : Any> getNullable(serializer: KSerializer<T>): dn.b_2<T?> = dn.ServedSerializer(serializer.nullable)

    @JvmStatic
    fun <T> k0(serializer: KSerializer<T>): dn.b_2<List<T>> = dn.ServedSerializer(ListSerializer(serializer))

    @JvmStatic
    fun a1(): Context = AbstractDecoder.getAppContext()

    @JvmStatic
    fun b1(resId: Int): String = AbstractDecoder.getAppString(resId)

    @JvmStatic
    fun E1(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun D1(value: Double): Int = value.roundToInt()

    @JvmStatic
    fun q1(millis: Long): String = AbstractDecoder.formatTimestamp(millis)

    @JvmStatic
    fun m0(): CompletableJob = SupervisorJob()

    @JvmStatic
    fun w1(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    /** Hands an exception that no one else handles to the context's handler. */
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    @JvmStatic
    fun g1(context: CoroutineContext, exception: Throwable) = handleCoroutineException(context, exception)

    /** A Hilt entry point of the component the owner holds. */
    @JvmStatic
    fun <T> U0(entryPoint: Class<T>, owner: Any): T = EntryPoints.get(owner, entryPoint)

    /** Guava's check that an expected size is not negative. */
    @JvmStatic
    fun x0(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }

    @JvmStatic
    fun <T> n1(mode: LazyThreadSafetyMode, initializer: () -> T): lazy.NavProviderSource<T> = AbstractDecoder.createStrategy(mode, initializer)

    @JvmStatic
    fun p0(auth: AuthConfig, configure: BearerAuthConfig.() -> Unit) = AbstractDecoder.installAuthConfig(auth, configure)

    /** Cancels a follow-up's reminder alarm. */
    @JvmStatic
    fun U1(context: Context, followUp: FollowUp) = AbstractDecoder.cancelFollowUpAlarm(context, followUp)

    /** Lets the user pick when to be reminded about the contact again (a lead's follow-up). */
    @JvmStatic
    fun C1(context: Context, vapt: VaptSyncService, time: Long, contactId: String, name: String, completion: () -> Unit) =
        AbstractDecoder.showFollowUpDatePicker(context, vapt, contactId, name, time, FollowUpType.LEAD, completion)

    /**
     * Creates the contact on the server, keeps the server's copy on the phone, where the engage
     * screen reads it, and announces it to the lists (ContactCreated); the reply is its id. The
     * avatar travels as the uploaded file's URI in the contact, so the local file's path isn't sent.
     */
    @JvmStatic
    suspend fun G0(vapt: VaptSyncService, contact: CreateContact, avatarPath: String?): String =
        (AbstractDecoder.callApi<ContactCreationResponse>(vapt) {
            method = HttpMethod.Post
            url(vapt.config.contactsBaseUrl + "/contact/create")
            contentType(ContentType.Application.Json)
            setBody(contact)
        }.result as ContactCreationResponse).contactId.also { vapt.onResult(ContactCreated(viewmodel.ContactFetch.fetchContact(vapt, it))) }

    @JvmStatic
    suspend fun V1(vapt: VaptSyncService, url: String, files: MultipartBuilder): UrisResponse =
        AbstractDecoder.uploadMultipart(vapt, url, files)
}
