package app.stories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.async.BaseFragment
import app.async.ClickHandler
import app.config.VaptSyncService
import app.datamodels.StoryLink
import com.vellalix.R
import com.vellalix.ui.stories.LinkStatisticsViewModel
import com.vellalix.ui.stories.loadStatistics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Statistics of one tracked story link (opened from a link row of the story details): one row per
 * value the server counts, pull to refresh, and a button that shares the link.
 */
class LinkStatisticsFragment : BaseFragment() {

    lateinit var storyLink: StoryLink

    var binding: LinkStatisticsBinding? = null

    /** The session, set when the fragment is attached. */
    lateinit var vapt: VaptSyncService

    val viewModel: LinkStatisticsViewModel by viewModels {
        viewModelFactory { initializer { LinkStatisticsViewModel(vapt) } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collectors run only while the fragment is started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                @Suppress("UNCHECKED_CAST")
                launch(block = SetupCoroutine(this@LinkStatisticsFragment, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_link_statistics, container, false) as SwipeRefreshLayout
        val rows = root.findViewById<LinearLayout>(R.id.statistics_layout)
        binding = LinkStatisticsBinding(root, root, rows)
        root.findViewById<TextView>(R.id.link_label_text_view).text = storyLink.label
        root.findViewById<TextView>(R.id.link_url_text_view).text = storyLink.url
        root.findViewById<View>(R.id.link_share_button).setOnClickListener(ClickHandler(this, 17))
        root.setColorSchemeColors(ContextCompat.getColor(root.context, R.color.main_brand_color))
        root.setOnRefreshListener { reload() }
        reload()
        return root
    }

    /** Clears the rows and asks the server for the link's statistics again. */
    fun reload() {
        binding?.linearLayout?.removeAllViews()
        viewModel.loadStatistics(storyLink)
    }

    override fun onResume() {
        super.onResume()
        activity?.title = storyLink.label
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}

/** The views of fragment_link_statistics that the collectors fill. */
class LinkStatisticsBinding(
    val root: View,
    val swipeRefreshLayout: SwipeRefreshLayout,
    val linearLayout: LinearLayout
)
