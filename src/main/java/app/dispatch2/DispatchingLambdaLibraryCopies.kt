package app.dispatch2

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager

import androidx.navigation.fragment.NavHostFragment

import com.vellalix.R
import com.vellalix.ui.TordeLixAdminActivity
import com.vellalix.ui.ComposeBroadcastActivity
import com.vellalix.ui.ContactCreateActivity
import com.vellalix.ui.CredentialsProviderActivity
import com.vellalix.ui.HighlightResultActivity
import com.vellalix.ui.MainActivity
import com.vellalix.ui.PhotoGalleryActivity
import com.vellalix.ui.SamplesActivity
import com.vellalix.ui.audiences.AudiencesListFragment
import com.vellalix.ui.campaigns.details.CampaignDetailsFragment
import com.vellalix.ui.campaigns.upsert.NorneDorContainerFragment
import com.vellalix.ui.fragments.ActionsFragment

import app.tordelix.AdBannerComposeCoroutine
import app.tordelix.AdBannerComposeFragment
import app.tordelix.AdBannerDetailsFragment
import app.analytics.Analytics
import app.broadcast.RecordAudioFragment
import app.bundles.BaseBundleHolder
import app.campaigns.CampaignAssetDownloader
import nornedor.NorneDorFragment
import app.contacts.ContactMessageType
import app.lambdas.FragmentLambda
import app.loggedusers.LoggedUsersBottomSheet
import app.ui.handlers.MainActivityObserver
import app.requests.RequestHolder
import app.startup.ComposeMessageFragment
import app.stories.StoryAssetDownloader
import app.stories.StoryDetailsFragment

import java.util.UUID

import kotlin.jvm.internal.Lambda

/**
 * Function without arguments that runs one of several unrelated actions, selected by [kind].
 */
/**
 * Kept out of the build: DispatchingLambda as it was decompiled. Its invoke cases (navigation host,
 * Ktor engine context, kotlinx-io packets, kotlinx-serialization polymorphic descriptors, Coil/media
 * helpers) are copies of what the served libraries hold; DispatchingLambda.kt keeps the app's actions.
 */
