/*
 * Shows each pair as a dialog list row, using the first value as the label. The drawable resource
 * named by the second value becomes a left icon tinted with the brand colour.
 */
package ui

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.content.ContextCompat
import com.vellalix.R

class IconArrayAdapter(private val context: Context, val items: Array<Pair<String, Int>>) :
    ArrayAdapter<Pair<String, Int>>(
        context,
        android.R.layout.select_dialog_item,
        android.R.id.text1,
        items
    ) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The superclass inflates or recycles the row and fills text1 with the Pair's toString,
        // such as "(Label, 42)", which the label replaces further down.
        val v: View? = super.getView(position, convertView, parent)
        val textView = v!!.findViewById<View>(android.R.id.text1) as TextView
        var drawable =
            getContext().resources.getDrawable(
                items[position].second,
                null
            )
        // SRC_IN keeps the drawable's shape but paints every visible pixel in the brand colour.
        var wrap = DrawableCompat.wrap(drawable)
        wrap.setColorFilter(
            PorterDuffColorFilter(
                ContextCompat.getColor(getContext(), R.color.main_brand_color),
                PorterDuff.Mode.SRC_IN
            )
        )
        textView.setCompoundDrawablesWithIntrinsicBounds(
            wrap, null, null, null
        )
        textView.text = items[position].first
        textView.textSize = 16f
        // This converts ten density-independent pixels to pixels; for example, a density of 2.0
        // gives 20 px, and the Int cast drops any fraction.
        textView.compoundDrawablePadding =
            ((10 * context.resources.displayMetrics.density).toInt())
        return v
    }
}
