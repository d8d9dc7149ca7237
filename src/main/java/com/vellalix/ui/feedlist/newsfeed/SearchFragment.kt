/*
 * Drives the news-feed search screen: it inflates a layout holding a country flag, a search view
 * and a nested navigation host, then binds their views by hand. The flag shows the saved or
 * profile-derived country and opens a region picker, and the search view gets its query from
 * navigation arguments or a pending feed item. From onCreate, while the fragment is STARTED, two
 * coroutines collect the shared view model's query and error flows. The view model first posts
 * regions cached in the database, then refreshes them from the network, reporting cache failures
 * on its error flow.
 */
package com.vellalix.ui.feedlist.newsfeed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.ui.handlers.BaseFragment
import app.binding.CountryRegionRowHolder
import com.bumptech.glide.e_2
import com.eldersoss.elderssearchview.EldersSearchView
import com.vellalix.R
import app.config.VaptSyncService
import dagger.hilt.android.lifecycle.HiltViewModel
import app.datamodels.ContentFilter
import app.datamodels.Country
import app.db.AppDatabase
import android.graphics.drawable.Drawable
import dialogs.setDialogButtonColors
import app.feed.items.DialogChoiceListener
import app.feed.items.RegionSelectListener
import app.feed.items.SearchFragmentArgs
import app.feed.items.SearchSuggestionAdapter
import app.feed.items.SearchViewAnimationListener
import app.feed.model.FeedItemHolder
import app.feed.model.SearchQueryFeedItem
import app.feed.model.SystemMessageType
import android.content.ContextWrapper
import app.font.FontActionHandler
import javax.inject.Inject
import jsonutil.JsonProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import app.listeners.ClickDispatcher
import regiondata.fetchRegions
import ui.AlertBuilder
import androidx.appcompat.app.AlertDialog
import net.renvanix.ActivityUtils

/**
 * View references exist only between onCreateView and onDestroyView; every later access goes
 * through binding?, so calls outside that window do nothing.
 */
class SearchFragment : BaseFragment(24) {

    @JvmField
    var binding: CountryRegionRowHolder? = null
    /**
     * Comes from the NavHostFragment inside nav_host_container and drives navigation in the nested
     * area.
     */
    var navController: NavController? = null
    /**
     * Supplies the user profile whose address country is the default flag and region code.
     */
    @Inject
    lateinit var vapt: VaptSyncService
    /**
     * May hold a pending item; onViewCreated applies a SEARCH_QUERY item to the search view and
     * then clears it, so it is used once.
     */
    @Inject
    lateinit var intentHandler: FeedItemHolder

    /**
     * Scoped to the activity, so the query, regions and selected index survive this fragment's
     * recreation and are shared with other fragments of that activity.
     */
    val viewModel: SearchFragmentViewModel by activityViewModels()
    /**
     * Read lazily; onViewCreated guards the read because it can throw when arguments are absent.
     */
    val args: SearchFragmentArgs by navArgs()
    var showAnimation: Animation? = null
    var hideAnimation: Animation? = null
    /**
     * Instance field, so regions load only on this instance's first onCreateView; when the view is
     * rebuilt later, loading is skipped and the view model keeps its regions.
     */
    var isFirstBoot = true

