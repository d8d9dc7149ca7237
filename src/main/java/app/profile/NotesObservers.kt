package app.profile

import com.vellalix.ui.user.UserNotesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
private suspend fun UserNotesFragment.collectInto(flow: Flow<*>, mode: Int) =
    (flow as Flow<Any?>).collect(NotesUiUpdater(this, mode) as FlowCollector<Any?>)

/** The launch block NotesScreenLauncher starts: locks the input and spins while notes load (isSaving). */
class NotesLoadingObserver(private val fragment: UserNotesFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectInto(fragment.getViewModel().isSaving, 0)
}

/** The launch block NotesScreenLauncher starts: shows the loaded notes in the input. */
class NotesDataLoader(private val fragment: UserNotesFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.collectInto(fragment.getViewModel().notes, 1)
}
