package app.samples2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.FrameListBinding
import app.samples.Titled
import app.samples.loadSamplesCoroutine
import app.samples.refresh
import app.ui.handlers.RowAdapter
import app.vellalix.codec.AbstractDecoder
import com.vellalix.R
import com.vellalix.ui.samples.SamplesViewModel
import kotlinx.coroutines.launch

/**
 * The shared page of the trials tabs: one row per trial link sent to a contact (RowAdapter kind 3
 * over the view model's cart), with the recipient's name and the link's expiry. A row tap goes to
 * [clickListener] (the activity, which opens the offer). The stored shared trials show first and
 * are fetched once; pull to refresh fetches them again.
 */
class SharedSamplesFragment(@JvmField val clickListener: View.OnClickListener) : Fragment(), Titled {

    /** The activity's trials view model, the one the offer screen adds shared trials to. */
    val samplesViewModel: SamplesViewModel by activityViewModels()

    /** Set while the view exists; the collectors skip the views without it. */
    @JvmField var binding: FrameListBinding? = null

    @JvmField val adapter = RowAdapter(this, 3)

    private val title: String = AbstractDecoder.getAppString(R.string.TrialsScreen_shared)

    override fun getName(): String = title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { collectStartedLifecycle() }
        samplesViewModel.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_shared_samples, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        binding = FrameListBinding(view as FrameLayout, view.findViewById<TextView>(R.id.emptyListMessage), recyclerView, refreshLayout, 1)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(SpacingItemDecoration())
        recyclerView.adapter = adapter
        val brandColor = ContextCompat.getColor(view.context, R.color.main_brand_color)
        refreshLayout.setColorSchemeColors(brandColor, brandColor)
        refreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(view.context, R.color.systemBackgroundSecond))
        refreshLayout.setOnRefreshListener {
            val model = samplesViewModel
            model.viewModelScope.launch { model.loadSamplesCoroutine() }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
