package app.ui

import android.content.Intent
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TableRow
import app.media.RelativePathUrl
import app.model.ArrayBody
import app.model.MessageBody
import app.model.PhotoBody
import broadcast.BroadcastMessageSender
import com.bumptech.glide.Glide
import com.vellalix.R
import com.vellalix.ui.PhotoGalleryActivity

/**
 * The photos of a broadcast in its cell: two to a row, an odd first photo across the whole row. A
 * tap opens all of the message's photos full-screen at the one tapped, with the sender named.
 */
object PhotoViewer {

    fun displayPostPhotos(postBody: MessageBody, sender: BroadcastMessageSender, photoAlbumTable: TableLayout, marginPx: Int) {
        val photos = when (postBody) {
            is PhotoBody -> listOf(postBody)
            is ArrayBody -> postBody.body.filterIsInstance<PhotoBody>()
            else -> emptyList()
        }
        photoAlbumTable.removeAllViews()
        val context = photoAlbumTable.context
        val width = photoAlbumTable.resources.displayMetrics.widthPixels
        var index = 0
        while (index < photos.size) {
            // An odd count puts the first photo alone in a full-width row.
            val inRow = if (index == 0 && photos.size % 2 == 1) 1 else 2
            val row = TableRow(context)
            for (column in 0 until inRow) {
                val position = index + column
                val image = ImageView(context)
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                val params = TableRow.LayoutParams(0, width / (inRow + 1), 1f)
                params.setMargins(marginPx, marginPx, marginPx, marginPx)
                image.layoutParams = params
                val photo = photos[position]
                Glide.with(context)
                    .load(RelativePathUrl(photo.thumbnailUri ?: photo.uri))
                    .placeholder(R.drawable.placeholder)
                    .into(image)
                image.setOnClickListener {
                    val intent = Intent(context, PhotoGalleryActivity::class.java)
                    intent.putExtra("starting_position", position)
                    intent.putStringArrayListExtra("array_list", ArrayList(photos.map { it.uri }))
                    intent.putExtra("photo_feed_name", sender.name)
                    intent.putExtra("photo_feed_avatar", sender.avatar)
                    context.startActivity(intent)
                }
                row.addView(image)
            }
            photoAlbumTable.addView(row)
            index += inRow
        }
    }
}
