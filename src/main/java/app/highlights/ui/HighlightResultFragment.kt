/*
 * Shows one page of highlight results: a header for a total and its growth trend, a
 * pull-to-refresh list of user profiles, and an empty-state text. onCreateView inflates the layout
 * into a MultiLayoutBinding, styles the action bar and spinner, and attaches the adapter built at
 * construction. Taps in that adapter come back to onUserProfileClicked, which opens a profile
 * screen. Pulling to refresh hands off to the host activity, and setEmptyState later swaps the
 * list and the empty text once refreshing is over.
 */
package app.highlights.ui

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vellalix.ui.HighlightResultActivity
import com.vellalix.ui.UserProfileActivity
import kotlinx.coroutines.launch
import app.async.BaseFragment
import app.binding.MultiLayoutBinding
import com.bumptech.glide.d_2
import com.vellalix.R
import com.vellalix.ui.highlights.HighlightSharedViewModel
import androidx.core.content.ContextCompat

/** A page of the highlight results pager. */
typealias HighlightsPage = HighlightResultFragment

class HighlightResultFragment internal constructor(
    @JvmField val container: HighlightsFragment,
    @JvmField val resultListener: SortOrder,
) : BaseFragment(5), UserProfileClickListener {

    /**
     * Scoped to the host activity, so every page and the activity share the same instance.
     */
    val viewModel: HighlightSharedViewModel by activityViewModels()

    /**
     * Created once per fragment with this page as its click listener, and reattached to the list
     * in onCreateView.
     */
    @JvmField val adapter: UserProfileAdapter = UserProfileAdapter(this)

    @JvmField var binding: MultiLayoutBinding? = null

    companion object {
        const val INITIAL_VALUE = 0

        /**
         * Forwards to the private setEmptyState, so callers holding only the fragment can switch
         * the empty state.
         */
        @JvmStatic
        fun setEmptyState(fragment: HighlightResultFragment, isRefreshing: Boolean) = fragment.setEmptyState(isRefreshing)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The coroutine runs in the fragment's lifecycleScope and is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch { LifecycleStartedCollector(this@HighlightResultFragment) }
    }

    // пока идёт обновление, ничего не меняем; иначе показываем текст, если список пуст
    private fun setEmptyState(isRefreshing: Boolean) {
        if (!isRefreshing) {
            // With 0 items the list hides and the caption shows, and with 3 items the reverse. A
            // missing binding or adapter makes the comparison false, so the else branch runs.
            if ((binding?.footerView as RecyclerView?)?.adapter?.itemCount == 0) {
                binding?.footerView?.visibility = View.GONE
                binding?.captionText?.visibility = View.VISIBLE
            } else {
                binding?.footerView?.visibility = View.VISIBLE
                binding?.captionText?.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateBinding(inflater, container)
        // The cast requires an AppCompatActivity host, and any other host throws here.
        val appCompatActivity = activity as AppCompatActivity
        d_2.Y(
            appCompatActivity,
            R.color.systemBackgroundNewStyleBackground
        )
        appCompatActivity.supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    appCompatActivity,
                    R.color.systemBackgroundNewStyleBackground
                )
            )
        )
        (binding?.actionButton as SwipeRefreshLayout?)?.apply {
            setColorSchemeColors(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_brand_color
                ),
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_brand_color
                )
            )
            setProgressBackgroundColorSchemeColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.systemBackgroundNewStyleBackground
                )
            )
            // Refresh delegates to the host, which must be a HighlightResultActivity or the cast
            // throws when the user pulls.
            setOnRefreshListener { (requireActivity() as HighlightResultActivity).loadHighlightData() }
        }
        (binding?.footerView as RecyclerView?)?.apply {
            // The label is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@HighlightResultFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        return binding?.asConstraintLayout()
    }

    /** Opens the tapped profile. */
    override fun onUserProfileClicked(profileId: String) {
        val intent = Intent(requireActivity(), UserProfileActivity::class.java)
        // The id travels under this exact key, which the profile screen must read back.
        intent.putExtras(Bundle().apply { putString("KeyUserProfileId", profileId) })
        startActivity(intent)
    }

    /**
     * fragment_highlight_result as MultiLayoutBinding's variant 1: the total and growth header
     * (container, titleText, the trend arrow in pictureView and its value in iconImage), the
     * subtitle, the empty text (captionText), the refresh layout (actionButton) and the list
     * (footerView).
     */
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MultiLayoutBinding {
        // attachToRoot is false because the fragment framework attaches the returned view. The
        // cast requires the layout root to be a ConstraintLayout.
        val root = inflater.inflate(R.layout.fragment_highlight_result, container, false) as ConstraintLayout
        // Views are passed by position, so swapping two of the same type compiles but fills the
        // wrong binding fields.
        return MultiLayoutBinding(
            root,
            root.findViewById<TextView>(R.id.total_text),
            root.findViewById<LinearLayout>(R.id.growth_layout),
            root.findViewById<TextView>(R.id.subtitle_text),
            root.findViewById<TextView>(R.id.empty_result_text),
            root.findViewById<SwipeRefreshLayout>(R.id.refresh_layout),
            root.findViewById<ConstraintLayout>(R.id.header_layout),
            root.findViewById<RecyclerView>(R.id.list),
            root.findViewById<ImageView>(R.id.trend_arrow_image_view),
            root.findViewById<TextView>(R.id.trend_value_text_view),
        )
    }
}
