/*
 * Collects one ad banner's title, link, web image and mobile image for a language, and checks them
 * before handing them to the host's FragmentListener. onCreateView builds the form once, wires the
 * image and language taps through AdImageClickListener and prefills from adBanner when one is set.
 * Each menu tap runs validateInputs, which writes into tordeLixByLanguage (new content) or
 * pendingTordeLix (changes to adBanner). The chosen listener call then receives one of those maps.
 * Whether adBanner is null and recipientsMode together decide both the menu that is shown and
 * which listener method is called.
 */
package app.tordelix

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.datamodels.AdBannerContent
import app.datamodels.AdBannerDetails
import app.datamodels.LinkInfo
import app.media.RelativePathUrl as ImageUrl
import app.config.VaptSyncService
import app.ui.handlers.BaseFragment
import com.bumptech.glide.Glide
import com.vellalix.R
import navigation.BackNavigation as BackOnlyNavigationBarInterface
import java.io.File
import java.util.TreeMap
import kotlinx.coroutines.launch

/**
 * Form for one ad banner's content. New content goes into tordeLixByLanguage. Edits to an
 * existing adBanner go into pendingTordeLix.
 */
class AdBannerComposeFragment : BaseFragment(3), MenuProvider {
    lateinit var vapt: VaptSyncService
    lateinit var rootView: View
    /**
     * Registered in onCreateView; every picker result, including a null uri when the picker is
     * dismissed, is passed to a LoadImagePreviewJob launched in lifecycleScope.
     */
    lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    /**
     * Null means a new banner. When set, it drives the prefill and the done menu, and is the
     * banner passed to onUpdateAdBanner and onEditRecipients.
     */
    @JvmField var adBanner: AdBannerDetails? = null
    lateinit var fragmentListener: FragmentListener
    /**
     * With adBanner set, true shows the next menu instead of done and sends next taps to
     * onEditRecipients.
     */
    var recipientsMode: Boolean = false

    /**
     * Fixed code used to choose which of adBanner's entries prefill the form.
     */
    private val languageCode = "en"
    private val locale = com.bumptech.glide.d_2.K("en")
    /**
     * Maps a shown language name to its code. validateInputs looks up selectedLanguage here, and
     * stores nothing for a name without an entry.
     */
    @JvmField val languageByName = hashMapOf(locale.displayName to "en")

    /**
     * Set on each image tap to the tapped view, so the picked image's preview can be routed back
     * to it.
     */
    var previewImageView: ImageView? = null
    @JvmField var selectedLanguage: String = locale.displayLanguage

    /**
     * Keyed by language code and kept sorted by TreeMap; it holds only entries with both images
     * picked, and it is what onSelectRecipients receives.
     */
    @JvmField val tordeLixByLanguage = TreeMap<String, AdBannerContent>()
    /**
     * Changes to an existing banner, keyed by language code; the image parts of an entry may be
     * null when no new image was picked.
     */
    @JvmField val pendingTordeLix = TreeMap<String, AdBannerContent>()

    lateinit var languageTextView: TextView
    lateinit var webImageView: ImageView
    lateinit var mobileImageView: ImageView
    lateinit var webImageTextView: TextView
    lateinit var mobileImageTextView: TextView
    lateinit var titleEditText: EditText
    lateinit var linkEditText: EditText

