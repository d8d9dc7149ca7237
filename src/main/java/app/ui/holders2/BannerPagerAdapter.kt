/*
 * Pages a list of banners for a ViewPager. instantiateItem inflates a cell at the given height,
 * loads its image with a crossfade, labels it, adds it to the container and returns the view
 * itself as the page key. isViewFromObject matches by identity, and destroyItem removes that same
 * view.
 */
package app.ui.holders2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.datamodels.ContentItem
import app.media.RelativePathUrl
import app.ui.handlers.ClickActionListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.imageview.ShapeableImageView
import com.vellalix.R

class BannerPagerAdapter(
    val inflater: LayoutInflater,
    val bannerHeight: Int,
    val banners: List<ContentItem>,
    listener: ClickActionListener
) : PagerAdapter() {

    /**
     * The ClickActionListener is stored as a View.OnClickListener so it can be set on every page.
     */
    val listener: View.OnClickListener = listener

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = inflater.inflate(R.layout.cell_ad_banner, container, false) as RelativeLayout
        val item = banners[position]
        // The banner on the tag lets the one shared listener tell which page was tapped.
        view.tag = item
        view.setOnClickListener(listener)

        val imageView = view.findViewById<ShapeableImageView>(R.id.banner_image_view)
        imageView.layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            bannerHeight
        )

        val labelTextView = view.findViewById<TextView>(R.id.banner_label_text)
        Glide.with(imageView)
            .load(RelativePathUrl(item.content.uri))
            .placeholder(R.drawable.placeholder)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
        labelTextView.text = item.name

        // Both -1 values are MATCH_PARENT width and height, so the page fills the pager.
        container.addView(view, -1, -1)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun getCount(): Int = banners.count()
}
