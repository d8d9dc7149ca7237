package branchfilter

import app.vellalix.codec.AbstractDecoder
import branches.UserBranchItem
import com.vellalix.ui.branchfilter.BranchFilterViewModel
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The search BranchFilterViewModel.search launches: the members (branches) matching [query], all of
 * the user's first page when null, become the list's results; a failure is sent as a message and
 * leaves the results empty. Loading ends either way and the list is rebuilt.
 */
class BranchSearchCoroutine(
    private val viewModel: BranchFilterViewModel,
    private val query: String?,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val page = AbstractDecoder.callApi<BranchFilterSearch>(viewModel.vapt) {
                method = HttpMethod.Get
                url(viewModel.vapt.config.contactsBaseUrl + "/branchfilter/search")
                query?.let { parameter("term", it) }
                parameter("skip", "0")
                parameter("take", PAGE_SIZE.toString())
            }.result as BranchFilterSearch
            viewModel.branches = (page.records as List<UserBranch>).map { UserBranchItem(it) }
        } catch (e: Throwable) {
            viewModel.branches = emptyList<UserBranchItem>()
            viewModel.events.emit(e.message)
        } finally {
            viewModel.loadingState.value = false
            viewModel.rebuildItems()
        }
    }

    companion object {
        /** How many members one search brings. */
        const val PAGE_SIZE = 50
    }
}
