/*
 * Holds the editing state for one campaign, with each language's title and media kept in
 * contentByLocale under its language tag and the language being edited held in selectedLocale. The
 * UI observes the state flows and edits content through the member functions, which replace the
 * map or change the stored holders in place. Saving, submitting, fetching, deleting and loading
 * are launched in viewModelScope as job objects that receive this model. The companion functions
 * rebuild the locale name map, upload a media item as multipart and rewrite its URLs, and set the
 * title of the language being edited.
 */
package com.vellalix.ui.campaigns.upsert

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.VaptSyncService
import callbacks.ActionCallback
import app.campaigns2.Campaign
import app.campaigns2.CampaignCulturalHolder
import app.campaigns2.MediaContent
import nornedor.LocaleMapState
import nornedor.SaveCampaignAndNotify
import nornedor.SaveCampaignMediaJob
import com.bumptech.glide.d_2
import com.vellalix.R
import app.media.ValueHolder
import common.isCustomScheme
import app.shared.EventBus
import events.ShowSnackBarEvent
import app.helpers.AppUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import xm.q0_2 as MutableStateFlow
import kotlinx.coroutines.launch
import app.apicalls.LanguageOption
import media.CampaignMediaHost
import models.UrisResponse
import app.executor.DiscoveryConfig
import app.executor.MultipartBuilder
import utils.localizedString
import utils.uploadMultipart
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale
import nornedor.FetchCampaignJob
import nornedor.LoadCampaignMediaJob
import nornedor.SaveCampaignOnceSuspend
import java.util.TreeMap
import kotlin.math.roundToInt

class NorneDorViewModel(val vapt: VaptSyncService) : ViewModel(), CampaignMediaHost {
    @JvmField
    var campaign: Campaign? = null

    @JvmField
    val isUploading = MutableStateFlow(false)
    @JvmField
    val isLoading = MutableStateFlow(false)
    val events = MutableSharedFlow<ViewModelEvent>()
    @JvmField
    val isSaving = MutableStateFlow(false)
    @JvmField
    val isPublishing = MutableStateFlow(false)

    /**
     * Built from the tag "en"; it seeds localesByName, selectedLocale, locales and the first
     * contentByLocale entry.
     */
    @JvmField
    val defaultLocale = d_2.K("en")

    /**
     * Keyed by display name, so the TreeMap keeps the entries sorted by that name; updateLocales
     * clears and refills it.
     */
    @JvmField
    val localesByName = TreeMap<String, Locale>().apply {
        put(defaultLocale.displayName, defaultLocale)
    }

    @JvmField
    val selectedLocale = MutableStateFlow(defaultLocale)
    @JvmField
    var locales = listOf(Pair(defaultLocale.displayName, defaultLocale))
    @JvmField
    val localeOptions = MutableStateFlow(ValueHolder(locales))

    /** The recipients chosen for a new campaign (BranchFilterFragment's selection), kept between the steps. */
    val tempFilters = hashMapOf<String, Any>()

    /** Becomes true once the campaign is deleted on the server: the editor then closes. */
    @JvmField
    val isDeleted = MutableStateFlow(false)

    @JvmField
    val campaignState = MutableStateFlow<Campaign?>(null)
    /**
     * Keys are language tags. The map starts with one empty holder for the initial selected
     * locale, and other languages are added as they are edited.
     */
    @JvmField
    val contentByLocale = MutableStateFlow(
        LocaleMapState(
            mapOf(
                Pair(
                    selectedLocale.value.toLanguageTag(),
                    CampaignCulturalHolder(
                        selectedLocale.value.toLanguageTag(),
                        "",
                        emptyList<MediaContent>()
                    )
                )
            )
        )
    )
    @JvmField
    val previewState = MutableStateFlow<CampaignPreviewState?>(null)
    @JvmField
    val thumbnailState = MutableStateFlow<CampaignThumbnailState?>(null)
    @JvmField
    val coverState = MutableStateFlow<CoverImageState?>(null)
    @JvmField
    val videoState = MutableStateFlow<VideoUploadingState?>(null)
    @JvmField
    val errorState = MutableStateFlow<NorneDorError?>(null)
    @JvmField
    val draftState = MutableStateFlow<CampaignDraftState?>(null)
    @JvmField
    val isDirty = MutableStateFlow(false)

    /**
     * Adds an empty holder only when the selected tag has no entry, so an existing title and media
     * list are never reset.
     */
    fun ensureLocaleContent() {
        val locale = selectedLocale.value.toLanguageTag()
        val content = contentByLocale.value
        if (content.locales[locale] == null) {
            val v = CampaignCulturalHolder(locale, "", emptyList<MediaContent>())
            val localeList = contentByLocale.value.locales + Pair(locale, v)
            contentByLocale.value = LocaleMapState(localeList)
        }
    }

