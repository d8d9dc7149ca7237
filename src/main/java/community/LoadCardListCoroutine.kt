package community

import com.bumptech.glide.d_2
import com.vellalix.ui.community.CommunityPagerFragmentViewModel

suspend fun loadCardListCoroutine(viewModel: CommunityPagerFragmentViewModel) {
    try {
        viewModel.selectedItem.k(d_2.C(viewModel.vapt))
    } catch (e: Throwable) {
        // a failed load keeps the current list
    }
    // This sits outside the try, so refreshing is set false after success or failure.
    viewModel.refreshing.k(false)
}
