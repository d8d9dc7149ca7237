/*
 * Shows ad banners in a RecyclerView, with one extra progress row after the last banner while
 * adShown is set. getItemCount, getItemId and getItemViewType use the same test, position equal to
 * items.size with adShown true, so they agree on where that row is. onCreateViewHolder builds an
 * image or progress row by view type, and onBindViewHolder fills only image rows from the matching
 * ContentItem.
 */
package app.tordelix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.datamodels.ContentItem
import app.images.ImageOptions
import app.media.DialogUtilsKt.toFileOrUrl
import com.bumptech.glide.Glide
import com.vellalix.R
import java.util.concurrent.atomic.AtomicBoolean

class AdBannerAdapter(
    @JvmField val items: ArrayList<ContentItem>,
    private val adBannerClickListener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changing this adds or removes one row in getItemCount, so the adapter has to be told of that
     * row change.
     */
    @JvmField val adShown = AtomicBoolean(false)

    override fun getItemCount(): Int {
        // Example: three items with adShown true give four rows, and position 3 is the progress
        // row. An empty list gets no extra row.
        return if (adShown.get() && items.size > 0) {
            items.size + 1
        } else {
            items.size
        }
    }

    override fun getItemId(position: Int): Long {
        // The progress row always has the fixed id 2. Banner rows use their item's hash code.
        return if (position > 0 && adShown.get() && position == items.size) {
            2L
        } else {
            items[position].hashCode().toLong()
        }
    }

    // Type 2 is the progress row placed after the last banner.
    override fun getItemViewType(position: Int): Int {
        return if (position > 0 && adShown.get() && position == items.size) {
            2
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when ((holder as AdBannerViewHolder).getViewType()) {
            1 -> {
                (holder as AdBannerImageViewHolder).apply {
                    val contentItem = items[position]
                    // The tag lets the shared click listener read which banner's container was
                    // tapped.
                    container.tag = contentItem.id
                    Glide.with(container.context)
                        .load(toFileOrUrl(contentItem.content.uri))
                        .apply(ImageOptions.defaultOptions())
                        .placeholder(R.drawable.placeholder)
                        .into(imageView)
                    linkText.text = contentItem.name
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                AdBannerImageViewHolder(
                    LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.row_ad_banner, parent, false) as ViewGroup
                ).apply {
                    container.setOnClickListener(adBannerClickListener)
                }
            }
            else -> AdBannerPlaceholderViewHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.messages_progress_bar_item, parent, false) as ViewGroup
            )
        }
    }

}
