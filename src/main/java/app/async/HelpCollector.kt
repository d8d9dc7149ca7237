package app.async

import androidx.compose.ui.platform.t2_2
import com.bumptech.glide.c_2
import com.vellalix.ui.fragments.HelpFragment

class HelpCollector(
    val fragment: HelpFragment,
) {
    suspend fun collect() {
        val stateFlow = fragment.viewModel.value.contentFlow
        c_2
            .F(stateFlow, fragment.lifecycle)
            .collect(
                t2_2(fragment, 11),
            )
    }
}
