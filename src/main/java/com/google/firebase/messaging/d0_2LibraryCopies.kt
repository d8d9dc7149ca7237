package com.google.firebase.messaging

import activities.ConfirmLocationJob
import activities.SendSampleJob
import activityfeed.RefreshFeedJob
import actions.ContactImportFragment
import actions.LoadActionsJob
import actions.LoadWebsitesJob
import alerts.AlertDialogs
import android.app.Activity
import android.app.ProgressDialog
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log
import android.view.Display
import android.view.Surface
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import views.f2_2
import campaigndetails.LoadCampaignDetailsJob
import campaignlist.CampaignListFragment
import nornedor.NorneDorFragment
import nornedor.LoadCampaignJob
import nornedor.SelectedItemsJob
import com.vellalix.R
import com.vellalix.ui.ContactCreateActivity
import com.vellalix.ui.ContactDetailsActivity
import com.vellalix.ui.ContactPickerFragment
import com.vellalix.ui.HighlightResultActivity
import com.vellalix.ui.MainActivity
import com.vellalix.ui.SamplesActivity
import com.vellalix.ui.activity.ActivityFeedFragment
import com.vellalix.ui.audiences.AudiencesListFragment
import com.vellalix.ui.audiences.LoadAudiencesJob
import com.vellalix.ui.campaigns.CampaignsFragment
import com.vellalix.ui.campaigns.details.CampaignDetailsFragment
import com.vellalix.ui.community.CommunitySeeAllCardsFragment
import com.vellalix.ui.fragments.ActionsFragment
import com.vellalix.ui.fragments.MyWebsitesFragment
import com.vellalix.ui.fragments.internal.user.profile.ProfileFragment
import com.vellalix.ui.subscriptions.PurchaseSubscriptionViewModel
import com.vellalix.ui.user.RippleEffectFragment
import com.vellalix.ui.user.UserProfileFragment
import com.vellalix.ui.user.invoices.InvoiceHistoryFragment
import com.vellalix.ui.user.invoices.orderslist.OrdersListFragment
import community.CommunityCustomersFragment
import community.CommunityMembersFragment
import community.LoadCustomersJob
import content.ContentListFragment
import highlights.HighlightResultBaseFragment
import highlights.HighlightResultPageFragment
import app.dispatch3.n0_2
import app.dispatch3.q0_2
import invoices.LoadInvoicesJob
import app.vellalix.codec.z0_2
import orders.LoadOrdersJob
import pb.l0_2
import pb.o0_2
import profile.LoadProfileDetailsJob
import profile.LoadProfileJob
import samples.LoadSamplesJob
import samples.LoadSentSamplesJob
import samples.RefreshSampleRequestsJob
import samples.SampleDetailsFragment
import samples.SampleHistoryFragment
import samples.SampleRequestsFragment
import samples.SamplesListFragment
import screens.FilePickerFragment
import screens.PagedListFragment
import screens.PickedFileJob
import sentsamples.SentSamplesFragment
import userprofile.LoadRippleEffectJob
import userprofile.LoadUserProfileJob
import tasks.g1_2
import tasks.j1_2
import tasks.k1_2
import tasks.t1_2
import tasks.y1_2
import app.helpers.a1_2
import app.helpers.r0_2
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Kept out of the build: the library code that R8 merged into d0_2 (DataTransport's event store and
 * scheduler, Firebase In-App Messaging, Crashlytics report enqueueing, Cloud Messaging token replies,
 * media3 codec, cue and video-frame helpers, core's input-content compat), a copy of what the served
 * libraries hold. The app's own cases stand in d0_2.kt.
 */
@Suppress("UNCHECKED_CAST")
class d0_2LibraryCopies(
    @JvmField val target: Any?,
    @JvmField val caseId: Int,
) : ga.d_2<Any?, Any?>, d9.h_2<Any?, Any?>, d3.d_2, nd.a_2<Any?>, ga.a_2<Any?>, el.d_2<Any?, Any?>, el.a_2,
    el.c_2<Any?>, al.f_2<Any?>, ga.h_2<Any?, Any?>, jb.l_2, androidx.activity.result.b_2<Any?>, ab.h_2,
    y2.f_2<Any?>, b4.m_2<Any?>, b4.d_2<Any?>, j4.y_2<Any?>, r4.e_2, x5.e0_2, j1_2, g1_2, ab.i_2,
    e9.b_2<Any?>, i6.j_2 {

    override fun a(impl: x5.f0_2, controller: x5.s_2, sequenceNumber: Int): Any? {
        return when (caseId) {
            16 -> impl.j(controller, target as o0_2)

            17 -> {
                impl.p(controller)
                p7.a_2.w(y1_2(-6))
            }

            19 -> {
                ae.a_2.u(impl)
                throw NullPointerException()
            }

            else -> {
                val callback = target as g1_2
                // The callback and the sequence-numbered reply run only when impl.h() is false;
                // t_2.b is returned either way.
                if (!impl.h()) {
                    callback.c(controller, impl.s)
                    k1_2.O(controller, sequenceNumber, y1_2(0))
                }
                tb.t_2.b
            }
        }
    }

    override fun apply_2(o: Any?): Any? {
        return when (caseId) {
            0 -> {
                val map = target as MutableMap<Long, MutableSet<d9.i_2>>
                val cursor = o as Cursor
                // Column 0 is the grouping key, and columns 1 and 2 form the set element. An empty
                // cursor leaves the map untouched, and the call always returns null.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    var set = map[id]
                    // Creates the set on the first row for an id, so later rows with the same id
                    // share it.
                    if (set == null) {
                        set = HashSet()
                        map[id] = set
                    }
                    set.add(d9.i_2(cursor.getString(1), cursor.getString(2)))
                }
                null
            }

            else -> {
                val loader = target as q0_2
                val request = o as n0_2
                val source = loader.a.a(request)
                val callback = androidx.fragment.app.f_2(9, loader, request)
                jl.g_2(source, s9.a_2.f, callback)
            }
        }
    }

    override fun b(o: Any?) {
        when (caseId) {
            5 -> (o as i4.p_2).e(target as Exception)

            10 -> {
                val sink = target as m5.i_2
                val cue = o as m5.a_2
                val time = cue.b
                val bytes = com.google.protobuf.g_2.i(cue.c, cue.a)
                val entry = m5.h_2(time, bytes)
                // Every cue is recorded in d, but it is forwarded to c only when k is unset or the
                // cue is not earlier than k.
                sink.d.add(entry)
                val threshold = sink.k
                // -9223372036854775807L marks an unset time
                if (threshold == -9223372036854775807L || cue.b >= threshold) {
                    sink.c(entry)
                }
            }

            11 -> (target as l0_2).S0(o as m5.a_2)

            else -> (o as t1_2).j(target as Surface)
        }
    }

    override fun c(controller: x5.s_2, player: t1_2) {
        (target as b4.d_2<Any?>).b(player)
    }

    override fun d(l: Long): Long {
        val metadata = target as r4.s_2
        // Scales l by e per million and clamps it to 0..j - 1; for example, l = 2,000,000 with e =
        // 44,100 gives 88,200, capped at j - 1 when j is 88,200 or less.
        return b4.c0_2.h(l * metadata.e / 1000000L, 0L, metadata.j - 1L)
    }

    override fun e(o: Any?) {
        when (caseId) {
            2 -> (o as a1_2).N((target as f4.f0_2).a.N)
            3 -> (o as a1_2).D(target as r0_2)
            else -> (o as a1_2).G(target as a4.c_2)
        }
    }

    @Throws(IOException::class)
    override fun g(task: ga.i_2<Any?>): Any? {
        when (caseId) {
            3 -> {
                val enqueued: Boolean
                if (task.k()) {
                    val report = task.i() as hc.a_2
                    val logger = vc.e_2.I
                    logger.s("Crashlytics report successfully enqueued to DataTransport: " + report.b)
                    val file = report.c
                    // A successfully enqueued report's file is deleted. If the delete fails, this
                    // is only logged and the result still counts as enqueued.
                    if (file.delete()) {
                        logger.s("Deleted report file: " + file.path)
                    } else {
                        logger.w("Crashlytics could not delete report file: " + file.path, null)
                    }
                    enqueued = true
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.h())
                    enqueued = false
                }
                return enqueued
            }

            4 -> {
                (target as CountDownLatch).countDown()
                return null
            }

            else -> {
                val completed = task as ga.q_2<*>
                // The result is read under the task's lock. An incomplete task fails the check, a
                // canceled one throws CancellationException, an IOException is rethrown as is, and
                // any other failure is wrapped in ga.g_2.
                val result = synchronized(completed.a) {
                    com.bumptech.glide.e_2.t("Task is not yet complete", completed.c)
                    if (completed.d) {
                        throw CancellationException("Task is already canceled.")
                    }
                    val exception = completed.f
                    if (exception is IOException) {
                        throw exception
                    }
                    if (exception != null) {
                        throw ga.g_2(exception)
                    }
                    completed.e
                }
                // A null bundle means no reply, which is reported the same way as an unrecognised
                // reply.
                val bundle = result as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // Keys are tried in order: registration_id, then unregistered, then error. The
                // first one present wins.
                var token = bundle.getString("registration_id")
                if (token == null) {
                    token = bundle.getString("unregistered")
                    if (token == null) {
                        val error = bundle.getString("error")
                        // "RST" maps to INSTANCE_ID_RESET. Any other error text becomes the
                        // IOException message unchanged.
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                return token
            }
        }
    }

    override fun h(o: Any?): Boolean {
        val cache = target as id.g_2
        val response = o as le.j_2
        val expiration = response.v()
        val now = System.currentTimeMillis()
        val file = File(cache.b.applicationContext.filesDir, "fiam_eligible_campaigns_cache_file")
        // Without an explicit expiry the cache file stays valid for one day after it was written.
        if (expiration != 0L) {
            // With an explicit expiry, the result is true only while the current time is before
            // it.
            if (now < expiration) {
                return true
            }
        } else {
            // A missing cache file also yields true.
            if (!file.exists()) {
                return true
            }
            val lastModified = file.lastModified()
            // For example, a file written at T stays within the window until T + 86,400,000 ms.
            if (now < TimeUnit.DAYS.toMillis(1L) + lastModified) {
                return true
            }
        }
        return false
    }

    override fun j(): Any? {
        return when (caseId) {
            24 -> {
                val store = target as d9.j_2
                val cutoff = (store.b as f9.b_2).a() - store.B.d
                store.d(g4.f_2(2, cutoff, store)) as Int
            }

            25 -> {
                val store = (target as c9.j_2).i as d9.j_2
                store.d(d9.f_2(store, 0))
                null
            }

            26 -> {
                val store = target as d9.j_2
                val counter = u_2(9)
                val map = HashMap<Any?, Any?>()
                val database = store.b()
                // The transaction is marked successful only if H returns without throwing.
                // endTransaction always runs, so a failure leaves the transaction uncommitted.
                database.beginTransaction()
                try {
                    val metrics = d9.j_2.H(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        x5.k0_2(store, map, counter, 7)
                    ) as a9.a_2
                    database.setTransactionSuccessful()
                    metrics
                } finally {
                    database.endTransaction()
                }
            }

            else -> {
                val scheduler = target as c9.l_2
                val store = scheduler.b as d9.j_2
                // Each event returned by the store query is handed to the scheduler with 1 and
                // false.
                for (event in store.d(g4.i_2(23)) as Iterable<x8.i_2>) {
                    (scheduler.c as c9.e_2).a(event, 1, false)
                }
                null
            }
        }
    }

    override fun k() {
        (target as androidx.fragment.app.t1_2).a()
    }

    override fun l(provider: nd.c_2<Any?>) {
        when (caseId) {
            2 -> {
                val registrar = target as ec.b_2
                // The debug line is written only when the tag is loggable at level 3 (DEBUG).
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
                }
                // The provided component is stored in registrar.b once it becomes available.
                val component = provider.get() as ec.a_2
                registrar.b.set(component)
            }

            else -> (target as id.i0_2).a = provider.get()
        }
    }

    override fun m(o: Any?): Int {
        val format = target as y3.u_2
        val codecInfo = o as j4.o_2
        val mimeType = codecInfo.b
        // Returns 1 when the codec's MIME type matches either format.S or the alternative from
        // j4.z_2.b and c accepts the format; otherwise it returns 0.
        return if ((mimeType == format.S || mimeType == j4.z_2.b(format)) && codecInfo.c(format, false)) 1 else 0
    }

    override fun n(emitter: kl.i_2<Any?>) {
        val holder = target as kd.k_2
        // Replaces holder.a.a with a new d0_2 that wraps the emitter, with caseId 11.
        holder.a.a = d0_2(emitter, 11)
    }

    override fun o(o: Any?): ga.q_2<Any?> {
        return s9.a_2.E(target as ie.c_2)
    }

    override fun onComplete(task: ga.i_2<Any?>) {
        when (caseId) {
            0 -> e0_2.b(target as Intent)
            1 -> (target as g0_2).b.d(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    @Throws(RemoteException::class)
    override fun p(callback: x5.r, sequenceNumber: Int) {
        when (caseId) {
            // Case 13 replies to the sequence number with the target; every other case calls u().
            13 -> callback.k(sequenceNumber, target as y3.y0_2)
            else -> callback.u()
        }
    }

    override fun q(contentInfo: f2_2, flags: Int, bundle: Bundle?): Boolean {
        val view = target as View
        var extras = bundle
        val sdkInt = Build.VERSION.SDK_INT
        // Flag 1 asks for read permission on the content URI before it is handed on.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                (contentInfo.b as f3.f_2).g()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // If the read permission cannot be obtained, nothing is inserted and the call
                // reports false.
                return false
            }
            val parcelable = (contentInfo.b as f3.f_2).e() as Parcelable?
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val data = ClipData((contentInfo.b as f3.f_2).b(), ClipData.Item((contentInfo.b as f3.f_2).f()))
        // API 31 and above use the c3.d_2 builder; older levels use c3.f_2. Both are given the
        // clip and source 2.
        val builder: c3.e_2 = if (sdkInt >= 31) {
            c3.d_2(data, 2)
        } else {
            c3.f_2(data, 2)
        }
        builder.d((contentInfo.b as f3.f_2).i())
        builder.c(extras)
        // Success is reported only when n returns null.
        return c3.e1_2.n(view, builder.a()) == null
    }

    override fun r(display: Display?) {
        val helper = target as p4.w_2
        val offset: Long
        if (display != null) {
            // Frame duration in nanoseconds; at 60 Hz this is 1e9 / 60 = 16,666,666.
            helper.k = (1E09 / display.refreshRate).toLong()
            // Offset is 80% of the frame duration: 16,666,666 * 80 / 100 = 13,333,332 ns at 60 Hz.
            // Multiplying before dividing keeps the integer precision.
            offset = helper.k * 80L / 100L
        } else {
            b4.p_2.g("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Without a display, both values get the unset marker so that later readers can tell
            // that no refresh rate is known.
            offset = -9223372036854775807L
            helper.k = -9223372036854775807L
        }
        helper.l = offset
    }

    override fun run() {
        val params = target as ed.b_2
        val counter = params.g as id.c0_2
        val message = params.i as md.h_2
        // Impression logging is skipped entirely when message.b.b is set.
        if (!message.b.b) {
            val installationIdTask = (counter.c as od.c_2).d()
            var isConversion = false
            installationIdTask.d(id.a0_2(counter, message, 0))
            // An impression counts as a conversion when the message offers no action URL.
            when (val type = message.a.name) {
                "CARD" -> {
                    val card = message as md.e_2
                    val primaryUrl = card.f?.a
                    val secondaryUrl = card.g?.a
                    // A card counts as a conversion only when both its primary and secondary URLs
                    // are null or empty.
                    if ((primaryUrl == null || primaryUrl.isEmpty()) && (secondaryUrl == null || secondaryUrl.isEmpty())) {
                        isConversion = true
                    }
                }

                "MODAL", "BANNER", "IMAGE_ONLY" -> {
                    val action = when (type) {
                        "MODAL" -> (message as md.i_2).f
                        "BANNER" -> (message as md.c_2).f
                        else -> (message as md.g_2).d
                    }
                    val url = action?.a
                    // For these types, a null action counts the same as an empty URL.
                    isConversion = url == null || url.isEmpty()
                }

                else -> Log.e("FIAM.Headless", "Unable to determine if impression should be counted as conversion.")
            }
            counter.b(message, "fiam_impression", isConversion)
        }
        val listeners = counter.f.d.values.iterator()
        if (listeners.hasNext()) {
            ae.a_2.u(listeners.next())
            throw NullPointerException()
        }
    }

    // The app's cases as they were decompiled, kept for reference: d0_2.kt rebuilds those the screens
    // construct today (results 16-18; refresh 0-3, 6, 11-13, 15, 16, 21-24; products 26) on the
    // screens' current code. The other cases no screen constructs.
    override fun f(o: Any?) {
        when (caseId) {
            16 -> {
                val fragment = target as ContactPickerFragment
                val result = o as androidx.activity.result.a_2?
                if (result != null && result.a == Activity.RESULT_OK) {
                    val data = result.b
                    if (data != null) {
                        // When the picker returns a contact id, it is passed back as this
                        // activity's result and the activity finishes. Otherwise the returned data
                        // URI goes to ContactCreateActivity.
                        val contactId = data.getStringExtra("KeyContactId")
                        if (contactId != null) {
                            val intent = Intent()
                            intent.putExtra("KeyContactId", contactId)
                            val activity: Activity? = fragment.B()
                            activity?.setResult(Activity.RESULT_OK, intent)
                            val currentActivity: Activity? = fragment.B()
                            currentActivity?.finish()
                            return
                        }
                    }
                    val intent = Intent(fragment.B(), ContactCreateActivity::class.java)
                    intent.data = result.b?.data
                    intent.putExtra("KeyContactIdRequest", fragment.contactIdRequest)
                    val context: Context? = fragment.B()
                    context?.startActivity(intent)
                }
            }

            17 -> {
                val activity = target as MainActivity
                val result = o as androidx.activity.result.a_2?
                if (result != null && result.a == Activity.RESULT_OK) {
                    val success = result.b?.getBooleanExtra("SUCCESS_KEY", false)
                    // A missing LOCATION_CONFIRMED_KEY counts as confirmed because the default is
                    // true. If the result has no intent at all, both values are null and no alert
                    // is shown.
                    val locationConfirmed = result.b?.getBooleanExtra("LOCATION_CONFIRMED_KEY", true)
                    // Both alerts can appear when success is false and the location is confirmed.
                    if (success == false) {
                        val title = activity.getString(R.string.Error_thereWasAnError)
                        val message = activity.getString(R.string.Communication_PopUp_CouldNotConfirmLocation)
                        val close = activity.getString(R.string.Close)
                        AlertDialogs.showAlert(activity, title, message, close)
                    }
                    if (locationConfirmed == true) {
                        val title = activity.getString(R.string.Communication_LocationConfirmed)
                        val message = activity.getString(R.string.Communication_SuccessPopUp_Description)
                        val close = activity.getString(R.string.Close)
                        AlertDialogs.showAlert(activity, title, message, close)
                        // The confirm job starts only after a confirmed location.
                        z0_2.m1(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null, 0, ConfirmLocationJob(activity, null), 3)
                    }
                } else {
                    val title = activity.getString(R.string.Error_thereWasAnError)
                    val message = activity.getString(R.string.Communication_PopUp_CouldNotConfirmLocation)
                    val close = activity.getString(R.string.Close)
                    AlertDialogs.showAlert(activity, title, message, close)
                }
            }

            18 -> {
                val activity = target as SamplesActivity
                val result = o as androidx.activity.result.a_2?
                if (result != null && result.a == Activity.RESULT_OK) {
                    val quantity = activity.pendingQuantity
                    val variant = activity.pendingVariant
                    val sample = activity.pendingSample
                    if (sample != null) {
                        // A contact id takes precedence over a user profile id.
                        val recipientId = result.b?.getStringExtra("KeyContactId")
                            ?: result.b?.getStringExtra("KeyUserProfileId")
                        if (recipientId != null) {
                            // A known recipient is sent to directly. Otherwise a non-cancelable
                            // progress dialog covers the SendSampleJob.
                            val recipient = activity.findRecipient(recipientId)
                            if (recipient != null) {
                                activity.sendSample(sample, recipient, variant, quantity)
                            } else {
                                val dialog = ProgressDialog(activity, R.style.Widget_App_AlertDialogStyle)
                                activity.progressDialog = dialog
                                dialog.setMessage(activity.getString(R.string.Loading))
                                activity.progressDialog?.setCancelable(false)
                                activity.progressDialog?.show()
                                z0_2.m1(
                                    androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null, 0,
                                    SendSampleJob(activity, recipientId, sample, variant, quantity, null), 3
                                )
                            }
                            // Pending values are cleared only once a recipient id came back, so a
                            // result without one leaves them for a later attempt.
                            activity.pendingSample = null
                            activity.pendingVariant = null
                            activity.pendingQuantity = null
                        }
                    }
                }
            }

            19 -> {
                val fragment = target as FilePickerFragment
                val uri = o as Uri?
                z0_2.m1(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), zm.p_2.a, 0, PickedFileJob(fragment, uri, null), 2)
            }

            21 -> {
                val fragment = target as NorneDorFragment
                val list = o as List<*>?
                if (list != null) {
                    z0_2.m1(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), zm.p_2.a, 0, SelectedItemsJob(list, fragment, null), 2)
                }
            }

            else -> {
                val fragment = target as ContactImportFragment
                val result = o as androidx.activity.result.a_2?
                if (result != null && result.a == Activity.RESULT_OK) {
                    val intent = Intent(fragment.B(), ContactCreateActivity::class.java)
                    intent.data = result.b?.data
                    val context: Context? = fragment.D()
                    context?.startActivity(intent)
                }
            }
        }
    }


    override fun i() {
        when (caseId) {
            0 -> (target as ContactDetailsActivity).i()

            1 -> {
                val model = (target as ActivityFeedFragment).viewModel
                z0_2.m1(um.c0_2.A(model), null, 0, RefreshFeedJob(model, null), 3)
            }

            2 -> {
                val fragment = target as PagedListFragment
                // Skips the request while a load is running, so pull-to-refresh does not start a
                // second one.
                if (!fragment.viewModel.isLoading.value) {
                    fragment.viewModel.load()
                }
            }

            3 -> {
                val model = (target as AudiencesListFragment).viewModel
                z0_2.m1(um.c0_2.A(model), kotlinx.coroutines.Dispatchers.Default, 0, LoadAudiencesJob(model, null), 2)
            }

            4 -> (target as CampaignsFragment).viewModel.refresh()

            5 -> (target as CampaignListFragment).viewModel.refresh()

            6 -> {
                val fragment = target as CampaignDetailsFragment
                val model = fragment.viewModel
                val campaignId = fragment.args.value.campaignId
                z0_2.m1(um.c0_2.A(model), null, 0, LoadCampaignDetailsJob(model, campaignId, null), 3)
            }

            7 -> {
                val fragment = target as NorneDorFragment
                val campaignId = fragment.campaignId
                // Without a campaign id there is nothing to load, and the refresh does nothing.
                if (campaignId != null) {
                    val model = fragment.viewModel
                    z0_2.m1(um.c0_2.A(model), null, 0, LoadCampaignJob(model, campaignId, null), 3)
                }
            }

            8 -> {
                val fragment = target as CommunityCustomersFragment
                // The current filter is applied before loading. Customers are fetched only when
                // the setting enables them.
                fragment.viewModel.applyFilter(fragment.communityViewModel.customerFilter.value)
                if (fragment.viewModel.settings.current().customersEnabled) {
                    val model = fragment.viewModel
                    z0_2.m1(um.c0_2.A(model), null, 0, LoadCustomersJob(model, null), 3)
                }
            }

            9 -> {
                val fragment = target as CommunityMembersFragment
                fragment.viewModel.applyFilter(fragment.communityViewModel.memberFilter.value)
            }

            10 -> {
                val fragment = target as CommunitySeeAllCardsFragment
                fragment.viewModel.load(fragment.args.value.category)
            }

            11 -> {
                val model = (target as ActionsFragment).viewModel
                model.isLoading.k(true)
                z0_2.m1(um.c0_2.A(model), null, 0, LoadActionsJob(model, null), 3)
            }

            12 -> {
                val model = (target as MyWebsitesFragment).viewModel
                z0_2.m1(um.c0_2.A(model), null, 0, LoadWebsitesJob(model, null), 3)
            }

            13 -> {
                val fragment = target as ProfileFragment
                val model = fragment.viewModel
                // Each job is preceded by setting isLoading to true.
                model.isLoading.k(true)
                z0_2.m1(um.c0_2.A(model), null, 0, LoadProfileJob(model, null), 3)
                val detailsModel = fragment.viewModel
                detailsModel.isLoading.k(true)
                z0_2.m1(um.c0_2.A(detailsModel), null, 0, LoadProfileDetailsJob(detailsModel, null), 3)
            }

            14 -> {
                val fragment = target as HighlightResultPageFragment
                val activity = (fragment.container as HighlightResultBaseFragment).B()
                (activity as HighlightResultActivity).reload()
            }

            15 -> {
                val fragment = target as SampleHistoryFragment
                fragment.viewModel.load(fragment.currentFilter())
            }

            16 -> {
                val model = (target as SamplesListFragment).viewModel
                z0_2.m1(um.c0_2.A(model), null, 0, LoadSamplesJob(model, null), 3)
            }

            17 -> (target as SampleDetailsFragment).refresh()

            18 -> {
                val fragment = target as SampleRequestsFragment
                z0_2.m1(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, RefreshSampleRequestsJob(fragment, null), 3)
            }

            19 -> {
                val model = (target as SentSamplesFragment).viewModel
                z0_2.m1(um.c0_2.A(model), null, 0, LoadSentSamplesJob(model, null), 3)
            }

            20 -> {
                val fragment = target as ContentListFragment
                if (!fragment.viewModel.isLoading.value) {
                    fragment.viewModel.load()
                }
            }

            21 -> {
                val fragment = target as RippleEffectFragment
                val model = fragment.viewModel
                val profileId = fragment.args.value.profileId
                z0_2.m1(um.c0_2.A(model), null, 0, LoadRippleEffectJob(model, profileId, null), 3)
            }

            22 -> {
                val layout = target as SwipeRefreshLayout
                // Only stops the refresh indicator; no data is reloaded.
                layout.isRefreshing = false
            }

            23 -> {
                val fragment = target as UserProfileFragment
                val model = fragment.viewModel
                val profileId = fragment.args.value.profileId
                z0_2.m1(um.c0_2.A(model), null, 0, LoadUserProfileJob(model, profileId, null), 3)
            }

            24 -> {
                val fragment = target as InvoiceHistoryFragment
                val model = fragment.viewModel
                val profileId = fragment.args.profileId
                // Both flags are set before the job starts, so the UI shows the refresh
                // immediately.
                model.isRefreshing = true
                model.isLoading = true
                z0_2.m1(um.c0_2.A(model), null, 0, LoadInvoicesJob(model, profileId, null), 3)
            }

            else -> {
                val fragment = target as OrdersListFragment
                val model = fragment.viewModel
                // profileId and invoiceId are read as strings from the arguments and may be null.
                val profileId = fragment.args.values.getAsString("profileId")
                val invoiceId = fragment.args.values.getAsString("invoiceId")
                z0_2.m1(um.c0_2.A(model), null, 0, LoadOrdersJob(model, profileId, invoiceId, null), 3)
            }
        }
    }


    override fun s(list: ArrayList<*>?) {
        (target as PurchaseSubscriptionViewModel).subscriptions.k(list)
    }
}
