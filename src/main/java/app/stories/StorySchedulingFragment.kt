package app.stories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vellalix.R

/**
 * Last step of publishing a story, as a sheet: publish now or between two dates, with or without
 * sharing. The publish button hands the dates and the sharing switch to onApply.
 */
class StorySchedulingFragment : BottomSheetDialogFragment() {

    /** Receives start, end and sharing when the user publishes. */
    var onApply: ((Long?, Long?, Boolean) -> Unit)? = null

    /** Start of the schedule; null publishes at once. */
    @JvmField var fromDate: Long? = null
    /** End of the schedule; null keeps the story live. */
    @JvmField var toDate: Long? = null

    lateinit var fromScheduleText: TextView
    lateinit var toScheduleText: TextView
    lateinit var removeEndDateButton: View
    lateinit var allowSharingSwitch: SwitchCompat
    lateinit var scheduleLinearLayout: View
    lateinit var scheduleCheckBox: View
    lateinit var immediatelyCheckBox: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_story_scheduling, container, false)
        fromScheduleText = root.findViewById(R.id.from_schedule_text)
        toScheduleText = root.findViewById(R.id.to_schedule_text)
        removeEndDateButton = root.findViewById(R.id.remove_end_date)
        allowSharingSwitch = root.findViewById(R.id.sharing_switch)
        scheduleLinearLayout = root.findViewById(R.id.schedule_linear_layout)
        scheduleCheckBox = root.findViewById(R.id.schedule_check_box)
        immediatelyCheckBox = root.findViewById(R.id.immediately_check_box)

        removeEndDateButton.setOnClickListener(ScheduleClickHandler(this, 0))
        root.findViewById<View>(R.id.from_relative_layout).setOnClickListener(ScheduleClickHandler(this, 1))
        root.findViewById<View>(R.id.to_relative_layout).setOnClickListener(ScheduleClickHandler(this, 2))
        root.findViewById<View>(R.id.sharing_info_image).setOnClickListener(ScheduleClickHandler(this, 3))
        root.findViewById<View>(R.id.layout_sharing).setOnClickListener(ScheduleClickHandler(this, 4))
        root.findViewById<View>(R.id.schedule_layout).setOnClickListener(ScheduleClickHandler(this, 5))
        root.findViewById<View>(R.id.immediately_layout).setOnClickListener(ScheduleClickHandler(this, 6))
        root.findViewById<View>(R.id.schedule_publish_button).setOnClickListener { publish() }
        return root
    }

    /** Hands the chosen dates and sharing to onApply and closes the sheet. */
    fun publish() {
        onApply?.invoke(fromDate, toDate, allowSharingSwitch.isChecked)
        dismiss()
    }
}
