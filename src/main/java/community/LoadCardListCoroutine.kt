package community

import com.bumptech.glide.d_2
import com.vellalix.ui.community.CommunityPagerFragmentViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadCardListCoroutine(viewModel: CommunityPagerFragmentViewModel) {
    try {
        viewModel.selectedItem.value = d_2.C(viewModel.vapt)
    } catch (e: Throwable) {
        // a failed load keeps the current list
    }
    // This sits outside the try, so refreshing is set false after success or failure.
    viewModel.refreshing.value = false
}

/**
 * The block the pager launches to reload the levels: [loadCardListCoroutine]; completion is the
 * coroutine frame's slot.
 */
class LoadCardListCoroutine(
    private val viewModel: CommunityPagerFragmentViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadCardListCoroutine(viewModel)
}
