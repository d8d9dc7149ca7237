/*
 * Sets the view model's search query from d_2.A and then d_2.H on its vapt, the second value
 * replacing the first; any error is printed and swallowed.
 */
package community

import com.bumptech.glide.d_2
import com.vellalix.ui.community.CommunityCustomersFragmentViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CommunityCustomersLoader(
    private val model: CommunityCustomersFragmentViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            model.searchQuery.value = d_2.A(model.vapt)
            // Skipped when the first call throws, so the query keeps its earlier value.
            model.searchQuery.value = d_2.H(model.vapt)
        } catch (error: Throwable) {
            error.printStackTrace()
        }
    }
}
