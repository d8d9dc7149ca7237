/*
 * Shows the label of the TypeMarkerFeedItem at the given position in the binding's progressBar
 * view, cast to TextView; another view type throws ClassCastException.
 */
package app.contacts.holder

import app.binding.ProgressBinding
import android.widget.TextView
import app.contacts.BindingViewHolder2
import app.feed.diff.TypeMarkerFeedItem

class SectionViewHolder(val binding: ProgressBinding): BindingViewHolder2(binding) {

    override fun bind(items: ArrayList<Any>, position: Int) {

        val marker = items[position] as TypeMarkerFeedItem;

        (binding.progressBar as TextView).text = marker.label;

    }

}
