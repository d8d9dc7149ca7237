package app.tordelix

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.d_2
import com.vellalix.R
import compat.ContextCompats
import media.showDialogWithListener
import navigation.BackNavigation
import time.Clock
import time.DateCalculator
import ui.HostActivity
import views.MenuProvider

/**
 * Lets the user publish immediately or on a schedule with a start date and an optional end date.
 * The chosen timestamps go to dateSelectionListener once.
 */
class ScheduleFragment : Fragment() , MenuProvider {

    companion object {
        const val DEFAULT_FLAG = 0

    }


    lateinit var rootView: View
    lateinit var immediatelyButton: View
    lateinit var scheduleButton: View
    lateinit var immediatelyImageView: View
    lateinit var scheduledImageView: View
    lateinit var layoutScheduleDate: LinearLayout
    lateinit var tvScheduleDateFrom: TextView
    lateinit var tvScheduleDateTo: TextView
    lateinit var fromRelativeLayout: RelativeLayout
    lateinit var ivScheduleDateToRemove: View
    var dateSelectionListener: DateSelectionCallback? = null
    /**
     * Both stay null until picked. A null start falls back to the current time on publish, while a
     * null end is passed on as null.
     */
    var  fromDateTimestamp: Long? = null
    var  toDateTimestamp: Long? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuse the already inflated view, detaching it from its previous parent
        if (::rootView.isInitialized) {
            (rootView.parent as? ViewGroup)?.removeView(rootView)
            return rootView
        }
        rootView = inflater.inflate(R.layout.fragment_scheduling_ad_banner, container, false)
        immediatelyButton = rootView.findViewById(R.id.layout_immediately)
        scheduleButton = rootView.findViewById(R.id.layout_schedule)
        immediatelyImageView = rootView.findViewById(R.id.check_immediately_image)
        scheduledImageView = rootView.findViewById(R.id.check_schedule_image)
        layoutScheduleDate = rootView.findViewById(R.id.scheduled_linear_layout)
        tvScheduleDateFrom = rootView.findViewById(R.id.from_scheduled_date_text)
        tvScheduleDateTo = rootView.findViewById(R.id.to_scheduled_date_text)
        fromRelativeLayout = rootView.findViewById(R.id.from_relative_layout)
        ivScheduleDateToRemove = rootView.findViewById(R.id.remove_end_date)
        // The int tells ScheduleDateClickListener which view was tapped: 0 end-date removal, 1
        // start row, 2 end row, 3 schedule, 4 immediately.
        ivScheduleDateToRemove.setOnClickListener(ScheduleDateClickListener(this, 0))
        fromRelativeLayout.setOnClickListener(ScheduleDateClickListener(this, 1))
        rootView.findViewById<RelativeLayout>(R.id.to_relative_layout)
            .setOnClickListener(ScheduleDateClickListener(this, 2))

        scheduleButton.setOnClickListener(ScheduleDateClickListener(this, 3))
        immediatelyButton.setOnClickListener(ScheduleDateClickListener(this, 4))

        return rootView
    }

    override fun b0() {
        super.b0()
        val home = B() as? HostActivity
        home?.apply {
            supportActionBar?.setTitle(getString(R.string.Publish_settings))
            supportActionBar?.setBackgroundDrawable(
                ColorDrawable(ContextCompats.getColor(this@ScheduleFragment.j0(), R.color.systemBackgroundFirst))
            )
            d_2.Y(
                this,
                R.color.systemBackgroundFirst
            )
        }

    }


    override fun d0() {
        super.d0()
        j0().v(
            this,
            J()
        )
        B()?.y()?.a(J(), androidx.fragment.app.n0_2(this, 10))

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean  {
        when (item.itemId) {
            android.R.id.home -> {
                // Goes back through the host when it implements BackNavigation, otherwise through
                // the fragment's own route.
                if (B() is BackNavigation) (B() as? BackNavigation)?.goBack()
                else G().U()
                return true
            }
            R.id.action_publish -> {
                // Publishing is refused while the end date lies before the start date
                if (fromDateTimestamp != null && toDateTimestamp != null) {
                    // Only a strictly earlier end is rejected, so equal timestamps pass. For
                    // example, from 1000 and to 500 shows the dialog, while 1000 and 1000
                    // publishes.
                    val eventTime = toDateTimestamp!! < fromDateTimestamp!!
                    if (eventTime) {
                        B()?.let {
                            showDialogWithListener(
                                it,
                                I(R.string.Alert_timeFrameError),
                                I(R.string.Alert_fromHasToBeBefore),
                                I(R.string.Close),
                                null
                            )
                        }
                        return true
                    }
                }
                // Once published, the screen is dimmed and both choice buttons stop responding, so
                // the mode cannot change afterwards.
                rootView.alpha = 0.35f
                scheduleButton.setOnClickListener(null)
                immediatelyButton.setOnClickListener(null)
                // A missing start date means publish now, taken from the current clock.
                dateSelectionListener?.onDateSelected(
                    fromDateTimestamp ?: DateCalculator(Clock.now()).millis,
                    toDateTimestamp
                )
                // Clearing the listener makes publishing one-shot. onCreateOptionsMenu inflates
                // the publish menu only while a listener is set, so the refresh below drops the
                // action.
                dateSelectionListener = null
                B()?.invalidateOptionsMenu()
                return true
            }
            else -> return false
        }


    }

    override fun onPrepareOptionsMenu(menu: Menu)
    {
    }

    /**
     * Without a listener there is nothing to report to, so no publish action is offered.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
       if (dateSelectionListener != null) {
           menuInflater.inflate(R.menu.schedule_fragment_menu, menu)

       }
    }

    override fun onDestroyOptionsMenu(menu: Menu) {
    }

}