    /**
     * A missing language is first inserted as a copy, and then replaced by the passed holder. For
     * example, with "fr" absent the map goes from {en} to {en, fr: copy} and ends as {en, fr:
     * content}.
     */
    fun saveContent(content: CampaignCulturalHolder) {
        val current = contentByLocale.value
        if (current.locales[content.language] == null) {
            val v = CampaignCulturalHolder(content.language, content.title, content.mediaFiles)
            contentByLocale.value = LocaleMapState(current.locales + Pair(content.language, v))
        }
        val localeList = contentByLocale.value.locales.toMutableMap().apply {
            this[content.language] = content
        }
        contentByLocale.value = LocaleMapState(localeList)
    }

    fun saveCampaign(
        campaign: Campaign,
        brandId: Long,
        campaignId: Long?,
        shouldPublish: Boolean
    ) {
        // Returns at once; the saving work runs in SaveCampaignMediaJob.
        viewModelScope.launch(block = SaveCampaignMediaJob(this, campaign, brandId, campaignId, shouldPublish))
    }

    /**
     * Returns true without touching campaignState when campaign has no adminContent (or is null)
     * and the "en" entry has a title or media. This check reads the literal "en" key, not the
     * selected locale.
     */
    fun syncCampaign(): Boolean {
        val localizedContent = campaign?.adminContent
        val content = contentByLocale.value
        if (localizedContent == null && ((content.locales["en"]?.title?.isNotEmpty() == true) || (content.locales["en"]?.mediaFiles?.isNotEmpty() == true))) {
            return true
        }

        // Only rebuilt when campaignState already holds a campaign; if it is null it stays null,
        // and the result becomes whether campaign is non-null.
        campaignState.value = campaignState.value?.let { Campaign.copy(it, content.locales, 0L, null, 0xFB) }
        return campaign != campaignState.value
    }

    fun addMedia(filePair: Pair<File, String>, s: String?) {
        // Only the exact MIME type "image/jpeg" counts as a photo, so "image/png" is stored as
        // "video".
        val type = if (filePair.second == "image/jpeg") "photo" else "video"
        val current = currentContent() ?: CampaignCulturalHolder(
            selectedLocale.value.toLanguageTag(),
            "",
            emptyList<MediaContent>()
        )
        val file = filePair.first
        // The first argument is the item count after adding, and a null s falls back to the file
        // path.
        val media = MediaContent(
            current.mediaFiles.size + 1,
            file.absolutePath,
            s ?: file.absolutePath,
            type
        )
        media.file = file
        current.mediaFiles = current.mediaFiles + media
        saveContent(current)
    }

    /**
     * With no holder for the selected tag, a new one is built, and saveContent then inserts it
     * into the map.
     */
    fun removeMedia(media: MediaContent) {
        val current = currentContent() ?: CampaignCulturalHolder(
            selectedLocale.value.toLanguageTag(),
            "",
            emptyList<MediaContent>()
        )
        // Removes the first item equal to media. The remaining items are renumbered from 1, so
        // orders 1, 2, 3 become 1, 2 after the second item is removed.
        current.mediaFiles = current.mediaFiles - media
        current.mediaFiles.forEachIndexed { index, mc -> (mc as MediaContent).order = index + 1 }
        saveContent(current)
    }

    fun currentContent(): CampaignCulturalHolder? {
        val locale = selectedLocale.value.toLanguageTag()
        // Null when the selected tag has no entry yet, for example after a locale is selected but
        // before ensureLocaleContent runs.
        return contentByLocale.value.locales[locale]
    }

    // True only when every locale has both text and at least one media item
    fun isContentEmpty(): Boolean = contentByLocale.value.locales.toMutableMap()
        .values
        .all { !it.title.isNullOrEmpty() && it.mediaFiles.isNotEmpty() }

    fun submitCampaign(
        campaignMedia: Map<String, Any>,
        filtersList: List<Any>,
        brandId: Long,
        campaignId: Long?,
        completion: () -> Any?
    ) {
        // completion is handed to SaveCampaignAndNotify, which decides when it runs.
        viewModelScope.launch(block = SaveCampaignAndNotify(this, campaignMedia, filtersList, brandId, campaignId, completion))
    }

    /** The title of the language being edited. */
    fun updateText(text: String) = updateText(this, text)

    /** The languages a campaign can be written in: the stored list first, then the server's. */
    fun loadCampaignMedia() {
        viewModelScope.launch(block = LoadCampaignMediaJob(this))
    }

    /** Loads the campaign being edited (stored copy first, then the server's) into campaignState. */
    fun fetchCampaignById(campaignId: String) {
        viewModelScope.launch(block = FetchCampaignJob(this, campaignId))
    }

    fun deleteCampaign(campaignId: String) {
        // Launches SaveCampaignOnceSuspend with the given id.
        viewModelScope.launch(block = SaveCampaignOnceSuspend(this, campaignId))
    }

    /** A media cell was dragged: the language being edited keeps its media in the new order. */
    override fun setMediaOrder(media: List<MediaContent>) {
        // Does nothing when the selected tag has no entry. Unlike removeMedia, it keeps the order
        // fields as they are and replaces the list in place without reassigning contentByLocale.
        currentContent()?.mediaFiles = media
    }

