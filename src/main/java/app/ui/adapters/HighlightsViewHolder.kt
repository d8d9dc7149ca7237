/*
 * Binds a highlights row: a period label, a "see all" link shown only past four cards, and a grid
 * rebuilt on every bind with one inflated cell per highlight card. Each cell is sized to half the
 * screen width less a margin. It is filled with the card's name, count, image and growth trend,
 * and tagged with its card so the shared highlightClickListener can tell which card was tapped.
 * The extension properties at the end give the binding's generic fields the names the bind code
 * reads.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.activity.item.DiffItem
import app.activity.item.HighlightsItem
import app.binding.SkuOptionBinding
import app.datamodels.ActivityHighlight
import app.datamodels.Growth
import app.datamodels.TimePeriod
import app.listeners.ClickDispatcher
import app.media.RelativePathUrl
import app.media.DialogUtilsKt.dpToPx
import app.ui.clicks.ActionClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.vellalix.R

/**
 * highlightClickListener is attached to every cell root, and the holder itself is passed to the
 * period picker's click listener.
 */
class HighlightsViewHolder(
    val binding: SkuOptionBinding,
    @JvmField val timeChangeListener: (TimePeriod) -> Unit,
    val highlightClickListener: View.OnClickListener
) : BaseItemsAdapter(binding) {

    override fun bindItems(diffItems: ArrayList<DiffItem>, position: Int) {
        // The cast throws ClassCastException if the adapter routes any other DiffItem type to this
        // holder.
        val item = diffItems[position] as HighlightsItem

        binding.popularText.text = item.selectedTimePeriod.displayValue
        val seeAllText = binding.seeAllText as TextView
        val highlightCards = item.highlightCards
        // With totalCount 5 the link shows; at 4 or below it is hidden.
        seeAllText.visibility = if (highlightCards.totalCount > 4) View.VISIBLE else View.GONE
        seeAllText.setOnClickListener(ClickDispatcher(item, 18))

        var timeClickListener = ActionClickListener(1, item, this)
        binding.skeletonLayout.setOnClickListener(timeClickListener)

        var gridLayout = binding.priceText as GridLayout
        // Recycled holders keep their old cells, so the grid is emptied before inflating; without
        // this each rebind would append another full set.
        gridLayout.removeAllViews()

        val context = binding.optionLayout.context
        val inflater = LayoutInflater.from(context)
        for (card in highlightCards.highlightCards) {
            var cellView = inflater.inflate(R.layout.highlights_cell, gridLayout, false)
            gridLayout.addView(cellView)

            // Every cell view is required; a missing one fails with its resource name
            val image = cellView.findViewById<ImageView>(R.id.cell_image)
                ?: throw NullPointerException("Missing required view with ID: " + cellView.resources.getResourceName(R.id.cell_image))
            val name = cellView.findViewById<TextView>(R.id.cell_name)
                ?: throw NullPointerException("Missing required view with ID: " + cellView.resources.getResourceName(R.id.cell_name))
            val count = cellView.findViewById<TextView>(R.id.count)
                ?: throw NullPointerException("Missing required view with ID: " + cellView.resources.getResourceName(R.id.count))
            val trendArrowImageView = cellView.findViewById<ImageView>(R.id.trend_arrow_image_view)
                ?: throw NullPointerException("Missing required view with ID: " + cellView.resources.getResourceName(R.id.trend_arrow_image_view))
            val trendValueTextView = cellView.findViewById<TextView>(R.id.trend_value_text_view)
                ?: throw NullPointerException("Missing required view with ID: " + cellView.resources.getResourceName(R.id.trend_value_text_view))
            val root = cellView as ConstraintLayout

            val screenWidth = context.resources.displayMetrics.widthPixels
            val margin = dpToPx(40, context)
            // Two columns share the width left after a 40 dp margin. For example, on a 1080 px
            // screen where dpToPx(40) gives 120, each cell is (1080 - 120) / 2 = 480 px, and
            // integer division drops any odd pixel.
            val itemWidth = (screenWidth - margin) / 2
            // Each cell also gets a 4 dp margin on every side, applied only when the params are
            // GridLayout's own; otherwise just the width changes.
            val itemMargin = dpToPx(4, context)
            val layoutParams: ViewGroup.LayoutParams = root.layoutParams
            layoutParams.width = itemWidth
            (layoutParams as? GridLayout.LayoutParams)?.setMargins(
                itemMargin,
                itemMargin,
                itemMargin,
                itemMargin
            )
            val highlightCard = card as ActivityHighlight
            name.text = highlightCard.name
            count.text = highlightCard.displayCount
            // Glide caches images on disk and shows the same placeholder while loading and on
            // failure.
            Glide.with(image)
                .load(RelativePathUrl(highlightCard.image))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .into(image)

            val growth: Growth = highlightCard.growth
            // Trend by declaration order: up, down, then two states without an arrow
            when (growth.trend.ordinal) {
                0 -> {
                    trendArrowImageView.visibility = View.VISIBLE
                    trendArrowImageView.setImageResource(R.drawable.ic_green_arrow_up)
                }

                1 -> {
                    trendArrowImageView.visibility = View.VISIBLE
                    trendArrowImageView.setImageResource(R.drawable.ic_red_arrow_down)
                }

                // Ordinals above 3 match no branch and leave the arrow as inflated; since cells
                // are new on every bind, no stale arrow carries over.
                2,
                3 -> {
                    trendArrowImageView.visibility = View.INVISIBLE
                }
            }
            trendValueTextView.text = growth.value
            root.setOnClickListener(highlightClickListener)
            // The tag is how highlightClickListener, shared by every cell, finds the card behind
            // the tapped view.
            root.tag = highlightCard
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}

// The views of row_activity_feed_item_highlights as SkuOptionBinding's variant 3 constructor stores
// them.
private val SkuOptionBinding.popularText: TextView get() = textPopular as TextView
private val SkuOptionBinding.seeAllText: View get() = rootView
private val SkuOptionBinding.priceText: View get() = price
private val SkuOptionBinding.optionLayout: View get() = layoutOption
