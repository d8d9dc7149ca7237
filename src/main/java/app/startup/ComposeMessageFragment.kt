/*
 * Edits a broadcast whose text and attachments are kept per language in the activity-scoped
 * ComposeMessageViewModel, as a map from language tag to ItemGroup (title plus attachments) with
 * one selected locale. onCreate registers the media launchers, seeds the view model from
 * broadcastMessage, loads the languages and starts the collector; onCreateView then builds the
 * binding. Typing flows from the text watcher into the view model, and showLanguage flows the
 * selected group back into the editor and MediaAdapter, with showingLanguage keeping the two
 * directions from echoing. The Next menu item calls goOn, which either uploads the edit or opens
 * the recipients step through host.
 */
package app.startup

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.async.BaseFragment
import app.async.ClickHandler
import app.binding.ScreenBinding
import app.broadcast.BackActionHandler
import app.broadcast.BranchFilterFragment
import app.broadcast2.BroadcastMessageConverter
import app.config.VaptSyncService
import app.database.RecordStatus
import app.datamodels.ProfileBroadcastMessage
import app.model.ArrayBody
import app.model.MessageBody
import app.model.PhotoBody
import app.model.TextBody
import app.support2.BaseController
import app.ui.handlers.MenuItemClickListener
import app.ui.handlers.MessageAction
import app.upload.MessageUploadTask
import app.vellalix.codec.AbstractDecoder
import app.viewholder.SimpleItemViewHolder
import app.viewholder.VideoViewHolder
import broadcast.BroadcastDetails
import broadcast.BroadcastMessage
import broadcast.CulturalMessageBody
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.google.android.material.imageview.ShapeableImageView
import com.vellalix.R
import com.vellalix.ui.ComposeBroadcastActivity
import com.vellalix.ui.posting.composemessage.ComposeMessageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.MediaProcessingState
import java.io.File
import java.util.Locale
import java.util.UUID

/**
 * The broadcast editor: the text and the attachments (photos, videos, a recording) of the message in
 * each language, one language shown at a time. A new or duplicated message goes on to the recipients
 * and the schedule; an edited one (messageAction EDIT) is sent at once with its new content.
 */
