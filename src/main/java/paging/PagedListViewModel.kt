package paging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datamodels.ManageableStory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Pages a list of stories for the story screens. The first page comes from the local table
 * (loadFirstPage), and every server page from loadNextPage: null asks for the newest page, which
 * replaces the list, and a timestamp (the last shown story's start, or its update time while it
 * has no start) asks for the page after it.
 */
abstract class PagedListViewModel : ViewModel() {
    /** The stories shown, in list order. */
    val items = MutableStateFlow<List<ManageableStory>>(emptyList())
    /** Error messages, one per failed request. */
    val errors = MutableSharedFlow<String?>()
    /** True while the list is refreshed from the first page. */
    val refreshing = MutableStateFlow(false)
    /** True while a further page is loaded. */
    val loadingMore = MutableStateFlow(false)
    /** Cleared when the server returns an empty page, so scrolling stops asking for more. */
    var canLoadMore = true
    private var job: Job? = null

    abstract suspend fun loadFirstPage(): ArrayList<*>?

    abstract suspend fun loadNextPage(timestamp: Long?): Any?

    /** Shows the stored first page, then refreshes it from the server. */
    fun load() {
        if (job?.isActive == true) return
        job = viewModelScope.launch {
            try {
                loadFirstPage()?.let { items.value = it.filterIsInstance<ManageableStory>() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                errors.emit(e.message)
            }
            refresh()
        }
    }

    /** Loads the newest page from the server again, replacing the list. */
    fun reload() {
        job?.cancel()
        job = viewModelScope.launch { refresh() }
    }

    /** Appends the page after the last shown story, once no other load runs. */
    fun loadMore() {
        if (!canLoadMore || job?.isActive == true) return
        val last = items.value.lastOrNull() ?: return
        job = viewModelScope.launch {
            loadingMore.value = true
            try {
                val page = (loadNextPage(last.startDate ?: last.updatedAt) as? List<*>).orEmpty()
                    .filterIsInstance<ManageableStory>()
                val fresh = page.filter { story -> items.value.none { it.id == story.id } }
                // A page that adds nothing new ends paging, so scrolling asks no more.
                canLoadMore = fresh.isNotEmpty()
                items.value = items.value + fresh
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                errors.emit(e.message)
            } finally {
                loadingMore.value = false
            }
        }
    }

    private suspend fun refresh() {
        refreshing.value = true
        try {
            val page = (loadNextPage(null) as? List<*>).orEmpty().filterIsInstance<ManageableStory>()
            canLoadMore = page.isNotEmpty()
            items.value = page
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            errors.emit(e.message)
        } finally {
            if (currentCoroutineContext().isActive) refreshing.value = false
        }
    }
}
