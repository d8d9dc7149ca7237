package community

import com.vellalix.ui.community.CommunitySeeAllCardsFragment

class SeeAllCardsSuspendCollector(private val fragment: CommunitySeeAllCardsFragment) {

    suspend operator fun invoke() {
        // Uses the same collector class as the state collectors, here with index 0.
        fragment.viewModel.selectedTab.b(SeeAllCardsFlowCollector(fragment, 0))
    }
}
