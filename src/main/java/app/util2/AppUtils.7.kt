package app.util2

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.opengl.GLES20
import android.opengl.GLU
import android.os.Build
import android.util.Log
import android.view.WindowManager
import android.widget.PopupWindow
import com.vellalix.R
import java.io.Closeable
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.typeOf
import app.codec.TextFormats
import app.datamodels.BroadcastFilters
import app.datamodels.ApiResponse
import app.datamodels.MuteNotificationRequest
import app.datamodels.MuteNotificationResponse
import app.apicalls.StoryRescheduleRequest
import app.dispatch2.DispatchingLambda
import app.executor.AppExecutors
import app.config.VaptSyncService
import app.subscription.Subscription
import app.executor.DiscoveryConfig
import app.config.DefaultConfigData
import app.claims.SerializerHolder
import app.results.ApiResult
import app.database.DatabaseProvider
import app.usecase.LoginUseCase
import app.auth2.PasswordResetUseCase
import app.usecase.RegisterUseCase
import app.auth2.SignInUseCase

abstract class AppUtils : fn.d_2, fn.b_2 {

    companion object {

        // Cached lookups for hidden PopupWindow members used by the overlap-anchor and layout-type compat shims.
        @JvmField
        var initialized = false
        @JvmField
        var reflectedField: Field? = null
        @JvmField
        var fieldLookupFailed = false
        @JvmField
        var reflectedMethod: Method? = null

        @JvmField
        var cachedConfig: DefaultConfigData? = null

        // Posts a story reschedule request and returns the Boolean payload of the response.
        // An unreadable body is reported and replaced by a generic error; 5xx responses are
        // reported together with the request and response details before failing.
        @JvmStatic
        suspend fun buildPermissionDialog(
            v: VaptSyncService,
            id: String,
            startPhpTimestamp: Long,
            endPhpTimestamp: Long?,
        ): Boolean {
            val body = StoryRescheduleRequest(
                id,
                TextFormats.formatTimestamp(startPhpTimestamp),
                endPhpTimestamp?.let { TextFormats.formatTimestamp(it) }
            )
            val client = v.httpClient()
            val requestBuilder = com.google.android.material.datepicker.f_2.q(
                (v.discoverService() as DiscoveryConfig).discovery.discovery.per.payVerifyUrl
            )
            lj.c0_2.A(requestBuilder, ik.d_2.a)
            // A body that is a kk.f_2 is attached as it is; any other body is attached with its
            // StoryRescheduleRequest type so it can be serialized.
            if ((body as Any) is kk.f_2) {
                requestBuilder.d = body
                requestBuilder.b(null)
            } else {
                requestBuilder.d = body
                val bodyType = typeOf<StoryRescheduleRequest>()
                com.google.android.material.datepicker.f_2.C(
                    qm.r.C(bodyType, false),
                    StoryRescheduleRequest::class,
                    bodyType,
                    requestBuilder
                )
            }
            val response = com.google.android.material.datepicker.f_2.r(
                requestBuilder,
                ik.u_2.c,
                requestBuilder,
                client
            ).b()

            // The body is parsed before the status is checked, so an error response whose body
            // can't be parsed ends with the generic message, not the server's.
            val apiResponse = try {
                val call = response.l()
                val dataType = typeOf<ApiResponse<Boolean>>()
                call.a(tk.a_2(qm.r.C(dataType, false), ApiResponse::class, dataType)) as ApiResponse<Boolean>
            } catch (e: Throwable) {
                dc.d_2.a().b(e)
                throw Throwable(TextFormats.getString(R.string.Something_went_wrong))
            }

            val statusCode = response.e().a
            if (statusCode in 400..599) {
                // Only 5xx responses are reported with the status, URL, request body and response
                // body; 4xx responses just fail with the server message.
                if (response.e().a > 499) {
                    val report = ae.a_2.l("Status Code: \r\n")
                    val requestContent = k9.y_2.v(
                        report,
                        response.e().a,
                        "\r\nRequest Url: \r\n",
                        response,
                        "\r\nRequest Body: \r\n"
                    )
                    val textContent = requestContent as? kk.k_2
                    val responseCall = com.google.android.material.datepicker.f_2.y(
                        report,
                        textContent?.a,
                        "\r\nResponse Body: \r\n",
                        response
                    )
                    val textType = typeOf<String>()
                    report.append(responseCall.a(tk.a_2(qm.r.C(textType, false), String::class, textType)) as String)
                    dc.d_2.a().b(Throwable(report.toString()))
                }
                throw Throwable(apiResponse.message ?: TextFormats.getString(R.string.Something_went_wrong))
            }
            return apiResponse.payload() as Boolean
        }

        @JvmStatic
        fun enforceNotNegative(value: Int) {
            // Zero is allowed; only values below zero throw.
            if (value < 0) throw IllegalArgumentException()
        }

        @JvmStatic
        fun openEmailDraft(context: Context, email: String) {
            val intent = Intent(Intent.ACTION_SEND)
            // This MIME type keeps the chooser to apps that handle email messages.
            intent.type = "message/rfc822"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.Send_Email)))
        }

        @JvmStatic
        @Throws(b4.i_2::class)
        fun checkGlErrors() {
            val sb = StringBuilder()
            var firstError = true
            // glGetError returns one recorded error per call, so it is read until GL_NO_ERROR to
            // clear every pending error and report them all together.
            while (true) {
                var error = GLES20.glGetError()
                if (error == GLES20.GL_NO_ERROR) {
                    break
                }
                if (!firstError) {
                    sb.append('\n')
                } else {
                    firstError = false
                }
                var errorMsg = GLU.gluErrorString(error)
                if (errorMsg == null) {
                    // Codes that gluErrorString cannot name are shown in hex, as "glError: error
                    // code: 0x" followed by the code.
                    errorMsg = "error code: 0x" + Integer.toHexString(error)
                }
                sb.append("glError: ").append(errorMsg)
            }
            // Throws only when at least one error was read; the message has one "glError: ..."
            // line per error.
            if (!firstError) {
                throw b4.i_2(sb.toString())
            }
        }

        @JvmStatic
        fun setDialogButtonColors(context: Context, dialog: f.k_2) {
            // Buttons are only styled while the dialog is showing; both negative and positive
            // buttons get the brand color when present.
            if (dialog.isShowing) {
                val color = s2.l_2.getColor(context, R.color.main_brand_color)
                val negative = dialog.g(DialogInterface.BUTTON_NEGATIVE)
                if (negative != null) {
                    negative.setTextColor(color)
                }
                val positive = dialog.g(DialogInterface.BUTTON_POSITIVE)
                if (positive != null) {
                    positive.setTextColor(color)
                }
            }
        }

        @JvmStatic
        @Throws(b4.i_2::class)
        fun checkArgument2(message: String, expression: Boolean) {
            if (!expression) throw b4.i_2(message)
        }

        @JvmStatic
        fun setOverlapAnchor(popup: PopupWindow, overlapAnchor: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                g3.o_2.c(popup, overlapAnchor)
                return
            }

            // Below M the hidden mOverlapAnchor field is written by reflection; if it can't be
            // found or written, the popup keeps its default and only a log line records it.
            if (!fieldLookupFailed) {
                try {
                    reflectedField = PopupWindow::class.java.getDeclaredField("mOverlapAnchor")
                    reflectedField!!.isAccessible = true
                } catch (e: NoSuchFieldException) {
                    Log.i("PopupWindowCompatApi21",
                        "Could not fetch mOverlapAnchor field from PopupWindow", e)
                }
                // Set after the first attempt whether or not the field was found, so the
                // reflective lookup runs at most once per process and a missing field is not
                // searched for again.
                fieldLookupFailed = true
            }

            val field = reflectedField
            if (field != null) {
                try {
                    field.set(popup, overlapAnchor)
                } catch (e: IllegalAccessException) {
                    Log.i("PopupWindowCompatApi21",
                        "Could not set overlap anchor field in PopupWindow", e)
                }
            }
        }

        @JvmStatic
        fun checkPolymorphicKind(kind: en.n_2) {
            // Enum and primitive kinds are rejected first, each with its own message, before any
            // polymorphic kind.
            if (kind is en.m_2) {
                throw IllegalStateException(
                    "Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead"
                )
            }
            if (kind is en.f_2) {
                throw IllegalStateException(
                    "Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead"
                )
            }
            if (kind is en.d_2) {
                throw IllegalStateException("Actual serializer for polymorphic cannot be polymorphic itself")
            }
        }

        @JvmStatic
        fun setWindowLayoutType(popup: PopupWindow, layoutType: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                g3.o_2.d(popup, layoutType)
                return
            }

            // Below M the hidden setWindowLayoutType method is looked up once by reflection; any
            // failure to find or invoke it is ignored.
            if (!initialized) {
                try {
                    reflectedMethod = PopupWindow::class.java.getDeclaredMethod(
                        "setWindowLayoutType",
                        Int::class.javaPrimitiveType
                    )
                    reflectedMethod!!.isAccessible = true
                } catch (e: Exception) {
                    // Method not available on this device
                }
                // Marked after the first attempt even when the lookup threw, so later calls reuse
                // the cached method or skip straight to doing nothing.
                initialized = true
            }

            val method = reflectedMethod
            if (method != null) {
                try {
                    method.invoke(popup, layoutType)
                } catch (e: Exception) {
                    // Failures are ignored.
                }
            }
        }

        @JvmStatic
        fun requireNotNull(reference: Any?, message: String) {
            if (reference == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun showProgressDialog(images: List<*>, context: Context, requestData: BroadcastFilters, callback: DispatchingLambda) {
            val dialog = Dialog(context, R.style.Widget_App_AlertDialogStyle)
            dialog.setContentView(R.layout.dialog_progress)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // The dialog cannot be closed by back press or an outside touch; it is handed to the
            // background task along with the other arguments.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            // Shown on the calling thread before the work is queued, so it is visible while the
            // task runs on jobExecutor.
            dialog.show()

            AppExecutors.jobExecutor.execute(h4.a0_2(images, context, requestData, dialog, callback, 4))
        }

        @JvmStatic
        fun getDiscriminator(descriptor: en.g_2, json: hn.c_2): String {
            // The first hn.i_2 annotation on the descriptor wins; without one the discriminator
            // set in the json configuration is used.
            for (annotation in descriptor.d()) {
                if (annotation is hn.i_2) {
                    return annotation.discriminator
                }
            }
            return json.a.j
        }

        @JvmStatic
        suspend fun syncPreferenceEntries(v: VaptSyncService, subscription: Subscription) {
            val cache = v.vaptUserDatabase
            // No database or no stored result under code 19 both lead to an empty list.
            val decoded = cache?.let {
                val caches = (it as DatabaseProvider).apiResults.getApiResult(19)
                val enc = caches?.result
                if (enc != null) {
                    SerializerHolder.clientSerializer.a(y3.y_2.A(Subscription.serializer()), enc)
                } else {
                    null
                }
            } ?: emptyList()

            val currentEntries = decoded.map { user -> user.userId to user }

            // Keyed by userId; if the stored list repeats a userId, the later entry wins.
            val existing = HashMap(currentEntries.toMap())

            // Entries identical to the given subscription are kept; every other stored entry
            // is removed once the call for its type returns true.
            val iterator = existing.iterator()
            while (iterator.hasNext()) {
                val (userId, user) = iterator.next()
                // A stored entry for the same user with a different token is not kept here, and
                // may be removed before the new one is added.
                if (subscription.userId == userId && subscription.token == user.token) {
                    continue
                }
                val removable = when (user.type.ordinal) {
                    0 -> {
                        val router = v.router
                        RegisterUseCase(router.networkClient, router.settings).submitLogin(
                            user.userId,
                            user.token
                        )
                    }
                    1 -> {
                        val router = v.router
                        PasswordResetUseCase(router.networkClient, router.settings).submitPasswordReset(
                            user.userId,
                            user.token
                        )
                    }
                    else -> false
                }
                if (removable) {
                    iterator.remove()
                }
            }

            val isSuccess = when (subscription.type.ordinal) {
                0 -> {
                    val router = v.router
                    LoginUseCase(router.networkClient, router.settings).login(
                        subscription.userId,
                        subscription.token
                    )
                }
                1 -> {
                    val router = v.router
                    SignInUseCase(router.networkClient, router.settings).submitLogin(
                        subscription.userId,
                        subscription.token
                    )
                }
                else -> false
            }

            // Only store the given subscription when its call returned true.
            if (isSuccess) {
                existing[subscription.userId] = subscription
            }

            // Persist the resulting entries under result code 19.
            val vaptUserDatabase = v.vaptUserDatabase
            if (vaptUserDatabase != null) {
                val vtJson = SerializerHolder.clientSerializer.c(
                    y3.y_2.A(Subscription.serializer()),
                    ArrayList(existing.values)
                )
                val apiResult = ApiResult(0L, 19, vtJson)
                (vaptUserDatabase as DatabaseProvider).setApiResult(apiResult)
            }
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    // Only IOException is swallowed; other exceptions from close still propagate,
                    // and a null argument does nothing.
                    closeable.close()
                } catch (e: IOException) {
                    // Ignored.
                }
            }
        }

        @JvmStatic
        suspend fun fetchMuteStatus(vapt: VaptSyncService): MuteNotificationResponse? {
            val body = MuteNotificationRequest()
            val client = vapt.httpClient()
            val requestBuilder = com.google.android.material.datepicker.f_2.q(
                (vapt.discoverService() as DiscoveryConfig).discovery.notifications.endpoints.muteStatusUrl
            )
            lj.c0_2.A(requestBuilder, ik.d_2.a)
            if ((body as Any) is kk.f_2) {
                requestBuilder.d = body
                requestBuilder.b(null)
            } else {
                requestBuilder.d = body
                val bodyType = typeOf<MuteNotificationRequest>()
                com.google.android.material.datepicker.f_2.C(
                    qm.r.C(bodyType, false),
                    MuteNotificationRequest::class,
                    bodyType,
                    requestBuilder
                )
            }
            val response = com.google.android.material.datepicker.f_2.r(
                requestBuilder,
                ik.u_2.c,
                requestBuilder,
                client
            ).b()
            // No status check is made here, so a failed parse throws, and an error response can
            // still return the data field, which may be null.
            val call = response.l()
            val dataType = typeOf<ApiResponse<MuteNotificationResponse>>()
            val apiResponse = call.a(
                tk.a_2(qm.r.C(dataType, false), ApiResponse::class, dataType)
            ) as ApiResponse<MuteNotificationResponse>
            return apiResponse.data
        }

        @JvmStatic
        fun applyElement(modifier: u0.m_2, block: jm.f_2): u0.m_2 = modifier.K(u0.h_2(block))
    }
}