    val backListener = SearchQueryLambda(this)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        lifecycleScope.launch {
            // Tied to the fragment's lifecycle, not the view's, so both collectors can run while
            // binding is null; they are cancelled below STARTED and relaunched on return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectQuery(this@SearchFragment) }
                launch { collectErrors(this@SearchFragment) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_search, viewGroup, false)

        // missingId moves ahead of each lookup, so when one returns null it names the failed view
        // for the exception at the end.
        var missingId = R.id.country_flag
        val countryFlagView = e_2.C(rootView, R.id.country_flag) as ImageView?
        if (countryFlagView != null) {
            missingId = R.id.elders_search_view
            val spyElemView = e_2.C(rootView, R.id.elders_search_view) as EldersSearchView?
            if (spyElemView != null) {
                missingId = R.id.nav_host_container
                val navHostContainer = e_2.C(rootView, R.id.nav_host_container) as FragmentContainerView?
                if (navHostContainer != null) {
                    // The layout root must be a RelativeLayout; any other root throws
                    // ClassCastException.
                    val relativeLayout = rootView as RelativeLayout
                    binding = CountryRegionRowHolder(relativeLayout, countryFlagView, spyElemView, navHostContainer, 12)

                    // If the container holds no NavHostFragment, the cast below throws.
                    val currentFragment = childFragmentManager.findFragmentById(R.id.nav_host_container)
                    navController = (currentFragment as NavHostFragment).navController

                    (binding?.countryFlag as ImageView?)?.let { imageView ->
                        val activityUtils = ActivityUtils.getActivity(imageView.getContext())
                        val imageContext = ContextWrapper(activityUtils)
                        val imageContext2 = ContextWrapper(imageContext)
                        val userProfile = vapt.userProfile
                        val address = userProfile?.let { it.address }
                        // Falls back to "US" when the profile, its address or its country is null.
                        val defaultCountry = (address?.let { it.country }) ?: "US"

                        context?.getSharedPreferences("VellalixAppSharedPref", Context.MODE_PRIVATE)?.let { sharedPref ->
                            val selectedCode = sharedPref.getString("NewsFeedCountryCode", null)
                            // A saved NewsFeedCountryCode takes priority; for example, no saved
                            // code and a profile country of "DE" shows "DE", while neither gives
                            // "US".
                            val flagDrawable = e_2.O(imageContext2, selectedCode ?: defaultCountry)
                            imageView.setImageDrawable(flagDrawable)
                        }

                        // onResume installs a listener of the same type with a different last
                        // argument, replacing this one.
                        val listener = RegionSelectListener(imageContext2, defaultCountry, this, imageView, 1)
                        imageView.setOnClickListener(listener)
                    }

                    if (isFirstBoot) {
                        viewModel.loadRegions()
                        isFirstBoot = false
                    }

                    return binding?.getRoot()
                }
            }
        }
        // For example: "Missing required view with ID: com.vellalix:id/country_flag".
        val resName = rootView.getResources().getResourceName(missingId)
        // Reached only when a lookup returned null, so the message names the first missing view.
        throw NullPointerException("Missing required view with ID: ".plus(resName))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views, because the fragment can outlive its view on the back stack.
        binding = null
    }

    /**
     * Shows a dialog whose rows are built from the label-and-flag pairs; the chosen value is cast
     * to Int and passed to onSelected.
     */
    fun showRegionPicker(
        activity: FragmentActivity,
        sortOrder: ArrayList<Pair<CharSequence, Drawable>>,
        onSelected: (Int) -> Unit
    ) {
        SearchSuggestionAdapter(activity, sortOrder, this)
            .let { adapter ->
                val builder = AlertBuilder(activity)
                val listener = DialogChoiceListener(0, jm.c_2 { onSelected(it as Int) })
                // The adapter and click listener go straight into the builder params, so
                // SearchSuggestionAdapter supplies the rows.
                builder.params.adapter = adapter
                builder.params.onClickListener = listener
                builder.setNegativeButton(getString(R.string.Cancel), null)
                builder.setTitle(getString(R.string.NewsFeedScreen_SelectRegion_title))
                val dialog: AlertDialog = builder.create()
                dialog.show()
                // Runs after show(), once the dialog's buttons exist.
                setDialogButtonColors(activity, dialog)
            }
    }

