/*
 * Handles taps on audience list items, using action to pick the behaviour. With AUDIENCE_CLICK it
 * opens a progress dialog for the audience's message filters, guarded by the fragment's
 * loadTriggered flag. Any other value asks the user to confirm deleting the audience. Both paths
 * read the Audience from the view's tag, so a tag of any other type makes the cast throw.
 */
package app.audiences

import android.view.View
import app.dispatch2.DispatchingLambda
import app.datamodels.Audience
import app.media.showConfirmDialog
import app.util2.showProgressDialog
import com.vellalix.R
import com.vellalix.ui.audiences.AudienceActionInvoker

/**
 * Click listener for audience list items; [action] selects between opening the
 * audience and asking to confirm its deletion.
 */
class AudiencesClickListener(
    private val owner: AudiencesAdapter,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            AUDIENCE_CLICK -> {
                val audience = view.tag as Audience
                // Ignore taps while a load is already in progress.
                val fragment = owner.host.fragment
                if (!fragment.loadTriggered.get()) {
                    fragment.loadTriggered.set(true)
                    val listener = fragment.vapt.syncResult
                    if (listener != null) {
                        showProgressDialog(
                            audience.messageFilters,
                            fragment.requireContext(),
                            listener,
                            DispatchingLambda(fragment, 14),
                        )
                    } else {
                        // No dialog opens without a syncResult listener, so the flag is cleared
                        // here; left set, it would make every later tap do nothing.
                        fragment.loadTriggered.set(false)
                    }
                }
            }
            else -> {
                // Any action other than 0 lands here, not only one meant for deletion.
                val audience = view.tag as Audience
                showConfirmDialog(
                    owner.host.fragment.requireContext(),
                    owner.host.fragment.getString(R.string.Alert_deleteQuestion)
                        .format(audience.friendlyName),
                    owner.host.fragment.getString(
                        R.string.AudiencesScreen_deleteAudienceConfirmationTitle,
                    ),
                    AudienceActionInvoker(owner.host.fragment, audience),
                )
            }
        }
    }

    companion object {
        const val AUDIENCE_CLICK = 0
    }
}