class DispatchingLambdaLibraryCopies(@JvmField val target: Any, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Unknown kinds fall to the last branch, so a wrong kind or target type fails with
     * ClassCastException rather than being ignored.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val fragment = target as NavHostFragment
                val context: Context = fragment.D()
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = z5.f0_2(context)

                // The shared lifecycle observer is moved from the previous parent to this fragment
                // so it is never registered on two lifecycles; when the parent is unchanged
                // nothing is re-added.
                if (fragment != navController.n) {
                    val previousParent = navController.n
                    val lifecycleObserver = navController.r_2
                    if (previousParent != null) {
                        previousParent.lifecycle?.c(lifecycleObserver)
                    }
                    navController.n = fragment
                    fragment.w0.a(lifecycleObserver)
                }

                val parentViewModelStore = fragment.t()
                val factory = z5.t_2.e
                if (navController.o != android.support.v4.media.session.l_2(
                        parentViewModelStore, factory, 0,
                    ).n(z5.t_2::class.java)
                ) {
                    // Swapping the store after entries exist would detach their saved state, so
                    // this throws IllegalStateException when the back stack is not empty.
                    check(navController.g.isEmpty()) { "ViewModelStore should be set before setGraph call" }
                    val storedOwner = android.support.v4.media.session.l_2(
                        parentViewModelStore, factory, 0,
                    ).n(
                        z5.t_2::class.java,
                    )
                    navController.o = storedOwner
                }

                val hostContext = fragment.k0()
                val childManager = fragment.C()
                val callback = NavHostHelper(hostContext, childManager)
                navController.u.a(callback)

                val hostContext2 = fragment.k0()
                val childManager2 = fragment.C()
                val containerId = fragment.e0
                // Both 0 and View.NO_ID mean no container id, and fall back to
                // R.id.nav_host_fragment_container.
                val resolvedId: Int = if (containerId == 0 || containerId == View.NO_ID) {
                    R.id.nav_host_fragment_container
                } else {
                    containerId
                }
                navController.u.a(
                    NavHostHelper2(
                        hostContext2,
                        childManager2,
                        resolvedId,
                    ),
                )

                val state = fragment.A0.b.a("android-support-nav:fragment:navControllerState")
                if (state != null) {
                    // The class loader is set before any parcelable is read so app-defined classes
                    // in the saved back stack can be resolved.
                    state.classLoader = context.classLoader
                    navController.d = state.getBundle("android-support-nav:controller:navigatorState")
                    navController.e = state.getParcelableArray("android-support-nav:controller:backStack")
                    val entries = navController.m
                    entries.clear()
                    val destIds = state.getIntArray("android-support-nav:controller:backStackDestIds")
                    val ids = state.getStringArrayList("android-support-nav:controller:backStackIds")
                    if (destIds != null && ids != null) {
                        // Destination ids and back stack ids are paired by index.
                        for ((i, destId) in destIds.withIndex()) {
                            navController.l.put(destId, ids[i])
                        }
                    }
                    val savedIds = state.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (savedIds != null) {
                        for (savedId in savedIds) {
                            val backStackKey = "android-support-nav:controller:backStackStates:$savedId"
                            val savedStates = state.getParcelableArray(backStackKey)
                            if (savedStates != null) {
                                val backStack = xl.j_2<z5.n_2>(savedStates.size)
                                val iterator = savedStates.iterator()
                                while (iterator.hasNext()) {
                                    val parcelable = iterator.next()
                                    backStack.addLast(parcelable as z5.n_2)
                                }
                                entries[savedId] = backStack
                            }
                        }
                    }
                    navController.f = state.getBoolean("android-support-nav:controller:deepLinkHandled")
                }

                // Registered after the restore above, so the next save writes the controller's
                // current state under the same key.
                fragment.A0.b.c(
                    "android-support-nav:fragment:navControllerState",
                    androidx.activity.f_2(navController, 3),
                )

                // A graph id saved in instance state takes precedence over the one in the
                // arguments bundle.
                val b = fragment.A0.b.a("android-support-nav:fragment:graphId")
                if (b != null) {
                    fragment.H0 = b.getInt("android-support-nav:fragment:graphId")
                }
                fragment.A0.b.c("android-support-nav:fragment:graphId", androidx.activity.f_2(fragment, 4))

                // 0 means no graph; if neither the saved id nor the arguments give one, no graph
                // is set here.
                val graphId = fragment.H0
                if (graphId != 0) {
                    navController.x(
                        (navController.B.value as z5.g0_2).b(graphId),
                        null,
                    )
                } else {
                    var startDestId = 0
                    var startDestArgs: Bundle? = null
                    val startBundle = fragment.N
                    if (startBundle != null) {
                        startDestId = startBundle.getInt("android-support-nav:fragment:graphId")
                        startDestArgs = startBundle.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    if (startDestId != 0) {
                        navController.x(
                            (navController.B.value as z5.g0_2).b(startDestId),
                            startDestArgs,
                        )
                    }
                }
                navController
            }

            1 -> {
                val lazyValue = (target as s6.l_2).Z
                lazyValue.value
            }

            2 -> {
                val helper = target as t6.f_2
                val bitmapOptions = BitmapFactory.Options()
                val request = helper.a
                val readCallback = t6.c_2(request.d())
                val bufferedSource = qm.r.w(readCallback)

                // First pass only reads the image bounds from a peeked copy of the source.
                bitmapOptions.inJustDecodeBounds = true
                // The bounds pass reads from a peeked copy so the bytes it consumes are still
                // available to the final decode.
                val sourcePeeker = qm.r.w(yn.y_2(bufferedSource))
                BitmapFactory.decodeStream(yn.g_2(sourcePeeker, 1), null, bitmapOptions)
                // Rethrows any error the read callback stored while decoding.
                readCallback.b?.let { throw it }

                bitmapOptions.inJustDecodeBounds = false
                val mimeType = bitmapOptions.outMimeType
                // Ordinal 0 never reads EXIF, 2 always does, and 1 only for MIME types in the set.
                val readExif = when (helper.d.ordinal) {
                    0 -> false
                    1 -> mimeType != null && t6.n_2.a.contains(mimeType)
                    2 -> true
                    else -> throw NoWhenBranchMatchedException()
                }
                val decodeResult = if (readExif) {
                    val exifSource = qm.r.w(yn.y_2(bufferedSource))
                    val exifInterface = n3.g_2(t6.k_2(yn.g_2(exifSource, 1)))
                    val orientation = exifInterface.c()
                    // EXIF orientations 2, 4, 5 and 7 are the mirrored ones.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    t6.j_2(exifInterface.l(), isFlipped)
                } else {
                    t6.j_2.c
                }

                readCallback.b?.let { throw it }

                bitmapOptions.inMutable = false

                val sdkInt = Build.VERSION.SDK_INT
                val decodeOptions = helper.b
                if (sdkInt >= 26) {
                    val colorSpace = decodeOptions.c
                    if (colorSpace != null) {
                        t6.b_2.m(bitmapOptions, colorSpace)
                    }
                }

                bitmapOptions.inPremultiplied = decodeOptions.h

                val rotationDegrees = decodeResult.a
                val isFlipped = decodeResult.b
                var decodeConfig = decodeOptions.b
                // Flipped or rotated images are redrawn onto a new bitmap, so the config is forced
                // to ARGB_8888 when none is given or when U accepts it.
                if ((isFlipped || rotationDegrees > 0) &&
                    (decodeConfig == null || mj.k_2.U(decodeConfig))
                ) {
                    decodeConfig = Bitmap.Config.ARGB_8888
                }

                var adjustedConfig = decodeConfig
                // JPEG has no alpha, so with g set an ARGB_8888 request is halved to RGB_565.
                if (decodeOptions.g && adjustedConfig == Bitmap.Config.ARGB_8888 && bitmapOptions.outMimeType == "image/jpeg") {
                    adjustedConfig = Bitmap.Config.RGB_565
                }

                // A 16-bit float source stays RGBA_F16 unless a hardware bitmap was requested.
                bitmapOptions.inPreferredConfig = if (sdkInt >= 26 &&
                    bitmapOptions.outConfig == Bitmap.Config.RGBA_F16 &&
                    adjustedConfig != Bitmap.Config.HARDWARE
                ) {
                    Bitmap.Config.RGBA_F16
                } else {
                    adjustedConfig
                }

                val metadata = request.c()
                val context = decodeOptions.a
                val size = decodeOptions.d
                // This path scales by the stored density instead of sampling.
                val wantsDensity = metadata is t6.p_2 && r3.a_2.B0(size)
                if (wantsDensity) {
                    bitmapOptions.inSampleSize = 1
                    bitmapOptions.inScaled = true
                    bitmapOptions.inDensity = (metadata as t6.p_2).g
                    bitmapOptions.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val rawWidth = bitmapOptions.outWidth
                    val rawHeight = bitmapOptions.outHeight
                    // Bounds are unknown when the first pass could not read them, so no sampling
                    // or scaling is applied.
                    if (rawWidth <= 0 || rawHeight <= 0) {
                        bitmapOptions.inSampleSize = 1
                        bitmapOptions.inScaled = false
                    } else {
                        // For 90 and 270 degrees width and height are swapped so targets are
                        // compared against the displayed orientation.
                        val orientedWidth =
                            if (rotationDegrees == 90 || rotationDegrees == 270) rawHeight else rawWidth
                        val orientedHeight =
                            if (rotationDegrees == 90 || rotationDegrees == 270) rawWidth else rawHeight
                        val scale = decodeOptions.e

                        val dstWidth = if (r3.a_2.B0(size)) orientedWidth else h7.e_2.e(size.a, scale)
                        val dstHeight = if (r3.a_2.B0(size)) orientedHeight else h7.e_2.e(size.b, scale)

                        // highestOneBit rounds each ratio down to a power of two; 4000x3000 into
                        // 1000x1000 gives ratios 4 and 3, so 4 and 2, and ordinal 0 picks 2 while
                        // ordinal 1 picks 4.
                        val widthInSampleSize = Integer.highestOneBit(orientedWidth / dstWidth)
                        val heightInSampleSize = Integer.highestOneBit(orientedHeight / dstHeight)
                        var sampleSize = when (scale.ordinal) {
                            0 -> minOf(widthInSampleSize, heightInSampleSize)
                            1 -> maxOf(widthInSampleSize, heightInSampleSize)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // A target larger than the source gives a ratio of 0, which highestOneBit
                        // keeps at 0, so it is raised to 1.
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        bitmapOptions.inSampleSize = sampleSize

                        // The remaining scale after sampling: 4000x3000 sampled by 2 is 2000x1500,
                        // giving 0.5 and 0.667, and ordinal 0 takes 0.667 while ordinal 1 takes
                        // 0.5.
                        val widthAfterDecode = orientedWidth / sampleSize.toDouble()
                        val heightAfterDecode = orientedHeight / sampleSize.toDouble()
                        val widthScale = dstWidth / widthAfterDecode
                        val heightScale = dstHeight / heightAfterDecode
                        var multiplier = when (scale.ordinal) {
                            0 -> maxOf(widthScale, heightScale)
                            1 -> minOf(widthScale, heightScale)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // With f set the image is never enlarged beyond its sampled size.
                        if (decodeOptions.f && multiplier > 1.0) {
                            multiplier = 1.0
                        }
                        bitmapOptions.inScaled = multiplier != 1.0
                        if (bitmapOptions.inScaled) {
                            // The ratio inTargetDensity/inDensity carries the multiplier; using
                            // Int.MAX_VALUE for one side keeps its precision, so 0.5 becomes about
                            // 1073741824 over Int.MAX_VALUE.
                            if (multiplier > 1.0) {
                                bitmapOptions.inDensity = jc.z0_2.D1(Int.MAX_VALUE / multiplier)
                                bitmapOptions.inTargetDensity = Int.MAX_VALUE
                            } else {
                                bitmapOptions.inDensity = Int.MAX_VALUE
                                bitmapOptions.inTargetDensity = jc.z0_2.D1(Int.MAX_VALUE * multiplier)
                            }
                        }
                    }
                }

                // use closes the source after the final decode, including when it throws.
                val rawBitmap = bufferedSource.use {
                    BitmapFactory.decodeStream(yn.g_2(bufferedSource, 1), null, bitmapOptions)
                }
                readCallback.b?.let { throw it }
                if (rawBitmap == null) {
                    error("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // Set to the display density so the drawable is not rescaled again when drawn.
                rawBitmap.density = context.resources.displayMetrics.densityDpi

                // Flip is applied before rotation, both around the centre; mapRect then finds
                // where the result landed.
                val decodedBitmap = if (isFlipped || rotationDegrees > 0) {
                    val matrix = Matrix()
                    val centerX = rawBitmap.width / 2f
                    val centerY = rawBitmap.height / 2f
                    if (isFlipped) {
                        matrix.postScale(-1f, 1f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val mappedBounds = RectF(0f, 0f, rawBitmap.width.toFloat(), rawBitmap.height.toFloat())
                    matrix.mapRect(mappedBounds)
                    // Rotating 100x50 by 90 degrees around (50, 25) gives bounds starting at (25,
                    // -25), so the translate of (-25, 25) moves it back to the origin.
                    if (mappedBounds.left != 0f || mappedBounds.top != 0f) {
                        matrix.postTranslate(-mappedBounds.left, -mappedBounds.top)
                    }

                    val outputWidth: Int
                    val outputHeight: Int
                    val targetConfig: Bitmap.Config
                    if (rotationDegrees == 90 || rotationDegrees == 270) {
                        outputWidth = rawBitmap.height
                        outputHeight = rawBitmap.width
                        targetConfig = rawBitmap.config ?: Bitmap.Config.ARGB_8888
                    } else {
                        outputWidth = rawBitmap.width
                        outputHeight = rawBitmap.height
                        targetConfig = rawBitmap.config ?: Bitmap.Config.ARGB_8888
                    }
                    val outputBitmap = Bitmap.createBitmap(outputWidth, outputHeight, targetConfig)
                    val canvas = Canvas(outputBitmap)
                    canvas.drawBitmap(rawBitmap, matrix, t6.m_2.a)
                    // Only the redrawn bitmap is returned; the decoded one is recycled.
                    rawBitmap.recycle()
                    outputBitmap
                } else {
                    rawBitmap
                }
                val drawable = BitmapDrawable(context.resources, decodedBitmap)
                // The flag is true when the bitmap was sampled or scaled.
                t6.h_2(drawable, bitmapOptions.inSampleSize > 1 || bitmapOptions.inScaled)
            }

            3 -> {
                val view = target as View

                // Falls back to 60 Hz when no window manager or display is available.
                val refreshRate =
                    (view.context.getSystemService("window") as? WindowManager)?.defaultDisplay?.refreshRate ?: 60.0f

                // 90% of one frame, truncated: 60 Hz gives 16.67 ms, so 15; 120 Hz gives 8.33 ms,
                // so 7.
                val frameDuration = (1000.0f / refreshRate)
                (frameDuration * 0.9f).toLong()
            }

            4 -> {
                val shimmer = target as q8.c_2
                // o is an angle in degrees; the gradient runs from the origin along that angle for
                // length g, so 0 degrees gives (0, 0) to (g, 0).
                val radians = Math.toRadians(shimmer.o.toDouble()).toFloat().toDouble()
                val cosine = Math.cos(radians).toFloat()
                val width = shimmer.g
                val endY = Math.sin(radians).toFloat() * width
                // The middle colour peaks at the centre and the ends repeat a; CLAMP holds the
                // edge colour outside the span.
                val colors = intArrayOf(shimmer.a, shimmer.l, shimmer.a)
                LinearGradient(0.0f, 0.0f, width * cosine, endY, colors, null, Shader.TileMode.CLAMP)
            }

            5 -> g.f_2(target as s8.a_2, 2)

            6 -> {
                val type = target as ContactMessageType

                // Mapped by ordinal, so reordering the enum changes which name each value gets.
                when (type.ordinal) {
                    0 -> "ContactFollowup"
                    1 -> "ContactEnroll"
                    2 -> "ContactInvite"
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            7 -> {
                val resources = lg.c_2.a(target as lg.c_2)
                // Wrapped only when not already an f_2.
                if (resources is lg.f_2) {
                    resources
                } else {
                    lg.f_2(resources, kg.d_2.c)
                }
            }

            // These kinds run for their effect; performAction returns nothing, so Unit is
            // returned.
            8, 9, 10, 11, 12, 13, 14, 15, 16, 19, 20, 21, 22, 23 -> {
                performAction()
                Unit
            }

            17 -> readFlag()

            18 -> {
                val data = target as BaseBundleHolder
                data.buildValue()
            }

            24 -> {
                val supervisor = jc.z0_2.w1(um.v1(null), y1.x_2(1))
                val engine = target as wj.e_2
                // The context name is the engine's a followed by "-context".
                supervisor.I(engine.b).I(um.a0_2("${engine.a}-context"))
            }

            25 -> (target as kk.d_2).d()

            26 -> readFlag()

            27 -> {
                val data = target as ByteArray
                val packetBuilder = wk.c_2()
                // On failure the builder is closed before rethrowing; on success it stays open and
                // v() gives the result.
                try {
                    lj.f0_2.l0(packetBuilder, data)
                    packetBuilder.v()
                } catch (e: Throwable) {
                    packetBuilder.close()
                    throw e
                }
            }

            28 -> {
                val items = target as Array<*>
                items.iterator()
            }

            else -> {
                val polymorphicSerializer = target as dn.e_2
                val descriptor = lj.c0_2.k(
                    "kotlinx.serialization.Polymorphic",
                    en.c_2.a,
                    arrayOf<en.g_2>(),
                    tj.f_2(polymorphicSerializer, 14),
                )
                en.b_2(descriptor, polymorphicSerializer.a)
            }
        }
    }

    /**
     * Kinds not listed here, including 23, fall to the story download branch.
     */
    fun performAction() {
        when (kind) {
            8 -> {
                val activity = target as TordeLixAdminActivity
                val fragment = AdBannerDetailsFragment()
                fragment.banner = null
                fragment.fragmentListener = activity
                fragment.isEditMode = false
                activity.showFragment(fragment)
            }

            9 -> try {
                // From API 29 images are inserted into the primary external volume by name.
                val uri = if (Build.VERSION.SDK_INT >= 29) {
                    MediaStore.Images.Media.getContentUri("external_primary")
                } else {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
                val values = ContentValues()
                // A random UUID name keeps repeated captures from colliding.
                values.put("_display_name", "${UUID.randomUUID()}.jpg")
                values.put("mime_type", "image/jpeg")
                val activity = target as ContactCreateActivity
                activity.photoUri = activity.contentResolver.insert(uri, values)
                activity.capturePhoto.a(activity.photoUri)
            } catch (e: Throwable) {
                // The capture is skipped when preparing it fails.
            }

            10 -> {
                val activity = target as HighlightResultActivity
                activity.showTimePeriodPicker()
                Analytics.logEvent(activity, "Activity/Highlight Time Period")
            }

            11 -> {
                r3.a_2.p0()
                val liveData = n8.h_2.a
                val activity = target as MainActivity
                liveData.e(activity, MainActivityObserver(activity))
            }

            12 -> {
                val activity = target as PhotoGalleryActivity
                val requestBuilder = com.bumptech.glide.b_2.b(activity).h(activity).f()
                val request = requestBuilder.F(activity.mSharedURL)
                request.E(activity.mSharedTarget, null, request, qm.r.r_2)
            }

            13 -> {
                val fragment = target as AdBannerComposeFragment
                fragment.startLoading()
                jc.z0_2.m1(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, AdBannerComposeCoroutine(fragment, null), 3)
            }

            14 -> {
                val fragment = target as AudiencesListFragment
                fragment.anim.set(false)
            }

            15 -> {
                val fragment = target as CampaignDetailsFragment
                val model = fragment.viewModel
                val activity = fragment.j0()
                val details = model.campaignDetails.value
                // Assets are downloaded only when details and content exist, but the button is
                // disabled either way.
                if (details != null) {
                    val content = details.content
                    if (content != null) {
                        val downloader = CampaignAssetDownloader(activity, true, model.downloadState)
                        downloader.startDownload(content.assets.map { it.url }, um.c0_2.A(model))
                    }
                }
                fragment.binding?.downloadButton?.isEnabled = false
                fragment.binding?.downloadButton?.setTextColor(
                    androidx.core.content.ContextCompat.getColor(fragment.k0(), R.color.secondaryLabel),
                )
            }

            16 -> {
                val fragment = target as NorneDorContainerFragment
                NavHostFragment.findNavController(fragment).navigateUp()
            }

            19 -> {
                val fragment = target as ActionsFragment
                val model = fragment.viewModel
                val owner = fragment.J()
                val observer = DispatchingObserver(5, FragmentLambda(fragment, 21))
                model.actionsData.e(owner, observer)
            }

            20 -> {
                val sheet = target as LoggedUsersBottomSheet
                val intent = Intent(sheet.D(), CredentialsProviderActivity::class.java)
                // NEW_TASK lets the intent start from a context that need not be an activity;
                // CLEAR_TOP reuses an existing instance in the task.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("ADD_USER_KEY", true)
                val context = sheet.D()
                // Nothing starts when the sheet is detached and D() is null.
                context?.startActivity(intent)
            }

            21 -> {
                val activity = (target as ComposeMessageFragment).host
                    as ComposeBroadcastActivity
                activity.showRootFragment(RecordAudioFragment(activity))
            }

            22 -> {
                val activity = target as SamplesActivity
                activity.B().W()
                val tabs = activity.samplesTabFragment
                // The pager switches to the second page only when M() is true.
                if (tabs.M()) {
                    tabs.viewPager.currentItem = 1
                }
            }

            else -> {
                val fragment = target as StoryDetailsFragment
                val downloader = StoryAssetDownloader(fragment.j0(), fragment.downloadSettings())
                // Throws NullPointerException when no campaign is set.
                val campaign = fragment.campaign!!
                downloader.startCampaignDownload(campaign.id, androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment))
            }
        }
    }

    /**
     * Kind 17 reads the publishing state; every other kind reads isActive from a RequestHolder.
     */
    fun readFlag(): Boolean? {
        return when (kind) {
            17 -> {
                val fragment = target as NorneDorFragment
                fragment.viewModel.isPublishing.value
            }

            else -> (target as RequestHolder).isActive
        }
    }
}
