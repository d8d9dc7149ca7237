package community

import com.vellalix.ui.community.CommunitySeeAllCardsFragment

class SeeAllCardsStateCollector(private val fragment: CommunitySeeAllCardsFragment) {

    suspend operator fun invoke() {
        // Promoter arguments read promotersSource and all others read customersSource, each with
        // its own collector index.
        if (!fragment.args.value.isPromoter) {
            fragment.viewModel.customersSource.b(SeeAllCardsFlowCollector(fragment, 2))
        } else {
            fragment.viewModel.promotersSource.b(SeeAllCardsFlowCollector(fragment, 1))
        }
    }
}
