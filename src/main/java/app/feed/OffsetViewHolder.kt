/*
 * Holds a list row and finds its offset_layout LinearLayout once; construction fails if the row
 * lacks it.
 */
package app.feed

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.vellalix.R

class OffsetViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    @JvmField val offsetLayout: LinearLayout = itemView.findViewById(R.id.offset_layout)
}