    /**
     * Repeats the flag setup from onCreateView, so a code saved while the screen was away appears
     * on return.
     */
    override fun onResume() {
        super.onResume()
        (binding?.countryFlag as ImageView?)?.let { imageView ->
            val activityUtils = ActivityUtils.getActivity(imageView.getContext())
            val imageContext = ContextWrapper(activityUtils)
            val imageContext2 = ContextWrapper(imageContext)
            val userProfile = vapt.userProfile
            val address = userProfile?.let { it.address }
            val defaultCountry = (address?.let { it.country }) ?: "US"

            context?.getSharedPreferences("VellalixAppSharedPref", Context.MODE_PRIVATE)?.let { sharedPref ->
                val selectedCode = sharedPref.getString("NewsFeedCountryCode", null)
                val flagDrawable = e_2.O(imageContext2, selectedCode ?: defaultCountry)
                imageView.setImageDrawable(flagDrawable)
            }

            val listener = RegionSelectListener(imageContext2, defaultCountry, this, imageView, 0)
            imageView.setOnClickListener(listener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both animations get listeners that receive this fragment and differ only in the number
        // passed.
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.search_animation_show)
        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.search_animation_hide)
        showAnimation?.setAnimationListener(SearchViewAnimationListener(this, 0))
        hideAnimation?.setAnimationListener(SearchViewAnimationListener(this, 1))
        (binding?.searchView as EldersSearchView?)?.getFilterButton()
            ?.setOnClickListener(ClickDispatcher(this, 26))

        (binding?.searchView as EldersSearchView?)?.setOnSearchListener(FontActionHandler(this, 20))
        (binding?.searchView as EldersSearchView?)
            ?.setOnBackListener(backListener)

        // Navigation arguments may be missing; failures are ignored
        try {
            val keyword = args.keyWord
            // Writing the StateFlow feeds the collector started in onCreate; an equal value is not
            // re-emitted because StateFlow skips duplicates.
            viewModel.searchQuery.value = keyword
        } catch (t: Throwable) {
        }

        val query = viewModel.searchQuery.value
        // A non-null query puts the search view into always-back mode and shows that text.
        if (query != null) {
            (binding?.searchView as EldersSearchView?)
                ?.setAlwaysBack(true)
            (binding?.searchView as EldersSearchView?)
                ?.d(viewModel.searchQuery.value!!)
        }

        val systemMessage3 = intentHandler.item
        if (systemMessage3?.type == SystemMessageType.SEARCH_QUERY) {
            val searchMessage = intentHandler.item as? SearchQueryFeedItem
            if (searchMessage != null) {
                (binding?.searchView as EldersSearchView?)
                    ?.d(searchMessage.query)
                // Cleared after use, so the item is not applied again when the view is recreated.
                intentHandler.item = null
            }
        }
    }

    @HiltViewModel
    class SearchFragmentViewModel @Inject constructor(val vapt: VaptSyncService) : ViewModel() {
        /**
         * Posted from background coroutines, so observers get values on the main thread.
         */
        val regions = MutableLiveData<List<Country>>()
        /**
         * Starts null, meaning no query; onViewCreated checks for null before filling the search
         * view.
         */
        val searchQuery = MutableStateFlow<String?>(null)
        val selectedIndex = MutableStateFlow(0)
        /**
         * No replay or buffer: emit waits until current collectors receive the value, and with no
         * collector the value is dropped, for example while the fragment is stopped.
         */
        val errorChannel = MutableSharedFlow<String?>()

        // Posts the cached regions, then refreshes them
        fun loadRegions() {
            // Database reading and JSON decoding run on Dispatchers.Default, which is why
            // postValue is used.
            viewModelScope.launch(Dispatchers.Default) {
                try {
                    val cached = (vapt.vaptUserDatabase as AppDatabase).getApiResult(17)
                    // With no cache entry, regions are left unchanged and nothing is emitted.
                    val list = if (cached != null) {
                        JsonProvider.json.decodeFromString(ListSerializer(Country.Companion.serializer() as kotlinx.serialization.KSerializer<Country>), cached.result)
                    } else {
                        null
                    }
                    if (list != null) {
                        regions.postValue(list)
                    }
                } catch (e: Throwable) {
                    // A read or decode failure goes to errorChannel; the message may be null.
                    errorChannel.emit(e.message)
                }
                // Runs whatever the cache result, so cached regions appear first and the network
                // list replaces them later.
                refreshRegions()
            }
        }

        fun refreshRegions() {
            viewModelScope.launch(Dispatchers.Default) {
                // Failures are swallowed, so regions keep their previous value and no error is
                // emitted.
                try {
                    val list = fetchRegions(vapt)
                    regions.postValue(list)
                } catch (e: Throwable) {
                }
            }
        }
    }

    companion object {
        /**
         * Matches the initial value of selectedIndex.
         */
        const val defaultIndex = 0

        @JvmStatic
        fun buildSearchItems(searchString: String): List<ContentFilter> {
            val arrayList = ArrayList<ContentFilter>()
            if (searchString.isNotEmpty() && searchString[0] == '#') {
                arrayList.add(ContentFilter("hashtag", searchString))
            } else {
                arrayList.add(ContentFilter("messagebodycontent", searchString))
            }
            return arrayList.toList()
        }
    }
}

// The search screen's views in the shared binding's slots (its viewType 12 constructor).
internal val CountryRegionRowHolder.countryFlag get() = first
internal val CountryRegionRowHolder.searchView get() = second
