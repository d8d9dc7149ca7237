/*
 * Shows search suggestions as dialog-style rows, each with its text and an icon to the left of it.
 * getView reuses the platform row, then turns the item's drawable into a bitmap sized by
 * dpToPxFromResources(32) and (22). A BitmapDrawable is scaled only when its size differs, and any
 * other drawable is drawn onto a new bitmap. Text size and icon padding are set again on every
 * call.
 */
package app.feed.items

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.media.dpToPxFromResources
import com.vellalix.ui.feedlist.newsfeed.SearchFragment

class SearchSuggestionAdapter(
    val activity: FragmentActivity,
    val items: ArrayList<Pair<CharSequence, Drawable>>,
    val fragment: SearchFragment
) : ArrayAdapter<Pair<CharSequence, Drawable>>(
    activity,
    android.R.layout.select_dialog_item,
    android.R.id.text1,
    items
) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = super.getView(position, convertView, parent)
        val tv = v.findViewById(android.R.id.text1) as TextView
        val resources: Resources = activity.resources

        //Put the image on the TextView
        val origDrawable = items[position].second
        val drawable: Bitmap
        val w = fragment.resources.dpToPxFromResources(32)
        val h = fragment.resources.dpToPxFromResources(22)
        val new = if (origDrawable is BitmapDrawable) {
            // A BitmapDrawable with no bitmap cannot be scaled, so the row fails here.
            if (origDrawable.bitmap == null) throw IllegalArgumentException("bitmap is null")
            // Reuses the bitmap when its size already matches, which avoids making a scaled copy.
            drawable = if (w == origDrawable.bitmap.width && h == origDrawable.bitmap.height) {
                origDrawable.bitmap
            } else {
                Bitmap.createScaledBitmap(origDrawable.bitmap, w, h, true)
            }
            BitmapDrawable(resources, drawable)
        } else {
            // The bounds are saved because draw paints into the current bounds. Restoring them
            // afterwards leaves the drawable held in items as it was.
            val oldBounds = origDrawable.bounds

            val left = oldBounds.left
            val top = oldBounds.top
            val right = oldBounds.right
            val bottom = oldBounds.bottom

            drawable = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            origDrawable.setBounds(0, 0, w, h)
            origDrawable.draw(Canvas(drawable))
            origDrawable.setBounds(left, top, right, bottom)

            BitmapDrawable(resources, drawable)
        }
        tv.setCompoundDrawablesWithIntrinsicBounds(new, null, null, null)

        tv.text = items[position].first
        // Plain setTextSize units are sp, so this is 16sp.
        tv.textSize = 16.0F
        // Converts 10 dp to pixels and truncates; at density 2.625 this gives 26.25, so 26 px.
        tv.compoundDrawablePadding = (10 * fragment.resources.displayMetrics.density).toInt()
        return v
    }
}
