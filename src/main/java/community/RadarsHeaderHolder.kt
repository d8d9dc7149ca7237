package community

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.recyclerview.widget.RecyclerView
import app.binding.UserProfileRowBinding
import app.claims.SerializerHolder
import app.datamodels.HighlightMeta
import app.util2.rememberAsyncImagePainter
import com.vellalix.R

/**
 * The header row of the customers list (level filter, KPI cards, see-all link, radars). Its radar
 * list is drawn in the header's ComposeView; RadarsHolder.java holds the same rows as compiled
 * Compose code, which calls the composer's internals and stays out of the build.
 */
class RadarsHeaderHolder(@JvmField val binding: UserProfileRowBinding) : RecyclerView.ViewHolder(binding.getContainer()) {

    /**
     * One tappable row per radar; a tap hands the radar, encoded as JSON, to [onClick]. The adapter
     * refills one list in place, so the rows are drawn from a copy: the same list would be skipped.
     */
    fun showRadars(radars: List<HighlightMeta>, onClick: Function1<Any?, Any?>?) {
        val shown = radars.toList()
        (binding.imageF as ComposeView).setContent { RadarList(shown, onClick) }
    }
}

/** The rows in one column with 14dp rounded corners, a divider between two rows. */
@Composable
private fun RadarList(radars: List<HighlightMeta>, onClick: Function1<Any?, Any?>?) {
    Column(
        Modifier.clip(RoundedCornerShape(14.dp))
            .background(colorResource(R.color.systemBackgroundNewStyleForeground)),
    ) {
        radars.forEachIndexed { index, radar ->
            RadarRow(radar, onClick)
            if (index < radars.size - 1) {
                // Starts 52dp in, the width of the row's image.
                Divider(Modifier.height(0.5.dp).padding(start = 52.dp), color = colorResource(R.color.systemGray3))
            }
        }
    }
}

/** The radar's image, its name over its description, and a chevron. */
@Composable
private fun RadarRow(radar: HighlightMeta, onClick: Function1<Any?, Any?>?) {
    val encoded = remember(radar) { SerializerHolder.clientSerializer.encodeToString(HighlightMeta.Companion.serializer(), radar) }
    Row(
        Modifier.fillMaxWidth().clickable { onClick?.invoke(encoded) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(rememberAsyncImagePainter(radar.image), null, Modifier.size(52.dp).padding(12.dp))
        Column(Modifier.weight(1f).padding(vertical = 10.dp)) {
            Text(radar.displayName, color = colorResource(R.color.label), fontSize = 16.sp, fontWeight = FontWeight.Medium)
            Text(radar.description ?: "", color = colorResource(R.color.secondaryLabel), fontSize = 12.sp)
        }
        Image(
            painterResource(R.drawable.ic_chevron_right_black_24dp),
            null,
            Modifier.size(48.dp).padding(12.dp),
            colorFilter = ColorFilter.tint(colorResource(R.color.secondaryLabel)),
        )
    }
}
