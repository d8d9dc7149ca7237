/*
 * Shows a publish-settings screen where the user chooses between publishing immediately or at a
 * picked date, with an optional sharing switch, and then sends the broadcast held in
 * pendingBroadcast. The publish menu item appears only while pendingBroadcast is set. Tapping it
 * locks the controls, settles scheduledTime and calls sendPublish, which builds the broadcast
 * records, starts an upload task and finishes the composing activity. scheduledTime and
 * initialScheduledTime are shared between the click handler and the publish path: a null
 * scheduledTime means publish now, while a picked time is shifted by how long the user waited
 * before publishing.
 */
package app.broadcast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.MenuProvider
import androidx.lifecycle.lifecycleScope
import app.async.BaseFragment
import app.config.VaptSyncService
import app.database.RecordStatus
import app.datamodels.ProfileBroadcastMessage as MessageItem
import app.ui.handlers.UploadRequest
import app.upload.MessageUploadTask
import app.util.AppUtils
import broadcast.BroadcastDetails
import broadcast.BroadcastMessage
import broadcast.BroadcastMessageSender
import broadcast.CulturalMessageBody
import broadcast.LocalizedValue
import com.bumptech.glide.e_2
import com.google.android.material.switchmaterial.SwitchMaterial
import com.vellalix.R
import navigation.BackNavigation as BackOnlyNavigationBarInterface
import eo.Clock
import eo.DateCalculator
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.HostActivity

public class ScheduleFragment : BaseFragment(), View.OnClickListener, MenuProvider {
    /**
     * Read in onCreateView for the features that decide whether the sharing section is shown, so
     * it must be injected before the view is created, or the lateinit access throws.
     */
    @Inject
    lateinit var vapt: VaptSyncService

    private lateinit var immediatelyButton: View
    private lateinit var scheduleButton: View
    private lateinit var immediatelyCheckBox: View
    private lateinit var scheduleCheckBox: View
    private lateinit var allowSharingSwitch: SwitchMaterial
    private lateinit var scheduledText: TextView
    private lateinit var sharingInfoImage: View
    private lateinit var privacyHeaderView: View
    private lateinit var privacyLayout: View
    private var rootView: View? = null
    /**
     * Null means the Immediately option is selected. Otherwise it holds the time picked in the
     * date dialog, which the publish handler recalculates.
     */
    private var scheduledTime: Long? = null
    /**
     * Set whenever a date is picked, to the value of DateCalculator(Clock.now()).calculateDate()
     * at that moment, and used as the baseline for the offset kept when publishing.
     */
    private var initialScheduledTime: Long? = null

    /**
     * Assigned from outside this class. onCreateMenu inflates the publish menu only while this is
     * non-null, and sendPublish clears it.
     */
    var pendingBroadcast: UploadRequest? = null
    /**
     * Read by onCreateMenu to enable the publish item. The publish handler sets it to false, and
     * setupViews sets it back to true.
     */
    private var publishEnabled: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A cached view is detached from its old parent and returned as it is, so earlier
        // selections and any dimmed publish state remain, and setupViews does not run again.
        if (rootView != null) {
            (rootView?.parent as? ViewGroup)?.removeView(rootView)
            return rootView
        }
        rootView = inflater.inflate(R.layout.fragment_scheduling, container, false)

        immediatelyButton = rootView?.findViewById<View>(R.id.layout_immediately) as View
        scheduleButton = rootView?.findViewById<View>(R.id.layout_schedule) as View

        immediatelyCheckBox = rootView?.findViewById<View>(R.id.check_immediately_image) as View
        scheduleCheckBox = rootView?.findViewById<View>(R.id.check_schedule_image) as View

        scheduledText = rootView?.findViewById<TextView>(R.id.scheduled_date_text) as TextView
        allowSharingSwitch = rootView?.findViewById<SwitchMaterial>(R.id.sharing_switch) as SwitchMaterial
        sharingInfoImage = rootView?.findViewById<View>(R.id.sharing_info_image) as View

        privacyHeaderView = rootView?.findViewById<View>(R.id.header_privacy_text) as View
        privacyLayout = rootView?.findViewById<View>(R.id.layout_sharing) as View

        val screenFeatures = vapt.features
        if (!screenFeatures.broadcastSharing) {
            privacyHeaderView.visibility = View.GONE
            privacyLayout.visibility = View.GONE
        } else {
            privacyHeaderView.visibility = View.VISIBLE
            privacyLayout.visibility = View.VISIBLE
        }

        sharingInfoImage.setOnClickListener {
        }

        setupViews()

