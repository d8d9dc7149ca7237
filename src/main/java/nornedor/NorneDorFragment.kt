/*
 * Runs the screen for creating or editing a campaign: a row of language chips, a grid of images
 * and videos for the selected language, a title field, from/to date rows and a toolbar menu. The
 * view model holds all state; collectors started in onCreate call back into rebuildLanguageChips,
 * onCampaignUpdated and updateCampaignsForLocale through the companion entry points. User input
 * flows back through updateText, addMedia, removeMedia, saveCampaign and the isPublishing flag,
 * which switches between view and edit mode. viewModel and fragmentListener must be assigned
 * before onCreateView, and binding exists only between onCreateView and onDestroyView, so each
 * view-touching callback returns early when it is null.
 */
package nornedor

import android.content.res.ColorStateList
import android.graphics.ImageDecoder
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper

import com.google.android.material.chip.Chip
import com.vellalix.R
import com.vellalix.ui.campaigns.upsert.NorneDorContainerFragment
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel

import analytics.Analytics
import base.BaseFragment
import app.binding.NorneDorBinding
import app.binding.FollowUpRowHolder
import dates.formatRelativeDate
import app.campaigns.GridSpacingDecoration
import app.campaign.media.MediaAdapter
import app.campaign.media.MediaClickListener
import app.campaigns2.Campaign
import app.campaigns2.MediaContent
import app.player.VideoPlayerHelper
import app.claims.SerializerHolder
import theme.ThemeColors
import time.Clock
import time.DateCalculator
import app.ui.diff.ItemWrapperViewHolder
import uiutils.hideKeyboard
import uiutils.showDialogWithListener
import uiutils.showMessageDialog
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.media3.ui.PlayerView
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import java.util.Locale

