/*
 * Shows the details of one ad banner: it builds its view binding by hand, then loads the web and
 * mobile images, title, link and start and end dates for a language. Edits come back over the
 * EventBus. On success, showResult posts an AdBannerGroup, and onAdBannerUpdated copies it into
 * adBanner and rebinds. showProgress dims the view and showResult restores it, so the two are
 * called as a pair. The options menu offers Edit and Duplicate, which hand adBanner to an
 * AdBannerComposeFragment through the TordeLixAdminActivity listener.
 */
package app.tordelix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.ui.handlers.BaseFragment
import app.binding.ProfileBinding2
import app.ui.clicks.ActionClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.MiscHelpers
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.vellalix.R
import com.vellalix.ui.TordeLixAdminActivity
import com.vellalix.ui.tordelix.AdBannerViewModel
import navigation.BackNavigation as BackOnlyNavigationBarInterface
import app.datamodels.AdBannerDetails
import app.datamodels.AdBannerGroup
import app.datamodels.LinkInfo
import kotlinx.coroutines.launch
import app.listeners.ClickDispatcher
import app.media.RelativePathUrl
import media.showDialogWithListener
import app.shared.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.config.VaptSyncService
import app.vellalix.codec.AbstractDecoder
import java.util.HashMap
import javax.inject.Inject

/**
 * The fragment provides its own options menu, and onResume attaches it to the activity.
 */
