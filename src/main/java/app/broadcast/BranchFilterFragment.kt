/*
 * Runs a filter-picking flow inside a child fragment container and hands the result back through
 * resultCallback. onCreateView inflates its layout once. In compose mode it places a recipients
 * screen built by FilterScreenFactory; otherwise it places a UserSourceFragment fed by the sync
 * result held in vapt. The system back button and the toolbar home button both go through
 * navigateBack, which unwinds the child back stack first. dispatchSelection combines filter
 * summaries with per-branch codes read from the activity-scoped view model.
 */
package app.broadcast

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.activity.OnBackPressedCallback
import app.async.BaseFragment
import app.screens.FilterScreenFactory
import app.datamodels.ActivityFeedItem
import app.datamodels.BroadcastFilters
import app.config.VaptSyncService
import com.bumptech.glide.d_2
import com.vellalix.R
import com.vellalix.ui.branchfilter.BranchFilterViewModel
import app.highlights.buildFilterSummaries
import branchfilter.UserBranch
import broadcast.BroadcastMessageFilter
import navigation.BackNavigation

class BranchFilterFragment(
    private val title: String,
    @JvmField val branchData: BroadcastFilters,
    @JvmField val selectedFilters: HashMap<String, Any>,
    private val filterParams: ActivityFeedItem?,
    private val composeMode: Boolean,
    private val resultCallback: (List<BroadcastMessageFilter>, HashMap<String, Any>) -> Unit
) : BaseFragment(6), MenuProvider {

    private var vapt: VaptSyncService? = null
    val filterViewModel: BranchFilterViewModel by activityViewModels()
    private var rootView: View? = null

    /**
     * Sets filterParams to null and composeMode to false, so fragments built this way always take
     * the non-compose branch of onCreateView.
     */
    constructor(
        title: String,
        branchData: BroadcastFilters,
        selectedFilters: HashMap<String, Any>,
        resultCallback: (List<BroadcastMessageFilter>, HashMap<String, Any>) -> Unit
    ) : this(title, branchData, selectedFilters, null, false, resultCallback)

    /**
     * The callback gets the summaries first and the branch codes after them, in the order of
     * filteredBranches.
     */
    fun dispatchSelection() {
        val summaries = ArrayList(buildFilterSummaries(branchData, selectedFilters as Map<String, ActivityFeedItem>))
        // The single ready flag picks one side for every branch: when it is true each branch gives
        // its include code, otherwise its exclude code.
        val codes = (filterViewModel.filteredBranches as List<UserBranch>).map {
            if (filterViewModel.ready) it.include else it.exclude
        }
        summaries.addAll(codes)
        resultCallback(summaries, selectedFilters)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is cached, so a re-created view reuses it. It is first detached from its old
        // parent, because adding a view that still has a parent throws IllegalStateException.
        if (rootView != null) {
            (rootView?.parent as? ViewGroup)?.removeView(rootView)
            return rootView!!
        }
        rootView = inflater.inflate(R.layout.fragment_compose_filters, container, false)
        if (composeMode) {
            // Without filterParams the empty layout is returned and no child screen is placed.
            val params = filterParams ?: return rootView
            val branchFragment = FilterScreenFactory.create(
                this,
                params,
                selectedFilters,
                branchData
            ) {
                // The recipients screen's Next: the staged selection goes back as summaries and filters.
                val summaries = buildFilterSummaries(branchData, selectedFilters as Map<String, ActivityFeedItem>)
                val filters = selectedFilters
                // A non-empty selection is reported and then the activity's BackNavigation is
                // asked to go back. An empty selection reports an empty list with a fresh map and
                // then triggers the activity's back press.
                if (!summaries.isNullOrEmpty()) {
                    resultCallback(summaries, filters)
                    (activity as? BackNavigation)?.navigateBack()
                } else {
                    resultCallback(emptyList(), hashMapOf())
                    requireActivity().onBackPressed()
                }
            }
            replaceRootFragment(branchFragment)
        } else {
            val vaptData = vapt ?: throw UninitializedPropertyAccessException("vapt")
            // Without a sync result the empty layout is returned, with no title set and no child
            // screen placed.
            val syncResult = vaptData.syncResult ?: return rootView
            val actionBar = (activity as? AppCompatActivity)?.supportActionBar
            actionBar?.setTitle(title)
            val userFilterFragment = UserSourceFragment(title, syncResult, selectedFilters, FilterSelectionHandler(this, 1))
            replaceRootFragment(userFilterFragment)
        }
        return rootView!!
    }

    /**
     * Every screen is pushed onto the child back stack, including the first one. This is why
     * navigateBack treats a count of one as the root screen. commitAllowingStateLoss lets the
     * commit run after state is saved, but the transaction can then be lost on restore.
     */
    fun replaceRootFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_placeholder, fragment, null)
            .addToBackStack(ROOT_FRAGMENT_TAG)
            .commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        val activity = activity as AppCompatActivity
        activity.supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(requireActivity(), R.color.systemBackgroundNewStyleBackground)
            )
        )
        d_2.Y(activity, R.color.systemBackgroundNewStyleBackground)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu provider and the back callback are tied to the view lifecycle, so both are
        // removed when the view is destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
        activity
            ?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) { override fun handleOnBackPressed() = navigateBack() })
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // no menu items
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            navigateBack()
            return true
        }
        return false
    }

    private fun navigateBack() {
        // With two entries (the root plus one pushed screen), the child stack is popped back to
        // the root. With one entry, the activity's BackNavigation handles it if the activity
        // provides one; otherwise the parent manager pops this fragment.
        val fragmentManager = if (childFragmentManager.backStackEntryCount > 1) {
            childFragmentManager
        } else {
            val backNavigation = activity as? BackNavigation
            if (backNavigation != null) {
                backNavigation.navigateBack()
                return
            }
            parentFragmentManager
        }
        fragmentManager.popBackStack()
    }

    companion object {
        val ROOT_FRAGMENT_TAG: String = "root_compose_filters_tag"
    }
}
