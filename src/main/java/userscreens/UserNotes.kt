package userscreens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.config.VaptSyncService
import app.profile.NotesScreenLauncher
import app.vellalix.codec.AbstractDecoder
import com.vellalix.ui.user.UserNotesFragment
import com.vellalix.ui.user.UserNotesFragmentViewModel
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlin.coroutines.Continuation

/** The notes on one user as the server takes them. */
@Serializable
class UserNotesRequest(val profileId: String, val notes: String)

/** GET {contacts base}/user/notes?profileId= -> the notes text (empty when there are none). */
suspend fun fetchUserNotes(vapt: VaptSyncService, profileId: String): String =
    AbstractDecoder.callApi<String>(vapt) {
        method = HttpMethod.Get
        url(vapt.config.contactsBaseUrl + "/user/notes")
        parameter("profileId", profileId)
    }.result as String? ?: ""

/** POST {contacts base}/user/notes {profileId, notes} -> whether they were saved. */
suspend fun saveUserNotes(vapt: VaptSyncService, profileId: String, notes: String): Boolean =
    AbstractDecoder.callApi<Boolean>(vapt) {
        method = HttpMethod.Post
        url(vapt.config.contactsBaseUrl + "/user/notes")
        contentType(ContentType.Application.Json)
        setBody(UserNotesRequest(profileId, notes))
    }.isSuccess

/** The launch block UserNotesFragment starts in onCreate: runs the notes collectors while started. */
class UserNotesLifecycleLauncher(private val fragment: UserNotesFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            @Suppress("UNCHECKED_CAST")
            launch(block = NotesScreenLauncher(fragment, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}

/**
 * Loads the notes on the user into the view model, with the input locked meanwhile (isSaving).
 * A failed load leaves the notes unset, so nothing typed is saved over the server's notes.
 */
class UserNotesLoader(
    private val viewModel: UserNotesFragmentViewModel,
    private val userId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isSaving.value = true
        try {
            viewModel.notes.value = fetchUserNotes(viewModel.vapt, userId)
        } catch (error: Throwable) {
            reporting.ErrorReporter.instance().report(error)
        } finally {
            viewModel.isSaving.value = false
        }
    }
}

/** Saves the edited notes on the user; once saved they are the view model's notes. */
class UserNotesSaver(
    private val viewModel: UserNotesFragmentViewModel,
    private val userId: String,
    private val notes: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (saveUserNotes(viewModel.vapt, userId, notes)) viewModel.notes.value = notes
        } catch (error: Throwable) {
            reporting.ErrorReporter.instance().report(error)
        }
    }
}
