package app.radar

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

suspend fun mapCameraMoveJob(
    mapState: State<*>,
    cameraState: LazyListState
) {
    // A null selection leaves the list where it is; a non-String value throws here.
    val selectedRadarId = mapState.value as String?
    if (selectedRadarId != null) {
        // scroll the list back to its first item once a radar is selected
        cameraState.animateScrollToItem(0)
    }
}
