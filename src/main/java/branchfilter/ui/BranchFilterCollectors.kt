package branchfilter.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block the branch filter launches when created: while the screen is started it runs
 * BranchFilterSetupContinuation, which collects the list and the messages; it stops when stopped.
 */
class LoadContinuation(
    private val fragment: BranchFilterFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        fragment.lifecycle.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            BranchFilterSetupContinuation(fragment, null) as suspend CoroutineScope.() -> Unit,
        )
}

/** Shows each list the view model builds (BranchFilterUpdateCallback kind 0). */
class FetchBranchesContinuation(
    private val fragment: BranchFilterFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        fragment.getViewModel().itemsState.collect(BranchFilterUpdateCallback(fragment, 0))
}

/** Shows each message the view model sends, such as a failed search (BranchFilterUpdateCallback kind 1). */
class FetchFiltersContinuation(
    private val fragment: BranchFilterFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        fragment.getViewModel().events.collect(BranchFilterUpdateCallback(fragment, 1))
}