class ComposeMessageFragment(
    @JvmField val broadcastMessage: ProfileBroadcastMessage?,
    @JvmField val messageAction: MessageAction?,
    @JvmField val host: FragmentListener,
) : BaseFragment(), MediaEventListener, MenuProvider {

    /** The session; BaseFragment fills it when the fragment is attached. */
    private var vapt: VaptSyncService? = null

    /**
     * Scoped to the activity, so the messages outlive this fragment's view and instance, and any
     * fragment of the same activity asking for this type gets the same object.
     */
    val viewModel: ComposeMessageViewModel by activityViewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView; code that runs outside the view's life
     * checks it for null first.
     */
    @JvmField
    var binding: ScreenBinding? = null

    /**
     * Follows the same life as binding, so showLanguage only updates it while a view exists.
     */
    private var mediaAdapter: MediaAdapter? = null

    /** Set while the editor's text is replaced from the view model, so the change is not sent back. */
    private var showingLanguage = false

    /** Where the camera writes the photo being taken. */
    @JvmField
    var photoUri: Uri? = null

    /** Where the camera writes the video being recorded. */
    @JvmField
    var pendingUri: Uri? = null

    /**
     * The three launchers are registered in onCreate because the Activity Result API rejects
     * registration once the fragment has started.
     */
    lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var takePicture: ActivityResultLauncher<Uri>
    lateinit var captureVideo: ActivityResultLauncher<Uri>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The number tells ResultCallback which launcher answered: 0 for the picker, 1 for the
        // photo, 2 for the video.
        pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { ResultCallback(this, 0).onActivityResult(it) }
        takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { ResultCallback(this, 1).onActivityResult(it) }
        captureVideo = registerForActivityResult(ActivityResultContracts.CaptureVideo()) { ResultCallback(this, 2).onActivityResult(it) }
        // An edited or duplicated message starts with its content in every language.
        if (broadcastMessage != null && !viewModel.getNonEmptyMessages().any()) {
            // The check above keeps content already in the activity's view model, for example
            // after this fragment is recreated, from being overwritten by the original message.
            showMessage(broadcastMessage)
        }
        loadLanguages()
        // Runs in the fragment's lifecycleScope, so the collection is cancelled when the fragment
        // is destroyed, not merely when its view is.
        lifecycleScope.launch { ComposeMessageLifecycleCollector(this@ComposeMessageFragment).run() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_compose_message, container, false)
        // A missing view fails at once with its resource name, rather than as a null later.
        fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        // The arguments are positional, so their order must match ScreenBinding's constructor.
        val screen = ScreenBinding(
            root as RelativeLayout,
            find<ImageView>(R.id.add_media),
            find<ImageView>(R.id.arrow_language_image),
            find<RelativeLayout>(R.id.compose_content_layout),
            find<EditText>(R.id.edit_message_text),
            find<LinearLayout>(R.id.header_layout),
            find<ShapeableImageView>(R.id.image_avatar),
            find<LinearLayout>(R.id.language_layout),
            find<LinearLayout>(R.id.layout_media_buttons),
            find<ImageView>(R.id.make_media),
            find<TextView>(R.id.message_sender_name),
            find<TextView>(R.id.message_time_text),
            find<ImageView>(R.id.pick_media),
            find<FrameLayout>(R.id.progress_overlay),
            find<ImageView>(R.id.record_audio),
            find<RecyclerView>(R.id.recycler_media),
            find<ScrollView>(R.id.scroll_view),
            find<TextView>(R.id.selected_language_text),
            find<TextView>(R.id.text_characters_count),
            find<TextView>(R.id.title_language_text),
        )
        binding = screen

        // The sender as the recipients will see them.
        val profile = vapt?.userProfile
        (screen.labelL as TextView).text = profile?.name
        c_2.Z(screen.avatar as ImageView, profile?.picture)
        (screen.labelM as TextView).text = AbstractDecoder.formatRelativeDate(
            System.currentTimeMillis(), getString(R.string.Yesterday), getString(R.string.Today), getString(R.string.Tomorrow)
        )
        (screen.labelS as TextView).text = (viewModel.selectedLocale.value as Locale).displayName

        val adapter = MediaAdapter(this)
        mediaAdapter = adapter
        (screen.listView as RecyclerView).apply {
            // Attachments scroll sideways in a single row under the text.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }

        (screen.editField as EditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // Runs for the user's typing and for showLanguage's setText alike; only the counter is
            // updated in both cases.
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                (screen.labelT as TextView).text = text.length.toString()
                // Example: typing "Hi" while en-US is selected calls setText("Hi", "en-US") and
                // the counter shows 2, whereas a language swap updates only the counter.
                if (!showingLanguage) {
                    viewModel.setText(text, (viewModel.selectedLocale.value as Locale).toLanguageTag())
                    // Re-runs onPrepareMenu, so Next becomes enabled as soon as the first language
                    // has text.
                    activity?.invalidateOptionsMenu()
                }
            }
        })

        // Camera (photo or library), camera (photo or video), picker and recorder.
        val mediaClicks = ClickHandler(this, 9)
        // The four media buttons share one handler object.
        screen.iconOne.setOnClickListener(mediaClicks)
        screen.imageK.setOnClickListener(mediaClicks)
        screen.imageN.setOnClickListener(mediaClicks)
        screen.imageP.setOnClickListener(mediaClicks)

        // Tapping the language panel opens the popup of selectable languages.
        screen.bottomPanelA.setOnClickListener { showLanguages(it, screen) }
        // Fills the fresh view from the view model, so a recreated view shows what was already
        // written.
        showLanguage()
        return root
    }

    override fun onResume() {
        super.onResume()
        // Removing first means a repeated resume does not add the provider twice; binding it to
        // viewLifecycleOwner drops it with the view.
        requireActivity().removeMenuProvider(this)
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
        (activity as? ComposeBroadcastActivity)?.supportActionBar?.title = getString(
            if (broadcastMessage != null && messageAction == MessageAction.EDIT) R.string.EditBroadcastScreen_title else R.string.New_broadcast
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the view references means later calls such as refreshLanguage find no binding
        // and return.
        binding = null
        mediaAdapter = null
    }

    /** Another step (recording, preview, recipients, schedule) is shown over the editor. */
    private val isCovered: Boolean
        get() = parentFragmentManager.backStackEntryCount > 1

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.button_next_menu, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        menu.findItem(R.id.menu_action_next)?.let {
            // With one back stack entry the Next item shows; with two or more it is hidden.
            it.isVisible = !isCovered
            // Something written in at least one language, and no video still being prepared.
            it.isEnabled = viewModel.getNonEmptyMessages().isNotEmpty() && !MediaProcessingState.inProgress
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // While covered, home and Next are left to the step on top.
        if (isCovered) return false
        return when (menuItem.itemId) {
            android.R.id.home -> {
                (activity as BackActionHandler).handleBack()
                true
            }
            R.id.menu_action_next -> {
                goOn()
                true
            }
            else -> false
        }
    }

    /** An edit is sent now; a new message goes on to its recipients. */
    @Suppress("UNCHECKED_CAST")
    private fun goOn() {
        // Without the compose activity or a session, Next does nothing.
        val composeActivity = activity as? ComposeBroadcastActivity ?: return
        val session = vapt ?: return
        val original = broadcastMessage
        if (original != null && messageAction == MessageAction.EDIT) {
            val message = original.broadcastMessage
            val details = original.broadcastDetails
            // Each field comes from the stored details when present and from the message
            // otherwise; only the content is replaced, by the view model's non-empty messages.
            val edited = BroadcastDetails(
                message.id,
                details?.sender ?: message.sender,
                details?.timestamp ?: message.timestamp,
                viewModel.getNonEmptyMessages() as ArrayList<CulturalMessageBody>,
                details?.filters ?: message.filtersList,
                details?.isShareable ?: message.isShareable,
                details?.localizedValue ?: message.localizedValue,
            )
            // The edited message is marked SENDING_ON_SERVER and carries the new details.
            val item = ProfileBroadcastMessage(
                BroadcastMessage.copy(message, e_2.Q(edited), false, 0L, 0xFD),
                edited,
                RecordStatus.SENDING_ON_SERVER,
                null,
                true,
            )
            // The upload is started and the activity is finished at once; the editor does not wait
            // for the result.
            MessageUploadTask(composeActivity, session, item, false).execute()
            composeActivity.finish()
            return
        }
        val filters = session.syncResult
        // Without the synced filters the recipients step cannot be built, so the user stays in the
        // editor.
        if (filters == null) {
            c_2.G0(composeActivity, getString(R.string.Something_went_wrong))
            return
        }
        // The recipients step works on the activity's resultMap, and the picks go to the
        // activity's onRecipientsSelected.
        host.showRootFragment(
            BranchFilterFragment(getString(R.string.Message_recipients), filters, composeActivity.resultMap as HashMap<String, Any>) { picked, selected ->
                composeActivity.onRecipientsSelected(picked, selected)
            }
        )
    }

    /** Puts a message's content into the editor, one group (text, then attachments) per language. */
    private fun showMessage(message: ProfileBroadcastMessage) {
        // A message without details becomes a single language from its body and locale code.
        val contents = message.broadcastDetails?.content
            ?: listOf(CulturalMessageBody(message.broadcastMessage.body, message.broadcastMessage.localizedValue.localeCode))
        val groups = LinkedHashMap<String, ItemGroup>()
        for (content in contents) {
            val locale = Locale.forLanguageTag(content.languageCode)
            // Registering the locale puts its language in the popup even before the language list
            // arrives.
            viewModel.localesByName[locale.displayName] = locale
            // An ArrayBody is split into its parts; any other body is a single part.
            val parts = (content.body as? ArrayBody)?.body?.map { it as MessageBody } ?: listOf(content.body)
            // Example: parts [Text "Hi", Photo] give title "Hi" and items [Photo]; parts [Photo]
            // give a null title and items [Photo].
            val title = (parts.firstOrNull() as? TextBody)?.text
            // The LinkedHashMap keeps the content order, so the first language in the message
            // becomes the selected one below.
            groups[locale.toLanguageTag()] = ItemGroup(title, if (title != null) parts.drop(1) else parts)
        }
        // With no content the view model is left untouched.
        if (groups.isEmpty()) return
        viewModel.messagesByLocale.value = groups
        viewModel.selectedLocale.value = Locale.forLanguageTag(groups.keys.first())
    }

    /** The languages a broadcast can be written in: the stored list first, then the server's. */
    private fun loadLanguages() {
        val session = vapt ?: return
        lifecycleScope.launch {
            try {
                // The fetch runs on the IO dispatcher and the locales are updated back on the main
                // thread; a failure sends its message to the view model's events instead.
                ComposeMessageViewModel.updateLocales(viewModel, withContext(Dispatchers.IO) { BaseController.fetchAndCacheList(session) })
            } catch (e: Throwable) {
                viewModel.events.emit(e.message)
            }
            // The languages the message is already written in stay selectable.
            for (tag in (viewModel.messagesByLocale.value as? Map<*, *>)?.keys.orEmpty()) {
                val locale = Locale.forLanguageTag(tag as String)
                viewModel.localesByName[locale.displayName] = locale
            }
        }
    }

    /** The languages as a popup; MenuItemClickListener (type 6) switches to the one picked. */
    private fun showLanguages(anchor: View, screen: ScreenBinding) {
        val popup = PopupMenu(anchor.context, anchor)
        // The popup lists display names, the keys of localesByName.
        for (name in viewModel.localesByName.keys) {
            popup.menu.add(name as String)
        }
        popup.setOnMenuItemClickListener(MenuItemClickListener(6, this, screen))
        popup.show()
    }

    /** The editor shows the selected language's text and attachments. */
    fun refreshMediaUi() {
        showLanguage()
    }

    private fun showLanguage() {
        // Returns when the view is gone.
        val screen = binding ?: return
        val locale = viewModel.selectedLocale.value as Locale
        // While the view model swaps its messages it briefly holds a placeholder: the messages that follow show.
        val messages = viewModel.messagesByLocale.value as? Map<*, *> ?: return
        // A language with nothing written yet has no group and shows an empty editor with no
        // attachments.
        val group = messages[locale.toLanguageTag()] as ItemGroup?
        (screen.labelS as TextView).text = locale.displayName
        val editor = screen.editField as EditText
        val text = group?.title ?: ""
        // When the text already matches, for example after the user's own typing reached the view
        // model, the editor is left alone and the cursor does not jump.
        if (editor.text.toString() != text) {
            // The flag around setText stops the watcher from writing the swapped text back as an
            // edit; the selection then puts the cursor at the end.
            showingLanguage = true
            editor.setText(text)
            editor.setSelection(text.length)
            showingLanguage = false
        }
        mediaAdapter?.let {
            @Suppress("UNCHECKED_CAST")
            it.items = (group?.items ?: emptyList<MessageBody>()) as List<MessageBody>
            // The whole list is replaced, so the adapter is told to redraw everything.
            it.notifyDataSetChanged()
        }
        activity?.invalidateOptionsMenu()
    }

    /** Asks the camera for a photo, written to a new picture in the shared images. */
    fun capturePhoto() {
        val resolver = requireContext().contentResolver
        // From API 29 the primary external volume is named explicitly.
        val collection = if (Build.VERSION.SDK_INT >= 29) {
            MediaStore.Images.Media.getContentUri("external_primary")
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        // A random UUID name keeps each capture from clashing with earlier files.
        val values = ContentValues().apply { put(MediaStore.MediaColumns.DISPLAY_NAME, UUID.randomUUID().toString() + ".jpg") }
        // If the insert fails, the camera is not launched.
        val uri = resolver.insert(collection, values) ?: return
        // The uri is stored before launching, so it is set when the camera returns.
        photoUri = uri
        takePicture.launch(uri)
    }

    /**
     * Adds the picture at uri to the message in the selected language, scaled to at most
     * MAX_PHOTO_SIDE pixels a side, upright and saved as a JPEG in the app's cache.
     */
    suspend fun compressSelectedImage(uri: Uri) {
        val context = context ?: return
        val photo = withContext(Dispatchers.IO) {
            // The picked content is copied to a temporary file so it can be decoded from a path;
            // finally deletes the copy whether or not decoding succeeds.
            val source = File.createTempFile("picked", ".img", context.cacheDir)
            try {
                val copied = context.contentResolver.openInputStream(uri)?.use { input ->
                    source.outputStream().use { input.copyTo(it) }
                }
                // A null copied means openInputStream gave nothing; the method then returns
                // without adding a photo.
                if (copied == null) {
                    null
                } else {
                    val bitmap = BroadcastMessageConverter.decodeScaledBitmap(MAX_PHOTO_SIDE, MAX_PHOTO_SIDE, source.path)
                    // The bitmap is recycled once written, freeing its pixels before the next
                    // pick.
                    c_2.B0(context, bitmap, PHOTO_QUALITY).also { bitmap.recycle() }
                }
            } finally {
                source.delete()
            }
        } ?: return
        // The language is read after the IO work, so a photo goes to whichever language is
        // selected when compression ends; the same path fills both PhotoBody fields.
        viewModel.addItem(PhotoBody(photo.path, photo.path), (viewModel.selectedLocale.value as Locale).toLanguageTag())
    }

    override fun onPhotoClicked(body: MessageBody) {
        MediaClickFunction(this, 1).invoke(body)
    }

    override fun onAudioClicked(body: MessageBody, holder: SimpleItemViewHolder) {
        MediaPlayFunction(this, 1).invoke(body, holder)
    }

    override fun onVideoClicked(body: MessageBody, holder: VideoViewHolder) {
        MediaPlayFunction(this, 0).invoke(body, holder)
    }

    companion object {
        /**
         * The largest width and height, in pixels, that a picked photo is decoded to.
         */
        const val MAX_PHOTO_SIDE = 1920
        /**
         * JPEG quality on the usual 0 to 100 scale.
         */
        const val PHOTO_QUALITY = 85

        /** The messages changed: the editor shows the selected language again. */
        @JvmStatic
        fun refreshLanguage(fragment: ComposeMessageFragment) {
            // A static entry point for callers that hold only the fragment; it does nothing once
            // the view is gone.
            fragment.showLanguage()
        }
    }
}