class NorneDorFragment : BaseFragment(16),
    MediaClickListener,
    MenuProvider {

    /**
     * Kept on the fragment, so every newly created view's RecyclerView gets this same decoration
     * instance in onViewCreated.
     */
    val gridSpacingDecoration = GridSpacingDecoration(2)

    /**
     * Not set here; it must be assigned before onCreateView, which reads it immediately, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: NorneDorViewModel
    lateinit var campaignsAdapter: MediaAdapter
    /**
     * One shared listener for the from row, the to row and the remove-end-date button.
     */
    val clickListener = NorneDorClickListener(this, 0)
    /**
     * The menu handlers cast this to NorneDorContainerFragment, so any other implementation fails
     * with ClassCastException on Next or Delete.
     */
    lateinit var fragmentListener: NorneDorListener
    @JvmField
    var initialTitle: String? = null
    @JvmField
    var binding: NorneDorBinding? = null

    lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    @JvmField
    var itemTouchHelper: ItemTouchHelper? = null
    @JvmField
    var campaignId: String? = null
    /**
     * Created on the first video click and reused for later clicks.
     */
    var playerController: VideoPlayerHelper? = null

    companion object {
        const val INITIAL_FLAG: Int = 0

        /** Entry points of the Java collectors (NorneDorCollector). */
        @JvmStatic
        fun rebuildLanguageChips(fragment: NorneDorFragment) = fragment.rebuildLanguageChips()

        /**
         * Forwards to onCampaignUpdated, so its null-binding guard also covers collector calls
         * that arrive after the view is gone.
         */
        @JvmStatic
        fun bindCampaignFields(fragment: NorneDorFragment, campaign: Campaign) = fragment.onCampaignUpdated(campaign)

        @JvmStatic
        fun updateCampaignsForLocale(fragment: NorneDorFragment) = fragment.updateCampaignsForLocale()
    }

    /**
     * The collector is launched in the fragment's lifecycleScope rather than the view's, so it
     * outlives each view; the binding null checks in the bound methods cover the gaps.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model's states are watched while the fragment is started (NorneDorCollector
        // binds each to the views).
        lifecycleScope.launch(block = LifecycleAFlowCollector(this, null))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tied to viewLifecycleOwner, so the menu provider is removed when the view is destroyed
        // and is not added twice when the view is recreated.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
        val binding = NorneDorBinding.inflate(inflater, container, false)
        this.binding = binding

        // The lambda reads isPublishing each time it is called, so the adapter follows edit-mode
        // changes without being recreated.
        campaignsAdapter = MediaAdapter(this, viewModel) { viewModel.isPublishing.value }
        // PickMultipleVisualMedia returns an empty list when the picker is closed without a selection.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
            if (uris.isNotEmpty()) {
                // Runs in the fragment's lifecycleScope, so processing continues if the view is
                // destroyed meanwhile.
                lifecycleScope.launch { processMediaUrisJob(uris) }
            }
        }

        viewModel.loadCampaignMedia()
        // An existing campaign is fetched by id; a new one only needs per-locale content set up.
        campaignId?.let { viewModel.fetchCampaignById(it) } ?: run {
            viewModel.ensureLocaleContent()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so later collector callbacks become no-ops instead of touching detached views.
        binding = null
    }

    /**
     * Rebuilds the chips from scratch on each call. For example, options [("English", en-US),
     * ("Deutsch", de)] with "de" selected give two chips, with only "Deutsch" coloured systemBlue.
     * Comparing language tags rather than Locale objects makes locales with equal tags match.
     */
    fun rebuildLanguageChips() {
        val binding = binding ?: return
        binding.chipGroup.removeAllViews()
        for (option in viewModel.localeOptions.value.value as List<Pair<String, Locale>>) {
            val chip = layoutInflater.inflate(
                R.layout.cell_single_chip, binding.chipGroup, false
            ) as Chip
            val localeTag = option.second.toLanguageTag()
            chip.text = option.first
            chip.tag = localeTag
            // Chips can be closed only in edit mode.
            chip.isCloseIconVisible = viewModel.isPublishing.value
            chip.chipStrokeWidth = 0f
            chip.chipBackgroundColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    chip.context,
                    if (option.second.toLanguageTag() == viewModel.selectedLocale.value.toLanguageTag()) {
                        R.color.systemBlue
                    } else {
                        R.color.systemGray
                    }
                )
            )
            // One listener class serves both chip actions; the last argument tells a chip click
            // apart from a close-icon click.
            chip.setOnClickListener(LocaleSelectionClickListener(this, localeTag, 0))
            chip.setOnCloseIconClickListener(LocaleSelectionClickListener(this, localeTag, 1))
            binding.chipGroup.addView(chip)
        }
    }

    fun onCampaignUpdated(campaign: Campaign) {
        val binding = binding ?: return
        // Listeners are set again on every update; setting the same instance again has no further
        // effect.
        binding.fromRelativeLayout.setOnClickListener(clickListener)
        binding.toRelativeLayout.setOnClickListener(clickListener)
        binding.removeEndDate.setOnClickListener(clickListener)
        binding.recipientsFromTextView.text = formatRelativeDate(
            campaign.from,
            getString(R.string.Yesterday),
            getString(R.string.Today),
            getString(R.string.Tomorrow)
        )
        // With no end date, the text is null, and the remove-end-date button stays hidden.
        binding.recipientsToTextView.text = campaign.to?.let { toDate ->
            val yesterday = getString(R.string.Yesterday)
            val today = getString(R.string.Today)
            val tomorrow = getString(R.string.Tomorrow)
            // Defaults to "Forever" and is replaced by the relative date only when the year count
            // stays within the bound.
            var toText = getString(R.string.Forever)
            // End dates this far away are shown as "Forever"
            if (DateCalculator(toDate, Clock.now()).years() <= 6969) {
                toText = formatRelativeDate(toDate, yesterday, today, tomorrow)
            }
            toText
        }
        // The button shows only when an end date exists, it is not displayed as "Forever", and the
        // screen is in edit mode; the check compares the text just set above.
        binding.removeEndDate.isVisible =
            campaign.to != null && binding.recipientsToTextView.text != getString(R.string.Forever) && viewModel.isPublishing.value
        // The title can be edited only in edit mode.
        binding.campaignTitle.isEnabled = viewModel.isPublishing.value
    }

    suspend fun handleSelectedUri(uri: Uri) {
        val context = requireContext()
        // Failures while decoding or storing the picked image are ignored; cancellation is passed on
        runCatching {
            // Devices below API 28 use the MediaStore bitmap call; newer ones decode through
            // ImageDecoder.
            val bitmap = if (Build.VERSION.SDK_INT < 28) {
                MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            } else {
                val source = ImageDecoder.createSource(context.contentResolver, uri)
                ImageDecoder.decodeBitmap(source)
            }
            // The value returned by com.bumptech.glide.c_2.B0 for the bitmap and 100 is what gets
            // registered as "image/jpeg" media.
            val file = com.bumptech.glide.c_2.B0(context, bitmap, 100)
            viewModel.addMedia(Pair(file, "image/jpeg"), null)
        }.onFailure { if (it is CancellationException) throw it }
    }

    /**
     * The result arrives in the pickMedia callback registered in onCreateView, which ignores an
     * empty selection.
     */
    override fun onAddClick() {
        pickMedia.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Always enabled and scoped to the view, so system back goes through onFragmentBackPressed
        // while this view exists.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onFragmentBackPressed()
                }
            }
        )
        binding?.let { binding ->
            binding.recipientsLayout.isVisible = campaignId.isNullOrEmpty().not()
            binding.fromRelativeLayout.isVisible = campaignId.isNullOrEmpty().not()
            binding.toRelativeLayout.isVisible = campaignId.isNullOrEmpty().not()
            binding.addLanguageChip.setOnClickListener(NorneDorClickListener(this, 1))
            // Every keystroke pushes the full title to the view model; setText in
            // updateCampaignsForLocale also triggers this.
            binding.campaignTitle.addTextChangedListener { newText ->
                viewModel.updateText(newText.toString())
            }
            // Pull-to-refresh is disabled; onRefresh only clears the indicator and reloads
            // nothing.
            binding.root.isEnabled = false
            binding.root.setColorSchemeColors(
                ContextCompat.getColor(binding.root.context, R.color.systemBlue),
                ContextCompat.getColor(binding.root.context, R.color.systemBlue)
            )
            binding.root.setProgressBackgroundColorSchemeColor(
                ContextCompat.getColor(binding.root.context, R.color.systemBackgroundSecond)
            )
            binding.root.setOnRefreshListener(this::onRefresh)
            binding.recyclerView.apply {
                adapter = campaignsAdapter
                // Three-column grid; the ItemTouchHelper takes its callback from
                // ItemWrapperViewHolder wrapping the same adapter.
                layoutManager = GridLayoutManager(requireContext(), 3)
                addItemDecoration(gridSpacingDecoration)

                itemTouchHelper = ItemTouchHelper(
                    ItemWrapperViewHolder(campaignsAdapter)
                )
                itemTouchHelper?.attachToRecyclerView(this)
            }
        }
    }

    private fun onRefresh() {
        binding?.root?.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()
        val uiController = activity as? AppCompatActivity
        uiController?.apply {
            supportActionBar?.apply {
                // A blank title is shown when an initial title exists; otherwise the new-campaign
                // string is used.
                title = if (initialTitle.isNullOrEmpty()) {
                    uiController.getString(R.string.Campaign_NewCampaign)
                } else {
                    ""
                }
                setBackgroundDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            uiController,
                            R.color.systemBackgroundNewStyleForeground
                        )
                    )
                )
            }

            // com.bumptech.glide.d_2.Y gets the activity and the same colour resource used for the
            // action bar.
            com.bumptech.glide.d_2.Y(this, R.color.systemBackgroundNewStyleForeground)
        }
    }

    /**
     * Back is ignored while saving. If syncCampaign() returns true, the UnsavedChanges dialog
     * opens and popping waits for confirmation. Otherwise, an existing campaign in edit mode drops
     * back to view mode and stays on screen; in every other case the screen is popped.
     */
    fun onFragmentBackPressed() {
        if (viewModel.isSaving.value) return
        if (viewModel.syncCampaign()) {
            context?.let {
                showMessageDialog(
                    it,
                    getString(R.string.UnsavedChanges),
                    getString(R.string.Alert_Discard_Changes),
                    getString(R.string.Yes),
                    getString(R.string.No)
                ) {
                    findNavController().popBackStack()
                }
            }
            return
        } else {
            if (viewModel.isPublishing.value && viewModel.campaign != null) {
                viewModel.isPublishing.value = false
            } else {
                findNavController().popBackStack()
            }
        }
    }

    fun updateCampaignsForLocale() {
        val localeTag = viewModel.selectedLocale.value.toLanguageTag()
        // Looks up content by the selected language tag; if there is no entry, the title and grid
        // keep their current contents.
        val data = viewModel.contentByLocale.value.locales[localeTag]
        data?.let {
            binding?.campaignTitle?.setText(it.title)
            campaignsAdapter.items = it.mediaFiles
            // A full rebind, since the whole list is replaced.
            campaignsAdapter.notifyDataSetChanged()
        }
    }

    override fun onMediaClick(mediaContent: MediaContent) {
        // The MediaContent goes to the destination as a serialized string under "mediaContent",
        // and "deletable" mirrors edit mode; both keys must match what the destination reads.
        val mediaData = SerializerHolder.clientSerializer.encodeToString(
            MediaContent.serializer(),
            mediaContent
        )
        val navController = findNavController()
        val deletable = viewModel.isPublishing.value
        val bundle = Bundle()
        bundle.putString("mediaContent", mediaData)
        bundle.putBoolean("deletable", deletable)
        navController.navigate(
            R.id.action_norneDorContainerFragment_to_photoAssetViewFragment,
            bundle,
            null
        )
    }

    override fun onRemoveClick(mediaContent: MediaContent) {
        viewModel.removeMedia(mediaContent)
    }

    /**
     * Every branch except the fallback returns true, which marks the item as handled.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                onFragmentBackPressed()
                return true
            }

            R.id.action_save -> {
                if (viewModel.isSaving.value) return true
                // When syncCampaign() returns false, Save only leaves edit mode.
                if (!viewModel.syncCampaign()) {
                    viewModel.isPublishing.value = false
                    return true
                }
                // When isContentEmpty() returns false nothing is saved: the first locale without
                // media triggers the no-media dialog, otherwise the invalid-data dialog appears.
                if (!viewModel.isContentEmpty()) {
                    for (localeData in viewModel.contentByLocale.value.locales.values) {
                        if (localeData.mediaFiles.isEmpty()) {
                            context?.showDialogWithListener(
                                null,
                                getString(R.string.Campaign_noMediaError),
                                getString(R.string.Close),
                                null
                            )
                            return true
                        }
                    }
                    context?.showDialogWithListener(
                        null,
                        getString(R.string.Campaign_invalidData),
                        getString(R.string.Close),
                        null
                    )
                    return true
                } else {
                    // If campaignState is null, Save does nothing beyond returning true.
                    viewModel.campaignState.value?.also { currentCampaignState ->
                        Analytics.getInstance().log(
                            if (campaignId == null) "Campaign/Create" else "Campaign/Edit"
                        )
                        viewModel.saveCampaign(
                            currentCampaignState,
                            currentCampaignState.from,
                            currentCampaignState.to,
                            true
                        )
                    }
                }
                return true
            }

            R.id.menu_action_next -> {
                if (viewModel.isSaving.value) return true

                // The title is trimmed and pushed before the check, so trailing spaces typed by
                // the user are not kept.
                binding?.apply {
                    activity?.let { hideKeyboard(it, campaignTitle) }
                    viewModel.updateText(campaignTitle.text.trim().toString())
                }
                // Same test as in Save: when isContentEmpty() returns false, the invalid-data
                // dialog replaces moving to the next step.
                if (viewModel.isContentEmpty().not()) {
                    context?.showDialogWithListener(
                        null,
                        getString(R.string.Campaign_invalidData),
                        getString(R.string.Close),
                        null
                    )
                } else {
                    (fragmentListener as NorneDorContainerFragment).nextFragment()
                }
                return true
            }

            else -> {
                // Edit and Delete are added at runtime without ids, so they are matched by title;
                // toString() drops the red span, so the Delete title equals the plain string. Edit
                // still returns false after switching to edit mode.
                val title = menuItem.title.toString()
                if (title == getString(R.string.Campaign_Edit)) {
                    viewModel.isPublishing.value = true
                } else if (title == getString(R.string.Campaign_DeleteCampaign)) {
                    val containerFragment = fragmentListener as NorneDorContainerFragment
                    // Deletion uses the container's campaign argument and view model, not this
                    // fragment's campaignId.
                    val currentCampaignID = containerFragment.campaignArgs.campaignId
                    if (currentCampaignID != null) {
                        Analytics.getInstance().log("Campaign/Delete")
                        containerFragment.viewModel.deleteCampaign(currentCampaignID)
                    }
                    return true
                }
                return false
            }
        }
    }

    override fun onPrepareMenu(menu: Menu) {}

    override fun onMenuClosed(menu: Menu) {}

    /**
     * Three menus: Next for a new campaign, an edit submenu for an existing campaign in view mode,
     * and Save while editing. Changing isPublishing only affects the menu once it is created
     * again.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        if (campaignId == null) {
            menuInflater.inflate(R.menu.button_next_menu, menu)
        } else if (!viewModel.isPublishing.value) {
            menuInflater.inflate(R.menu.button_edit_menu, menu)
            // Edit and Delete are added to the submenu of the inflated menu's first item; Delete
            // is tinted with the destructive colour.
            menu.getItem(0).subMenu?.let { subMenu ->
                val campaignEditMenuItem = subMenu.add(getString(R.string.Campaign_Edit))
                campaignEditMenuItem.icon = context?.getDrawable(R.drawable.ic_menu_edit)
                campaignEditMenuItem.icon?.setTint(ThemeColors.getIconTintColor(resources))
                val redColor = ThemeColors.getDestructiveColor(resources)
                val spannableTitle = SpannableString(getString(R.string.Campaign_DeleteCampaign))
                spannableTitle.setSpan(
                    ForegroundColorSpan(redColor),
                    0,
                    spannableTitle.length,
                    0
                )
                val campaignDeleteMenuItem = subMenu.add(spannableTitle)
                campaignDeleteMenuItem.icon = context?.getDrawable(R.drawable.ic_menu_delete)
                campaignDeleteMenuItem.icon?.setTint(redColor)
            }
        } else {
            menuInflater.inflate(R.menu.menu_action_save, menu)
        }
    }

    override fun onVideoClick(mediaContent: MediaContent, holder: FollowUpRowHolder) {
        if (playerController == null) {
            // The callback hides the action bar in full-screen mode and shows it again otherwise.
            playerController = VideoPlayerHelper(requireActivity()) { isFullScreenMode, _ ->
                (activity as? AppCompatActivity)?.supportActionBar?.let {
                    if (isFullScreenMode == true) it.hide() else it.show()
                }
            }
        }
        // The holder's sixth, third and second fields are cast to the player, image and shapeable
        // image views; a holder whose fields have other types throws ClassCastException.
        playerController?.startInline(
            holder.sixth as PlayerView,
            holder.third as ImageView,
            holder.second as ShapeableImageView,
            mediaContent.originalUrl
        )
    }
}
