/*
 * Holds a list row and finds its progressBar view once; construction fails if the row lacks it.
 */
package app.feed

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.vellalix.R

class ProgressViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    @JvmField val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
}
