package community

import com.vellalix.ui.community.CommunitySeeAllCardsFragment

suspend fun seeAllCardsCollector(fragment: CommunitySeeAllCardsFragment) {
    // Only the loading source of this fragment's viewModel is watched here.
    fragment.viewModel.loading.b(SeeAllCardsFlowCollector(fragment, 3))
}
