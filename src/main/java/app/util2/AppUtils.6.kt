package app.util2

import android.content.Context
import android.graphics.PorterDuffColorFilter
import android.opengl.GLES20
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EdgeEffect
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.vellalix.R
import com.vellalix.ui.radar.RadarDetailsViewModel
import app.media.dpToPxFromResources
import app.typeface.ImageContent
import app.typeface.ImageSpec
import app.typeface.ImageState
import app.radar.MapCameraMoveJob
import app.radar.DetailsContentLambda
import app.radar.TopBarContent
import app.datamodels.LinkedItem
import app.datamodels.ProfileDetails
import app.datamodels.TimePeriod
import app.binding.FollowUpRowHolder
import community.CardClickListener
import app.ui.lambda.EdgeEffectApi31
import graphics.ColorFilterApi29
import bitstream.BitReader
import audio.AdtsHeader
import contracts.ValueReader
import contracts.ValueWriter

abstract class AppUtils : ValueReader, ValueWriter {


    companion object {

        @JvmStatic
        @Composable
        fun ShowUserList(
            onUserClicked: (String) -> Unit,
            showAll: Boolean,
            highlightId: String,
            level: String,
            filters: List<TimePeriod>,
            viewModel: RadarDetailsViewModel,
            onFilterClickListener: (String) -> Unit,
            modifier: Modifier = Modifier,
        ) {

            val radarItems = viewModel.radarItems.collectAsState()
            val isLoading = viewModel.loadingFlow.collectAsState()
            val hasSearch = viewModel.hasSearchFlow.collectAsState()
            val selectedFilter = viewModel.selectedFlow.collectAsState()
            val newHighlightedID = viewModel.highlightIdFlow.collectAsState()
            val hasHighlightChanged = viewModel.highlightChangedFlow.collectAsState()
            val filterByType = viewModel.filterTypeFlow.collectAsState()
            val listState = rememberLazyListState()
            val scrollState = rememberScrollState()

            // Keyed on the list only, so a change of the highlight id alone does not rerun this;
            // the id is read as it stands when the list changes.
            LaunchedEffect(radarItems.value) {
                MapCameraMoveJob(newHighlightedID.value, listState)
            }
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
            ) {
                //filter button
                val selected = selectedFilter.value
                // The header is shown only once a filter has been selected.
                if (selected != null)
                    filterHeader(
                        viewModel, showAll, highlightId,
                        level, filters, isLoading.value, selected,
                        onFilterClickListener, Modifier.wrapContentSize().padding(16.dp, 11.dp)
                    )

                val userList = radarItems.value
                // A null list renders nothing below the header, while an empty list shows
                // EmptyResults.
                if (userList != null) {
                    if (userList.isNotEmpty()) {
                        LazyColumn(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 12.dp),
                            state = listState
                        ) {

                            items(userList) { user ->
                                ListCard(
                                    user, onUserClicked,
                                    user.isSearchInclusion(hasSearch.value, filterByType.value),
                                    hasHighlightChanged.value,
                                    isLoading.value,
                                    viewModel, highlightId,
                                    level, filters, newHighlightedID,
                                )
                            }
                        }
                    } else
                        EmptyResults(Modifier.weight(1f))
                }
            }
        }


        @JvmStatic
        @Composable
        fun RadarDetailsViewModel.ShowDetailsHeader(imgUrl: String, highlightId: String, level: String, filters: List<TimePeriod>,
                                                    displayName: String, onFilterClickListener: (String) -> Unit,
                                                    onUserClicked: (String) -> Unit, onBackArrowClicked: () -> Unit) {

            val isLoading = loadingFlow.collectAsState()
            val hasSearch = hasSearchFlow.collectAsState()
            val url = eventChannel.collectAsState(initial = null)
            val isLastPage = isLastPageFlow.collectAsState()
            val filterByType = filterTypeFlow.collectAsState()
            val context = LocalContext.current

            // Keyed on the URL value, so only a new URL opens the popup again; null and empty
            // values are skipped.
            LaunchedEffect(url.value) {
                if (!url.value.isNullOrEmpty())
                    NavigationUtils.openWebPopup(context, url.value.orEmpty())
            }
            Scaffold(
                topBar = {
                   TopBarContent(onBackArrowClicked, imgUrl, displayName, filterByType = filterByType.value)
                }
            ) { padding ->
                Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                    DetailsContentLambda(
                        isLoading.value, hasSearch.value , onUserClicked,
                        onFilterClickListener, level, filters, highlightId, isLastPage.value,
                    )
                }
            }
        }

        @JvmStatic
        fun pullEdgeEffect(edgeEffect: EdgeEffect, deltaDistance: Float) {
            // On API 31 and later the pull goes through EdgeEffectApi31; older versions call
            // onPull directly. Both pass a displacement of 0f.
            if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectApi31.onPull(edgeEffect, deltaDistance, 0f)
            } else {
                edgeEffect.onPull(deltaDistance, 0f)
            }
        }

        // Returns true when the two sets share at least one element; the smaller set is iterated.
        @JvmStatic
        fun isSubsetOf(s1: Set<*>, s2: Set<*>): Boolean {
            if (s1.size < s2.size) {
                for (o in s1) {
                    if (o in s2) {
                        return true
                    }
                }
            } else {
                for (o in s2) {
                    if (o in s1) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun parseAdtsHeader(bitArray: BitReader): AdtsHeader {
            // Bits are consumed strictly in order, so every read below depends on all earlier
            // reads having taken their exact widths.
            val syncWord = bitArray.readBits(16)
            var frameSize = bitArray.readBits(16)
            val headerSize: Int
            // A 16-bit size of 0xFFFF escapes to a 24-bit size, and the header counts as 7 bytes
            // instead of 4; e.g. a 16-bit size of 100 gives a frameLength of 104.
            if (frameSize == 0xFFFF) {
                frameSize = bitArray.readBits(24)
                headerSize = 7
            } else {
                headerSize = 4
            }
            var frameLength = frameSize + headerSize
            // This sync word adds 2 more bytes on top of the header, so 100 becomes 106.
            if (syncWord == 0xAC41) {
                frameLength += 2
            }
            var objectType = bitArray.readBits(2)
            if (objectType == 3) {
                // Variable-length value: two bits per group, continued while the following bit is set.
                var extra = 0
                while (true) {
                    extra += bitArray.readBits(2)
                    if (!bitArray.readBit()) {
                        break
                    }
                    // Example: groups 01 (continue) then 10 (stop) give (1 + 1) shl 2 = 8, then 8
                    // + 2 = 10, so objectType becomes 3 + 10 = 13.
                    extra = (extra + 1) shl 2
                }
                objectType += extra
            }
            val sequenceCounter = bitArray.readBits(10)
            // Short-circuit: the 3 bits are read only when the flag bit is set, and the 2 bits are
            // skipped only when those 3 bits are nonzero.
            if (bitArray.readBit() && bitArray.readBits(3) > 0) {
                bitArray.skipBits(2)
            }
            val sampleType = if (bitArray.readBit()) 48000 else 44100
            val sampleRateTypeValue = bitArray.readBits(4)
            val frequencyTable = WIDTHS
            var mSampleRateHz = 0
            // With the 44100 flag only index 13 is accepted; any other index, or an index of 14 or
            // 15 with the 48000 flag, leaves mSampleRateHz at 0.
            if (sampleType == 44100 && sampleRateTypeValue == 13) {
                mSampleRateHz = frequencyTable[sampleRateTypeValue]
            } else if (sampleType == 48000 && sampleRateTypeValue < 14) {
                mSampleRateHz = frequencyTable[sampleRateTypeValue]
                // Some indices get one added depending on the counter; e.g. counter 6 gives 6 % 5
                // = 1, so index 3 yields 1601 + 1 = 1602. A remainder of 0 never adds.
                when (sequenceCounter % 5) {
                    1 -> if (sampleRateTypeValue == 3 || sampleRateTypeValue == 8) {
                        ++mSampleRateHz
                    }

                    2 -> if (sampleRateTypeValue == 8 || sampleRateTypeValue == 11) {
                        ++mSampleRateHz
                    }

                    3 -> if (sampleRateTypeValue == 3 || sampleRateTypeValue == 8) {
                        ++mSampleRateHz
                    }

                    4 -> if (sampleRateTypeValue == 3 || sampleRateTypeValue == 8 || sampleRateTypeValue == 11) {
                        ++mSampleRateHz
                    }

                    else -> {}
                }
            }
            return AdtsHeader(objectType, sampleType, frameLength, mSampleRateHz)
        }


        /**
         * 14 entries, so the valid indices 0..13 match the checks in parseAdtsHeader.
         */
        @JvmField
        val WIDTHS = intArrayOf(
            2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048
        )


        // Lays the cards out two per row.
        @JvmStatic
        fun populateCommunityCards(
            context: Context,
            list: List<LinkedItem>,
            inflater: LayoutInflater,
            layoutCollection: LinearLayout,
            numberOfItems: Int?,
            isPromoter: Boolean,
        ) {
            // Cleared first so repeated calls rebuild the cards instead of appending to them.
            layoutCollection.removeAllViews()
            val size = list.size
            var row: LinearLayout? = null

            var i = 0
            while (i < size) {
                // A null numberOfItems means no cap; e.g. 5 items with a cap of 3 give one row of
                // two cards and one row of one.
                if (numberOfItems != null && i >= numberOfItems) {
                    return
                }
                val item = list[i]

                // Every even index starts a new row, so row is set at index 0 before any card is
                // added.
                if (i % 2 == 0) {
                    row = LinearLayout(context).apply {
                        this.orientation = LinearLayout.HORIZONTAL
                    }
                    // Rows are 86dp tall, and each card is 76dp plus 4dp margins above and below,
                    // giving 84dp.
                    row.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, context.resources.dpToPxFromResources(86)
                    )
                    layoutCollection.addView(row)
                }
                // Inflated without a parent, so the layout params below have to be set by hand.
                val inflatedView = inflater.inflate(R.layout.cell_community_card, null, false)
                val backgroundLayout: RelativeLayout = inflatedView.findViewById(R.id.backgroundLayout)
                    ?: throw NullPointerException("Missing required view with ID: " + inflatedView.resources.getResourceName(R.id.backgroundLayout))
                val displayName: TextView = inflatedView.findViewById(R.id.display_name)
                    ?: throw NullPointerException("Missing required view with ID: " + inflatedView.resources.getResourceName(R.id.display_name))
                val displayValue: TextView = inflatedView.findViewById(R.id.display_value)
                    ?: throw NullPointerException("Missing required view with ID: " + inflatedView.resources.getResourceName(R.id.display_value))
                val trendArrowImageView: ImageView = inflatedView.findViewById(R.id.trend_arrow_image_view)
                    ?: throw NullPointerException("Missing required view with ID: " + inflatedView.resources.getResourceName(R.id.trend_arrow_image_view))
                val trendValueTextView: TextView = inflatedView.findViewById(R.id.trend_value_text_view)
                    ?: throw NullPointerException("Missing required view with ID: " + inflatedView.resources.getResourceName(R.id.trend_value_text_view))
                val binding = FollowUpRowHolder(
                    inflatedView as RelativeLayout, backgroundLayout, displayName,
                    displayValue, trendArrowImageView, trendValueTextView
                )
                // The item is stored as the view's tag so it can be recovered from the view later.
                binding.getRelativeLayout().tag = item
                // Half the screen width minus 16dp; e.g. 360dp gives 164dp, plus 8dp of side
                // margins for 172dp per card, or 344dp for two.
                var lp: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                    context.resources.dpToPxFromResources(context.resources
                        .configuration.screenWidthDp / 2 - 16), context.resources.dpToPxFromResources(76)
                )
                val margin: Int = context.resources.dpToPxFromResources(4)
                lp.setMargins(margin, margin, margin, margin)

                binding.getRelativeLayout().layoutParams = lp
                displayName.text = item.value
                displayValue.text = item.title

                val namedRef = item.link

                trendValueTextView.text = namedRef.label

                // Each card is freshly inflated, so THREE and FOUR hide both views, while ONE and
                // TWO show the arrow and leave the trend text as inflated.
                when (namedRef.details) {
                    ProfileDetails.THREE -> {
                        //show nothing
                        trendArrowImageView.visibility = View.INVISIBLE
                        trendValueTextView.visibility = View.INVISIBLE

                    }

                    ProfileDetails.TWO -> {
                        //call negative
                        trendArrowImageView.visibility = View.VISIBLE
                        trendArrowImageView.setImageResource(R.drawable.ic_red_arrow_down)
                    }

                    ProfileDetails.ONE -> {
                        //call positive
                        trendArrowImageView.visibility = View.VISIBLE
                        trendArrowImageView.setImageResource(R.drawable.ic_green_arrow_up)
                    }

                    ProfileDetails.FOUR -> {
                        trendArrowImageView.visibility = View.INVISIBLE
                        trendValueTextView.visibility = View.INVISIBLE
                    }
                }
                binding.getRelativeLayout().setOnClickListener(CardClickListener(item, isPromoter))
                row?.addView(binding.getRelativeLayout())

                i++
            }
        }


        @JvmStatic
        fun logOtaDebug(message: String?) {
            // A null message is logged as the text "null".
            Log.d("Phrase OTA", message.toString())
        }

        @JvmStatic
        fun checkArgument(message: String, condition: Boolean) {
            if (!condition)
                // The given message becomes the exception's message when the condition is false.
                throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun bindTextureWithParams(textureType: Int, previousTexture: Int) {
            // glTexParameteri applies to the texture currently bound to the target, so the bind
            // has to come first.
            GLES20.glBindTexture(textureType, previousTexture)
            checkGlErrors()
            // Linear min filtering needs no mipmaps, unlike the default min filter, which expects
            // them.
            GLES20.glTexParameteri(
                textureType,
                GLES20.GL_TEXTURE_MAG_FILTER,
                GLES20.GL_LINEAR
            )
            checkGlErrors()
            GLES20.glTexParameteri(
                textureType, GLES20.GL_TEXTURE_MIN_FILTER,
                GLES20.GL_LINEAR
            )
            checkGlErrors()
            // Wrap modes are set on both axes, S and T, to clamp to edge.
            GLES20.glTexParameteri(
                textureType, GLES20.GL_TEXTURE_WRAP_S,
                GLES20.GL_CLAMP_TO_EDGE
            )
            checkGlErrors()
            GLES20.glTexParameteri(
                textureType, GLES20.GL_TEXTURE_WRAP_T,
                GLES20.GL_CLAMP_TO_EDGE
            )
            checkGlErrors()
        }

        @JvmStatic
        @Composable
        fun rememberImageState(image: ImageSpec): ImageState {
            val name = image.name
            val content: @Composable (Float, Float) -> Unit = { _, _ -> ImageContent(image) }
            val density = LocalDensity.current
            val intrinsicWidthPx = with(density) { image.defaultWidth.toPx() }
            val intrinsicHeightPx = with(density) { image.defaultHeight.toPx() }
            // A NaN viewport size falls back to the intrinsic size in pixels.
            var width = image.viewportWidth
            if (width.isNaN()) {
                width = intrinsicWidthPx
            }
            var height = image.viewportHeight
            if (height.isNaN()) {
                height = intrinsicHeightPx
            }
            val tint = image.tintColor
            val blendMode = image.tintBlendMode

            // Rebuilt only when the tint or the blend mode changes, and an unspecified tint gives
            // no filter.
            val colorFilter = remember(tint, blendMode) {
                if (tint != Color.Unspecified) {
                    val filter =
                        if (Build.VERSION.SDK_INT >= 29) {
                            ColorFilterApi29.createFilter(tint, blendMode)
                        } else {
                            PorterDuffColorFilter(tint.toArgb(), blendMode.toPorterDuffMode())
                        }
                    filter.asComposeColorFilter()
                } else {
                    null
                }
            }

            // Created once per composition slot, then its fields are overwritten on every
            // recomposition.
            val state = remember { ImageState() }
            // The size always uses the intrinsic pixel size, even when a viewport size was given.
            state.size = Size(intrinsicWidthPx, intrinsicHeightPx)
            state.visible = image.visible
            state.tint.colorFilter = colorFilter
            state.render(name, width, height, content)
            return state
        }
    }
}
