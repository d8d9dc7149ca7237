package app.highlights.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.async.BaseFragment
import app.binding.MultiLayoutBinding
import com.bumptech.glide.d_2
import com.vellalix.R
import com.vellalix.ui.highlights.HighlightSharedViewModel
import content.ContextCompats
import res.ResourcesCompats

class HighlightResultFragment internal constructor(
    private val refreshListener: FragmentListener,
    private val audiencesComponent: AudiencesComponent?,
) : BaseFragment(5), UserProfileClickListener {

    private val sharedViewModel: HighlightSharedViewModel by activityViewModels()

    private val adapter: UserProfileAdapter = UserProfileAdapter(this)

    private var binding: MultiLayoutBinding? = null

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collected from onCreate, so emissions can arrive before or after the view exists; the ?.
        // calls in setEmptyState do nothing while binding is null.
        collectWhileStarted(sharedViewModel.highlightList) {
            adapter.submitList(it)
            setEmptyState(sharedViewModel.refreshing.value)
        }
    }

    // пока идёт обновление, ничего не меняем; иначе показываем текст, если список пуст
    private fun setEmptyState(isRefreshing: Boolean) {
        // While refreshing, visibility is left as it is, so an empty list does not show the
        // caption mid-refresh.
        if (!isRefreshing) {
            // With no binding or adapter this is null, not 0, so the else branch runs, though its
            // null-safe calls also do nothing.
            if (binding?.footerView?.adapter?.itemCount == 0) {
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
        binding = MultiLayoutBinding.inflate(inflater, container, false)
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        val appCompatActivity = activity as AppCompatActivity
        d_2.Y(
            appCompatActivity,
            R.color.systemBackgroundNewStyleBackground
        )
        // Paints the action bar the same colour as the screen background.
        appCompatActivity.supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                ResourcesCompats.getColor(
                    appCompatActivity.resources,
                    R.color.systemBackgroundNewStyleBackground
                )
            )
        )
        binding?.actionButton?.apply {
            setColorSchemeColors(
                ContextCompats.getColor(
                    requireContext(),
                    R.color.main_brand_color
                ),
                ContextCompats.getColor(
                    requireContext(),
                    R.color.main_brand_color
                )
            )
            setProgressBackgroundColorSchemeColor(
                ContextCompats.getColor(
                    requireContext(),
                    R.color.systemBackgroundNewStyleBackground
                )
            )
            // The refreshing flag is reset to false in the load job's finally block, not here.
            setOnRefreshListener { sharedViewModel.refreshData() }
        }
        binding?.footerView?.apply {
            // Qualified because inside apply, a bare adapter would mean the RecyclerView's own
            // property.
            adapter = this@HighlightResultFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        return binding?.asConstraintLayout()
    }
}
