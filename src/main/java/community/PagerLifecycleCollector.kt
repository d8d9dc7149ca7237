package community

import androidx.compose.ui.platform.t2_2
import com.bumptech.glide.c_2
import com.vellalix.ui.community.CommunityPagerFragment

class PagerLifecycleCollector(private val fragment: CommunityPagerFragment) {

    suspend operator fun invoke() {
        // Passes selectedItem together with the fragment's lifecycle to F, then hands the result
        // to b.
        c_2.F(fragment.viewModel.selectedItem, fragment.lifecycle)
            .b(t2_2(fragment, 7))
    }
}