    companion object {
        @JvmStatic
        fun updateLocales(model: NorneDorViewModel, list: List<LanguageOption>?) {
            // A null list leaves the map unchanged, and an empty list clears it. Tags that share a
            // display name keep only the last one. locales and localeOptions are not updated here.
            if (list != null) {
                val tags = list.map { it.code }
                val localesByName = model.localesByName
                localesByName.clear()
                for (tag in tags) {
                    val locale = d_2.K(tag)
                    localesByName[locale.displayName] = locale
                }
            }
        }

        @JvmStatic
        fun showRetryError(model: NorneDorViewModel, listener: View.OnClickListener) {
            // Posts a snackbar event with the upload timeout text, a Retry action that runs
            // listener, and the duration value -2.
            EventBus.getDefault().post(
                ShowSnackBarEvent(
                    localizedString(R.string.FileUpload_TimeOut),
                    localizedString(R.string.Retry),
                    -2,
                    listener
                )
            )
        }

        @JvmStatic
        suspend fun uploadMedia(model: NorneDorViewModel, media: MediaContent) {
            // Items whose originalUrl fails isCustomScheme are left untouched and nothing is sent.
            if (!media.originalUrl.isCustomScheme()) return

            val multipart = MultipartBuilder()

            // A photo adds one "image" part, and a video adds a "video" part plus a "thumbnail"
            // part. Any other mediaType adds no part before the upload.
            if (media.mediaType == "photo") {
                // The attached File is preferred, and originalUrl is read as a path only when none
                // is set.
                val file = media.file ?: File(media.originalUrl)
                multipart.addFile(file, "image")
            } else if (media.mediaType == "video") {
                val file = media.file ?: File(media.originalUrl)
                multipart.addFile(file, "video")

                val retriever = MediaMetadataRetriever()
                // Any failure while reading the frame gives a null bitmap instead of failing the
                // upload. release is attempted in every case.
                val frameAtTime: Bitmap? = try {
                    retriever.setDataSource(media.originalUrl)
                    retriever.getFrameAtTime(-1L)
                } catch (e: Throwable) {
                    null
                } finally {
                    try {
                        retriever.release()
                    } catch (e: Throwable) {
                        // a failed release does not affect the thumbnail
                    }
                }

                // The thumbnail is limited to 512 px on its longer side
                val bitmap: Bitmap? = if (frameAtTime != null) {
                    val width = frameAtTime.width
                    val height = frameAtTime.height
                    val longestSide = if (width < height) height else width
                    if (longestSide > 512) {
                        // A 1920×1080 frame scales by 512/1920 to 512×288, and a 1080×1920 frame
                        // becomes 288×512. A frame with its longest side at 512 or less is used as
                        // it is.
                        val scale = 512.0f / longestSide
                        Bitmap.createScaledBitmap(
                            frameAtTime,
                            (width * scale).roundToInt(),
                            (scale * height).roundToInt(),
                            true
                        )
                    } else {
                        frameAtTime
                    }
                } else {
                    null
                }
                // With no frame, the stream stays empty, and an empty thumbnail.jpg part is still
                // added.
                val stream = ByteArrayOutputStream()
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 70, stream)
                val thumbnail = stream.toByteArray()
                bitmap?.recycle()
                multipart.addBytes("image/jpeg", "thumbnail", "thumbnail.jpg", thumbnail)
            }

            // The as cast throws if router is not a DiscoveryConfig.
            val config = model.vapt.router as DiscoveryConfig
            val uploadUrl = config.uploadUrl
            val response: UrisResponse = model.vapt.uploadMultipart(uploadUrl, multipart)
            val uris = (response.uris as List<String>).toTypedArray()

            val resources = AppUtils.fetchItems(model.vapt, uris)
            // One resolved resource becomes both the original and the thumbnail URL. With two or
            // more, the first is the original and the second the thumbnail.
            when (resources.size) {
                1 -> {
                    media.originalUrl = resources.first().resolvedUri
                    media.thumbnailUrl = resources.first().resolvedUri
                }
                else -> {
                    media.originalUrl = resources[0].resolvedUri
                    media.thumbnailUrl = resources[1].resolvedUri
                }
            }
        }

        @JvmStatic
        fun updateText(model: NorneDorViewModel, text: String) {
            val locale = model.selectedLocale.value.toLanguageTag()
            val current = model.contentByLocale.value
            val existing = current.locales[locale]
            // A language with no entry gets a new holder with this title and no media, published
            // as a new map. An existing holder has its title changed in place, and contentByLocale
            // is not reassigned.
            if (existing == null) {
                val v = CampaignCulturalHolder(locale, text, emptyList<MediaContent>())
                model.contentByLocale.value = LocaleMapState(
                    current.locales + Pair(locale, v)
                )
            } else {
                existing.title = text
            }
        }
    }
}
