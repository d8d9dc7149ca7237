/*
 * A fragment that lets the user pick between publishing immediately or within a scheduled window,
 * then hands the chosen start and end to a `DateSelectionCallback`. Taps on the choice and date
 * rows go to `ScheduleDateClickListener` instances distinguished by an integer code. `fromTime`
 * and `toTime` are public fields that are read when publish is chosen. The publish menu item is
 * inflated only while `dateSelectionListener` is set. Publishing validates the range, dims the
 * view, detaches the choice rows' listeners, and calls the callback once before clearing it. The
 * root view is inflated once and reused whenever the fragment's view is recreated.
 */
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
import androidx.core.content.ContextCompat
import app.media.showDialogWithListener
import navigation.BackNavigation
import time.Clock
import time.DateCalculator
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider

class ScheduleFragment : Fragment() , MenuProvider {

    companion object {
        const val DEFAULT_FLAG = 0

    }


    /**
     * This is kept after the first inflation so `onCreateView` can return the same view and its
     * state.
     */
    lateinit var rootView: View
    lateinit var immediatelyButton: View
    lateinit var scheduleButton: View
    lateinit var immediatelyCheckBox: View
    lateinit var scheduleCheckBox: View
    lateinit var scheduleLinearLayout: LinearLayout
    lateinit var fromScheduleText: TextView
    lateinit var toScheduleText: TextView
    lateinit var fromRelativeLayout: RelativeLayout
    lateinit var removeEndDateButton: View
    /**
     * `onCreateMenu` inflates the publish menu only while this is non-null, and publishing sets it
     * back to null.
     */
    var dateSelectionListener: DateSelectionCallback? = null
    /**
     * When this is null, publishing uses the current time as the start. A null `toTime` is passed
     * on as-is.
     */
    @JvmField var fromTime: Long? = null
    @JvmField var toTime: Long? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuse the already inflated view, detaching it from its previous parent
        if (::rootView.isInitialized) {
            (rootView.parent as? ViewGroup)?.removeView(rootView)
            // Returning early keeps the listeners set on the first pass, and it also leaves the
            // choice-row listeners detached if publishing has already cleared them.
            return rootView
        }
        rootView = inflater.inflate(R.layout.fragment_scheduling_ad_banner, container, false)
        immediatelyButton = rootView.findViewById(R.id.layout_immediately)
        scheduleButton = rootView.findViewById(R.id.layout_schedule)
        immediatelyCheckBox = rootView.findViewById(R.id.check_immediately_image)
        scheduleCheckBox = rootView.findViewById(R.id.check_schedule_image)
        scheduleLinearLayout = rootView.findViewById(R.id.scheduled_linear_layout)
        fromScheduleText = rootView.findViewById(R.id.from_scheduled_date_text)
        toScheduleText = rootView.findViewById(R.id.to_scheduled_date_text)
        fromRelativeLayout = rootView.findViewById(R.id.from_relative_layout)
        removeEndDateButton = rootView.findViewById(R.id.remove_end_date)
        // Codes 0 to 4 tell the listener which control was tapped: remove end date, from, to,
        // schedule, immediately.
        removeEndDateButton.setOnClickListener(ScheduleDateClickListener(this, 0))
        fromRelativeLayout.setOnClickListener(ScheduleDateClickListener(this, 1))
        rootView.findViewById<RelativeLayout>(R.id.to_relative_layout)
            .setOnClickListener(ScheduleDateClickListener(this, 2))

        scheduleButton.setOnClickListener(ScheduleDateClickListener(this, 3))
        immediatelyButton.setOnClickListener(ScheduleDateClickListener(this, 4))

        return rootView
    }

    override fun onResume() {
        super.onResume()
        val home = activity as? AppCompatActivity
        // Title and background are applied only when the host is an `AppCompatActivity`.
        home?.apply {
            supportActionBar?.setTitle(getString(R.string.Publish_settings))
            supportActionBar?.setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(this@ScheduleFragment.requireActivity(), R.color.systemBackgroundFirst))
            )
            d_2.Y(
                this,
                R.color.systemBackgroundFirst
            )
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the menu provider and the back callback are tied to `viewLifecycleOwner`, so they
        // are removed when the view is destroyed.
        requireActivity().addMenuProvider(
            this,
            viewLifecycleOwner
        )
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, androidx.fragment.app.n0_2(this, 10))

    }

    override fun onMenuItemSelected(item: MenuItem): Boolean  {
        when (item.itemId) {
            android.R.id.home -> {
                // Navigation goes through the host when it implements `BackNavigation`; otherwise
                // this fragment manager's back stack is popped.
                if (activity is BackNavigation) (activity as? BackNavigation)?.navigateBack()
                else parentFragmentManager.popBackStack()
                return true
            }
            R.id.action_publish -> {
                // Publishing is refused while the end date lies before the start date
                if (fromTime != null && toTime != null) {
                    // For example, `fromTime` 2000 with `toTime` 1000 shows the error dialog and
                    // returns without publishing. Equal times pass this check.
                    val eventTime = toTime!! < fromTime!!
                    if (eventTime) {
                        activity?.let {
                            showDialogWithListener(
                                it,
                                getString(R.string.Alert_timeFrameError),
                                getString(R.string.Alert_fromHasToBeBefore),
                                getString(R.string.Close),
                                null
                            )
                        }
                        return true
                    }
                }
                // Dimming the view and clearing the two choice rows' listeners stop the choice
                // from changing once publishing starts. The date rows keep their listeners.
                rootView.alpha = 0.35f
                scheduleButton.setOnClickListener(null)
                immediatelyButton.setOnClickListener(null)
                // Without a chosen start, `DateCalculator(Clock.now()).millis` supplies it.
                dateSelectionListener?.onDateSelected(
                    fromTime ?: DateCalculator(Clock.now()).millis,
                    toTime
                )
                // Clearing the listener makes the callback fire at most once. The invalidation
                // then reruns `onCreateMenu`, which no longer inflates the publish menu.
                dateSelectionListener = null
                activity?.invalidateOptionsMenu()
                return true
            }
            else -> return false
        }


    }

    override fun onPrepareMenu(menu: Menu)
    {
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
       if (dateSelectionListener != null) {
           menuInflater.inflate(R.menu.schedule_fragment_menu, menu)

       }
    }

    override fun onMenuClosed(menu: Menu) {
    }

}