    companion object {
        const val initialIndex: Int = 0
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The view is built once and reused. On later calls it is detached from its old parent
        // first, since a view can have only one parent.
        if (!::rootView.isInitialized) {
            rootView = inflater.inflate(R.layout.fragment_adbanner_compose, container, false)
            languageTextView = rootView.findViewById(R.id.language_text_view)
            webImageView = rootView.findViewById(R.id.web_image_view)
            mobileImageView = rootView.findViewById(R.id.mobile_image_view)
            webImageTextView = rootView.findViewById(R.id.web_image_text_view)
            mobileImageTextView = rootView.findViewById(R.id.mobile_image_text_view)

            titleEditText = rootView.findViewById(R.id.title_edit_text)
            linkEditText = rootView.findViewById(R.id.link_edit_text)

            languageTextView.text = locale.displayLanguage
            languageTextView.setOnClickListener(
                    app.tordelix.AdImageClickListener(this, 0))


            pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia())
            { uri ->
                lifecycleScope.launch { LoadImagePreviewJob(this@AdBannerComposeFragment, uri).execute() }
            }

            // One listener serves both images; onClick tells them apart by view id.
            val adBannerImageListener = app.tordelix.AdImageClickListener(this, 1)

            webImageView.setOnClickListener(adBannerImageListener)
            mobileImageView.setOnClickListener(adBannerImageListener)

            lifecycleScope.launch {
                loadLocales()
            }

            // Prefill the form with the existing banner for the current language.
            adBanner?.let { banner ->
                val tordeLix = banner.banners as List<LinkInfo>
                // Language and platform match ignoring case, so an entry with "EN" and "Web" is
                // found; only the first match is used.
                val currentLanguageBannerWeb = tordeLix.firstOrNull { adBanner ->
                    adBanner.language.equals(languageCode, true) && adBanner.platform.equals("web", true)
                }
                val currentLanguageBannerMobile = tordeLix.firstOrNull { adBanner ->
                    adBanner.language.equals(languageCode, true) && adBanner.platform.equals("mobile", true)
                }

                currentLanguageBannerWeb?.let {
                    it.type.let { content ->
                        Glide.with(this@AdBannerComposeFragment)
                                .load(ImageUrl(content.uri))
                                .into(webImageView)
                        // A non-null tag is what makes validateInputs treat this image as present,
                        // so the prefilled uri satisfies the required-image check.
                        webImageView.tag = content.uri
                        webImageTextView.visibility = View.GONE
                    }
                }

                currentLanguageBannerMobile?.let {
                    it.type.let { content ->
                        Glide.with(this@AdBannerComposeFragment)
                                .load(ImageUrl(content.uri))
                                .into(mobileImageView)
                        mobileImageView.tag = content.uri
                        mobileImageTextView.visibility = View.GONE

                        // Title and link are prefilled only from the mobile entry; if only a web
                        // entry exists, both fields stay empty.
                        titleEditText.setText(it.title, TextView.BufferType.EDITABLE)
                        linkEditText.setText(it.link, TextView.BufferType.EDITABLE)
                    }
                }
            }
        } else {
            (rootView.parent as? ViewGroup)?.removeView(rootView)
        }
        return rootView
    }

    /**
     * Checks the form and, when it is complete, stores the entered content for the selected language.
     */
    fun validateInputs(): Boolean {
        var result = true

        // Only the first failing check is reported, in this order: web image, mobile image, title,
        // link. A link passes only with an http or https scheme and a full WEB_URL match. For
        // example, a link typed without a scheme has a null scheme and fails.
        val alertMessageRes = when {
            webImageView.tag == null -> R.string.AdBannerComposeScreen_Alert_webImageRequired
            mobileImageView.tag == null -> R.string.AdBannerComposeScreen_Alert_mobileImageRequired
            titleEditText.text.isBlank() -> R.string.AdBannerComposeScreen_Alert_titleRequired
            linkEditText.text.trim().toString().let {
                // Any exception thrown while checking the link counts as an invalid link.
                !(try {
                    val scheme = Uri.parse(it).scheme
                    (scheme == "http" || scheme == "https") &&
                        Patterns.WEB_URL.matcher(it).matches()
                } catch (e: Throwable) {
                    false
                })
            } -> R.string.AdBannerComposeScreen_Alert_urlRequired
            else -> null // всё валидно
        }

        // On failure nothing is stored in either map and the caller gets false.
        if (alertMessageRes != null) {
            Toast.makeText(
                context,
                getString(alertMessageRes),
                Toast.LENGTH_LONG
            ).apply {
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }
            result = false
        } else {
            val title = titleEditText.text.trim().toString()
            val link = linkEditText.text.trim().toString()
            // Only a Pair<String, File> tag counts here. Any other tag, such as a prefilled uri,
            // becomes null, so a form with only prefilled images stores no new content.
            val web = webImageView.tag as? Pair<String, File>
            val mobile = mobileImageView.tag as? Pair<String, File>

            // New content is kept only when both images are Pairs and selectedLanguage has a code;
            // an earlier entry for the same code is replaced.
            languageByName[selectedLanguage]?.let { lang ->
                if (web != null && mobile != null) {
                    tordeLixByLanguage[lang] = AdBannerContent(
                        title, link,
                        web.first, web.second,
                        mobile.first, mobile.second
                    )
                }
            }

            val langKey = languageByName[selectedLanguage]
            if (langKey != null && adBanner != null && langKey != null) {
                // Any picked image counts as a change. Title and link are compared, trimmed,
                // against the mobile entry only, so stored "Sale " and entered "Sale" count as
                // unchanged.
                val isImageChanged = web != null || mobile != null
                val currentBanner = (adBanner?.banners as List<LinkInfo>?)?.firstOrNull {
                    it.language.equals(langKey, true) && it.platform.equals("mobile", true)
                }
                val isTitleOrLinkChanged = currentBanner != null &&
                    (currentBanner.title.trim() != title || currentBanner.link.trim() != link)

                if (isImageChanged || isTitleOrLinkChanged) {
                    pendingTordeLix[langKey] = AdBannerContent(
                        title, link,
                        web?.first, web?.second,
                        mobile?.first, mobile?.second
                    )
                }
            }
        }

        return result
    }

    /**
     * Runs every time the fragment starts, resetting the action bar title and background.
     */
    override fun onStart() {
        super.onStart()
        (activity as? AppCompatActivity)?.supportActionBar?.let {
            it.setTitle(getString(R.string.Ad_Banner))
        }

        (activity as? AppCompatActivity)?.supportActionBar?.let {
            it.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.systemBackgroundFirst)))
        }
    }

    /**
     * Handles the language row and both image views, choosing the action by the id of the clicked
     * view.
     */
    inner class AdImageClickListener(
            private val downloadWebImageId: Int
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.language_text_view -> {
                    // The dialog lists every key of languageByName. The set starts empty on each
                    // tap, so every item opens unchecked.
                    val selectedLanguages = hashSetOf<String>()
                    val items = languageByName.map { it.key }.toTypedArray()
                    val checkedItems = items.map { selectedLanguages.contains(it) }.toBooleanArray()
                    AlertDialog.Builder(requireContext()).apply {
                        setTitle(R.string.FiltersScreen_row_languages)
                        setMultiChoiceItems(items, checkedItems, null)
                        setNegativeButton(android.R.string.cancel, null)

                        setPositiveButton(android.R.string.ok) { dialog, which ->
                            selectedLanguages.clear()
                            // On OK the set is rebuilt from the list's checked positions and
                            // passed to setLanguageServers.
                            val checkedItems = (dialog as AlertDialog).listView.checkedItemPositions
                            for (i in items.indices) {
                                val checked = checkedItems[i]
                                val langText = items[i]
                                if (checked) {
                                    selectedLanguages.add(langText)
                                }
                            }

                            setLanguageServers(selectedLanguages)
                        }
                    }.show()
                }
                R.id.web_image_view, R.id.mobile_image_view -> {
                    // Remembers which image was tapped, then opens the picker limited to images.
                    previewImageView = v as ImageView
                    pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }
            }
        }

        private fun setLanguageServers(languages: Set<String>) {
        }
    }

    override fun onResume() {
        super.onResume()
        // The provider is removed when the view lifecycle drops below resumed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Home casts the activity to the back-navigation interface, so an activity without it throws
     * here. Done is inflated only when adBanner is set, which the !! on adBanner relies on.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                (activity as BackOnlyNavigationBarInterface).navigateBack()
            }
            R.id.menu_action_done -> {
                if (validateInputs()) {
                    fragmentListener.onUpdateAdBanner(adBanner!!, pendingTordeLix)
                }
            }
            R.id.menu_action_next -> {
                if (validateInputs()) {
                    // Next is refused with a message when no content exists for the locale's
                    // language and there is no banner to edit; true marks the tap as handled.
                    if (tordeLixByLanguage[locale.language] == null && adBanner == null) {
                        Toast.makeText(
                                context,
                                this.getString(R.string.ComposeBroadcastScreen_Alert_missingRequiredContent),
                                Toast.LENGTH_LONG
                        ).apply {
                            setGravity(Gravity.CENTER, 0, 0)
                            show()
                        }
                        return true
                    }

                    if (recipientsMode) {
                        // With no adBanner this returns immediately and skips onSelectRecipients.
                        // Otherwise the duplicate's recipients are picked, and onSelectRecipients is skipped too.
                        fragmentListener.onEditRecipients(adBanner ?: return true, pendingTordeLix)
                        return true
                    }

                    // Reached for a new banner, or for an existing one outside recipientsMode.
                    fragmentListener.onSelectRecipients(tordeLixByLanguage)
                }
            }
            else -> return false
        }
        return true
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        // Editing an existing banner outside recipientsMode shows done; every other case shows
        // next.
        if (adBanner != null && !recipientsMode) {
            menuInflater.inflate(R.menu.button_done_menu, menu)
        } else {
            menuInflater.inflate(R.menu.button_next_menu, menu)
        }
    }
}