class AdBannerDetailsFragment(
    val bannerKey: String?,
    val fragmentListener: FragmentListener
) : BaseFragment(4),
    MenuProvider {

    /**
     * vapt is read in onCreateView and onAdBannerUpdated, so it must be injected before the view
     * is created. A null syncResult stops all data loading and rebinding.
     */
    @Inject
    lateinit var vapt: VaptSyncService

    /**
     * Every view access goes through binding?., so calls made after onDestroyView clears it do
     * nothing to the views.
     */
    @JvmField var binding: ProfileBinding2? = null
    val viewModel by viewModels<AdBannerViewModel>()
    /**
     * adBanner is the banner on display. onAdBannerUpdated changes it in place, and Edit and
     * Duplicate do nothing while it is null.
     */
    var adBanner: AdBannerDetails? = null
    val defaultLanguageCode = "en"
    val locale = MiscHelpers.parseLocaleTag(defaultLanguageCode)
    /**
     * languageMap maps a display name to a language code and starts with the single default entry.
     */
    val languageMap = HashMap<String, String>().apply {
        put(locale.displayName, defaultLanguageCode)
    }
    /**
     * languageName is the key that onAdBannerUpdated looks up in languageMap. A name with no entry
     * skips the rebind.
     */
    var languageName = locale.displayLanguage
    /**
     * One dispatcher is shared by the four views wired in onCreateView.
     */
    val clickListener = ClickDispatcher(this, 19)



    /**
     * Called on the main thread for each AdBannerGroup posted while the fragment is registered,
     * such as the one showResult posts on success. If adBanner is null, the copies do nothing and
     * no rebind happens.
     */
    @Suppress("Unused", "UNCHECKED_CAST")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdBannerUpdated(adBannerEdit: AdBannerGroup) {
        adBanner?.banners = adBannerEdit.banners
        adBanner?.from = adBannerEdit.timestamp
        adBanner?.to = adBannerEdit.expiry
        if (vapt.syncResult != null) {
            languageMap[languageName]?.let { language ->
                adBanner?.let { bindAdBanner(it, language) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts LifecycleStartedCollector in the fragment's lifecycleScope when the fragment is
        // created.
        lifecycleScope.launch(block = LifecycleStartedCollector(this, null))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        val view = inflater.inflate(
            R.layout.fragment_adbanner_details,
            container,
            false
        )

        // Fails like a generated view binding when a required child view is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Lookups run in order, so the first missing id throws and the views after it are never
        // reached.
        val branchLayout = requireChild<LinearLayout>(R.id.branch_layout)
        val deleteButton = requireChild<TextView>(R.id.delete_button)
        // The edit button only has to be present in the layout
        requireChild<View>(R.id.edit_button)
        val eventLayout = requireChild<LinearLayout>(R.id.event_layout)
        val fromRelativeLayout = requireChild<RelativeLayout>(R.id.from_relative_layout)
        val languageTextView = requireChild<TextView>(R.id.language_text_view)
        val linkTextView = requireChild<TextView>(R.id.link_text_view)
        val mobileImageView = requireChild<ImageView>(R.id.mobile_image_view)
        val recipientsBranchTextView = requireChild<TextView>(R.id.recipients_branch_text_view)
        val recipientsEventTextView = requireChild<TextView>(R.id.recipients_event_text_view)
        val recipientsFromTextView = requireChild<TextView>(R.id.recipients_from_text_view)
        val recipientsLocationTextView = requireChild<TextView>(R.id.recipients_location_text_view)
        val recipientsMembershipTextView = requireChild<TextView>(R.id.recipients_membership_text_view)
        val recipientsTargetTextView = requireChild<TextView>(R.id.recipients_target_text_view)
        val recipientsTicketRelationTextView = requireChild<TextView>(R.id.recipients_ticket_relation_text_view)
        val recipientsToTextView = requireChild<TextView>(R.id.recipients_to_text_view)
        val removeEndDate = requireChild<ImageView>(R.id.remove_end_date)
        val ticketRelationLayout = requireChild<LinearLayout>(R.id.ticket_relation_layout)
        val titleTextView = requireChild<TextView>(R.id.title_text_view)
        val toRelativeLayout = requireChild<RelativeLayout>(R.id.to_relative_layout)
        val webImageView = requireChild<ImageView>(R.id.web_image_view)

        // The arguments are positional, so their order must match ProfileBinding2's constructor.
        binding = ProfileBinding2(view as SwipeRefreshLayout, branchLayout, deleteButton, eventLayout, fromRelativeLayout, languageTextView, linkTextView, mobileImageView, recipientsBranchTextView, recipientsEventTextView, recipientsFromTextView, recipientsLocationTextView, recipientsMembershipTextView, recipientsTargetTextView, recipientsTicketRelationTextView, recipientsToTextView, removeEndDate, ticketRelationLayout, titleTextView, toRelativeLayout, webImageView)

        lifecycleScope.launch(block = LocaleNamesLoader(this, null))


        binding?.run {
            rowLayout.setOnClickListener(clickListener)
            valueV.setOnClickListener(clickListener)
            iconD.setOnClickListener(clickListener)
            titleText.setOnClickListener(clickListener)

            labelF.text = locale.displayLanguage
            // binding was assigned just above, so the !! cannot hit null here.
            labelF.setOnClickListener(ActionClickListener(2 , this@AdBannerDetailsFragment , binding!!))

        }

        // Without a sync result, no data is loaded and the views keep their defaults until an
        // update event arrives.
        if (vapt.syncResult != null) {
            lifecycleScope.launch(block = DataLoader(this, null))
        }
        (binding?.headerView as SwipeRefreshLayout?)?.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.systemBlue
            ), ContextCompat.getColor(
                requireContext(),
                R.color.systemBlue
            )
        )
        // Pull-to-refresh is turned off. The layout is used for its colour scheme only.
        binding?.headerView?.setEnabled(false)
        // The view also registers with the bus here, so updates sent before onStart are received.
        // The check keeps onStart from registering a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return binding?.headerView
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The view unregisters before super.onStop, so no banner updates are handled while the
     * fragment is stopped.
     */
    override fun onStop() {
        val eventBus = EventBus.getDefault()
        val registered = eventBus.isRegistered(this)
        if (registered) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the view references. Later calls to showProgress, showResult or bindAdBanner
        // no longer touch any views.
        binding = null
    }

    override fun onPrepareMenu(menu: Menu) {}

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.button_edit_menu, menu)
        // The menu needs at least one item for getItem(0). If that item has no submenu, Edit and
        // Duplicate are not added.
        val subMenu: Menu? = menu.getItem(0).subMenu
        if (subMenu != null) {
            subMenu.add(getString(R.string.Edit))
            subMenu.add(getString(R.string.Duplicate))
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing the provider before adding it keeps a single registration across repeated
        // resumes. The viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().removeMenuProvider(this)
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
    }

    override fun onMenuClosed(menu: Menu) {}

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                (activity as BackOnlyNavigationBarInterface).navigateBack()
                return true
            }

            else -> {
                // Edit and Duplicate were added without ids, so they are matched by title.
                if (menuItem.title == getString(R.string.Edit)) {
                    val details = adBanner
                    if (details != null) {
                        // fragmentListener must be an TordeLixAdminActivity, which becomes the
                        // compose fragment's listener.
                        with(fragmentListener as TordeLixAdminActivity) {
                            val composeFragment = AdBannerComposeFragment()
                            composeFragment.adBanner = details
                            composeFragment.fragmentListener = this
                            // Edit opens the compose fragment with recipientsMode false and
                            // Duplicate with true. Both return true even when adBanner is null and
                            // nothing opens.
                            composeFragment.recipientsMode = false
                            replaceFragment(composeFragment)
                        }
                    }
                    return true
                } else if (menuItem.title == getString(R.string.Duplicate)) {
                    val details = adBanner
                    if (details != null) {
                        with(fragmentListener as TordeLixAdminActivity) {
                            val composeFragment = AdBannerComposeFragment()
                            composeFragment.adBanner = details
                            composeFragment.fragmentListener = this
                            composeFragment.recipientsMode = true
                            replaceFragment(composeFragment)
                        }
                    }
                    return true
                }
                // Returning false leaves unknown items to other menu providers and the activity.
                return false
            }
        }
    }

    companion object {

        /**
         * Undoes showProgress's 0.3 alpha. On success the group is posted to onAdBannerUpdated; a
         * failure with a message shows a dialog; otherwise nothing more happens.
         */
        @JvmStatic
        fun showResult(
            adBannerDetailsFragment: AdBannerDetailsFragment,
            adBannerEdits: AdBannerGroup,
            b: Boolean?,
            error: String?
        ) {
            adBannerDetailsFragment.binding?.headerView?.alpha = 1f
            // A null b is treated as a failure.
            if (b == true) {
                EventBus.getDefault().post(adBannerEdits)
            } else if (error != null) {
                adBannerDetailsFragment.context?.showDialogWithListener(
                    adBannerDetailsFragment.getString(R.string.Error),
                    error,
                    adBannerDetailsFragment.getString(R.string.Close),
                    null
                )
            }
        }


    }


    fun showProgress() {
        // Dims the whole view while an edit request runs. showResult sets alpha back to 1.
        binding?.headerView?.alpha = 0.3f
    }


    fun bindBannerContent(adBanner: AdBannerDetails, language: String) {
        // The first banner whose language matches, ignoring case, and whose platform is "web" is
        // chosen. For example, with language "en" and banners [(EN, Web), (en, mobile)], webBanner
        // is the first and mobileBanner the second.
        val webBanner = (adBanner.banners as List<LinkInfo>).firstOrNull { banner ->
            banner.language.equals(
                language,
                true
            ) && banner.platform.equals("web", true)
        }
        val mobileBanner = (adBanner.banners as List<LinkInfo>).firstOrNull { banner ->
            banner.language.equals(
                language,
                true
            ) && banner.platform.equals("mobile", true)
        }
        // Images load only when both platforms exist. If either is missing, both image views keep
        // their previous content.
        if (webBanner != null && mobileBanner != null) {
            val webBannerUrl = webBanner.type.uri
            val mobileBannerUrl = mobileBanner.type.uri

            binding?.run {

                // Glide requests are tied to this fragment's lifecycle, and the placeholder shows
                // until the relative URL loads.
                Glide.with(this@AdBannerDetailsFragment)
                    .load(RelativePathUrl(webBannerUrl))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.placeholder)
                    .into(iconG)

                Glide.with(this@AdBannerDetailsFragment)
                    .load(RelativePathUrl(mobileBannerUrl))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.placeholder)
                    .into(imageC)
            }
        }

        // The title and link come only from the mobile banner. They are set even when there is no
        // web banner.
        if (mobileBanner != null) {
            (binding?.valueU as TextView?)?.text = mobileBanner.title
            binding?.labelH?.text = mobileBanner.link
        }

    }


    fun bindAdBanner(adBanner: AdBannerDetails, language: String){
        // When the fragment is not attached, it returns before requireContext, which would throw.
        if (!isAdded) return
        bindBannerContent(adBanner, language)
        // Filters are loaded by the view model. Binding them to views is left to code outside this
        // method.
        viewModel.loadFilters(requireContext(), adBanner.filters)
        binding?.run {
            // iconD is shown only when the banner has an end date.
            if (adBanner.to!=null) {
                iconD.visibility = View.VISIBLE
            } else {
                iconD.visibility = View.GONE
            }


            // formatRelativeDate receives the localized words for yesterday, today and tomorrow to
            // use in place of dates.
            labelM.text = AbstractDecoder.formatRelativeDate(
                adBanner.from,
                getString(R.string.Yesterday), getString(R.string.Today),
                getString(R.string.Tomorrow)
            )

            val toDate = adBanner.to
            (itemD as TextView).text = if (toDate != null) {
                AbstractDecoder.formatRelativeDate(
                    toDate,
                    getString(R.string.Yesterday), getString(R.string.Today),
                    getString(R.string.Tomorrow)
                )
            } else {
                // With no end date, the field shows the follow-up date dialog title as its prompt.
                getString(R.string.EngageContact_SelectFollowUpDateDialog_title)
            }
        }



    }

}