        return rootView
    }

    private fun sendPublish() {
        // The menu handler sets scheduledTime before every call, so a null here skips everything,
        // including the clearing of pendingBroadcast.
        val scheduledTimeValue = scheduledTime ?: return
        val request = pendingBroadcast
        if (request != null) {
            val allowSharing = allowSharingSwitch.isChecked
            val composeActivity = request.activity
            // With no user profile nothing is sent, but pendingBroadcast is still cleared below.
            val user = composeActivity.vapt.userProfile
            if (user != null) {
                val sender = BroadcastMessageSender(user.profileId, user.name, user.picture ?: "")
                // The same random id goes into both the details and the message, so the two
                // records refer to one broadcast.
                val broadcastId = UUID.randomUUID().toString()
                val details = BroadcastDetails(
                    broadcastId,
                    BroadcastMessageSender(user.profileId, user.name, user.picture ?: ""),
                    scheduledTimeValue,
                    ArrayList(request.items as List<CulturalMessageBody>),
                    composeActivity.selectedFilters,
                    allowSharing,
                    LocalizedValue(null, "en")
                )
                // The scheduled time fills two fields of the message, and the sharing flag and
                // selected filters repeat the values in the details.
                val message = BroadcastMessage(
                    broadcastId,
                    e_2.Q(details),
                    sender,
                    allowSharing,
                    scheduledTimeValue,
                    composeActivity.selectedFilters,
                    scheduledTimeValue,
                    LocalizedValue(null, "en")
                )
                // The item starts in the SENDING_ON_SERVER status and carries the full details.
                // The composing activity finishes right after the upload task starts.
                val item = MessageItem(message, null, RecordStatus.SENDING_ON_SERVER, "", false)
                item.broadcastDetails = details
                MessageUploadTask(composeActivity, composeActivity.vapt, item, true).execute()
                composeActivity.finish()
            }
        }
        // Once the request is cleared, invalidating the menu makes onCreateMenu inflate nothing,
        // so the publish item disappears.
        pendingBroadcast = null
        activity?.invalidateOptionsMenu()
    }

    private fun setupViews() {
        // Restores the enabled, fully opaque and clickable state that the publish handler turns
        // off.
        publishEnabled = true

        rootView?.alpha = 1f

        scheduleButton.setOnClickListener(this)
        immediatelyButton.setOnClickListener(this)
        allowSharingSwitch.isClickable = true

        activity?.invalidateOptionsMenu()
    }

    override fun onStart() {
        super.onStart()
        (activity as? HostActivity)?.getController()?.setTitle(
            "Publish settings"
        )
    }

    override fun onResume() {
        super.onResume()
        // Removing the provider first stops a repeated onResume from registering it twice. Tying
        // it to viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().removeMenuProvider(this)
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

        if (pendingBroadcast != null) {
            menuInflater.inflate(R.menu.schedule_fragment_menu, menu)

            val publishMenuItem = menu.findItem(R.id.action_publish)
            publishMenuItem?.isEnabled = publishEnabled
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                (activity as BackOnlyNavigationBarInterface).navigateBack()
            }

            R.id.action_publish -> {
                // Disables the publish item and every control, and dims the screen, so the choice
                // cannot change while publishing.
                publishEnabled = false

                rootView?.alpha = 0.35f

                scheduleButton.setOnClickListener(null)
                immediatelyButton.setOnClickListener(null)
                allowSharingSwitch.isClickable = false

                activity?.invalidateOptionsMenu()

                if (scheduledTime == null) {
                    // With Immediately selected, the time is the current calculated date.
                    scheduledTime = DateCalculator(Clock.now()).calculateDate()

                } else {
                    val initialScheduledTimeValue = initialScheduledTime
                    if (initialScheduledTimeValue != null) {
                        val scheduledTimeValue: Long =
                            scheduledTime ?: DateCalculator(Clock.now()).calculateDate()
                        // Keeps the gap between picking and the picked time. For example, picked
                        // 5000 with a baseline of 1000 gives a timeDiff of 4000. If the calculated
                        // date is 1600 at publish, the coroutine sets 5600.
                        val timeDiff = scheduledTimeValue - initialScheduledTimeValue
                        lifecycleScope.launch {
                            scheduledTime = DateCalculator(Clock.now()).calculateDate() + timeDiff
                            sendPublish()
                        }
                        // Returns early because sendPublish runs inside the coroutine, so it must
                        // not also run below.
                        return true
                    }

                }
                // Reached in the immediate case, or when a time is set without a baseline, in
                // which case that time is sent unchanged.
                sendPublish()
            }

            else -> return false
        }
        return true
    }

    override fun onPrepareMenu(menu: Menu) {

    }

    override fun onMenuClosed(menu: Menu) {

    }

    override fun onClick(v: View) {
        when (v.id) {
            scheduleButton.id -> {
                context?.let { context ->
                    AppUtils.showDatePickerDialog(context, scheduledTime) { selectedTime ->
                        scheduledTime = selectedTime
                        // Every new pick resets the baseline, so the offset is measured from the
                        // latest selection.
                        initialScheduledTime = DateCalculator(Clock.now()).calculateDate()
                        scheduleCheckBox.visibility = View.VISIBLE
                        immediatelyCheckBox.visibility = View.GONE
                        scheduledText.visibility = View.VISIBLE
                        scheduledText.text = analytics.Analytics.formatTime(selectedTime)
                    }
                }
            }

            immediatelyButton.id -> {
                // Only scheduledTime is cleared. The stale baseline is harmless because the
                // publish handler reads it only when scheduledTime is non-null.
                scheduledTime = null
                scheduleCheckBox.visibility = View.GONE
                scheduledText.visibility = View.GONE
                immediatelyCheckBox.visibility = View.VISIBLE

            }
        }
    }
}
