/*
 * Bundles several unrelated UI jobs into one Runnable, selected by an integer and fed up to four
 * untyped values. run() unpacks the values for the chosen branch and does one job. The jobs are:
 * hand a result or an error to a callback, replace a progress dialog with a recipients dialog,
 * open profile actions, finish a share-link flow on a story screen, build a contact status dialog,
 * or open a Uri. The branches share no state with each other.
 */
package tasks

import analytics.Analytics
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.c_2
import com.vellalix.VellalixApplication
import com.vellalix.R
import community.CommunityCustomersFragment
import community.PromotersFragment
import contact.Contact
import app.contacts.status.ContactStatusCallback
import app.contacts.status.ContactStatusDialog
import app.datamodels.StoryLink
import app.datamodels.UserProfile
import app.db.AppDatabase
import app.dialogs.DialogActionListener
import app.followups.FollowUp
import app.functions.SuspendFunction1
import app.vellalix.codec.AbstractDecoder
import app.media.VaptBinder
import app.media.DialogUtilsKt.showProfileActions
import app.stories.StoryDetailsFragment
import ui.AlertBuilder
import utils.AppUtils

/**
 * One Runnable whose work is chosen by caseId. Each branch casts the four untyped slots to its own
 * types, so arguments that don't match the caseId fail with ClassCastException when run. Any
 * caseId outside 6 to 11 takes the else branch.
 */
class MultiTaskRunnable(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val caseId: Int) : Runnable {


    /**
     * Each branch sits in its own run block so its local names stay scoped to that case; run()
     * returns nothing, so all effects are side effects.
     */
    override fun run() {
        when (caseId) {
            6 -> run {
                val user = first as UserProfile?
                val completion = second as SuspendFunction1
                val application = third as VellalixApplication
                val errorCallback = fourth as SuspendFunction1

                // A non-null profile sends the application's vapt value to the completion
                // callback; a null profile sends the error callback a localized message instead.
                if (user != null) {
                    completion.invoke(application.vapt)
                } else {
                    errorCallback.invoke(application.getString(R.string.Widget_ErrorMessage))
                }
            }

            7 -> run {
                // A message's recipients, shown in place of the progress dialog that waited for them;
                // the callback runs once this dialog closes.
                val context = first as Context
                val recipientsText = second as String
                val progressDialog = third as Dialog
                // A null callback means closing the dialog triggers nothing further.
                val callbackObject = fourth as Function0<*>?

                val builder = AlertBuilder(context)
                builder.setTitle(R.string.Message_recipients)
                builder.params.message = recipientsText
                val dialog = builder.setPositiveButton(R.string.OK, DialogActionListener(0)).create()
                // The progress dialog is closed only once the new dialog is showing, so one of the
                // two is always on screen.
                dialog.setOnShowListener { progressDialog.dismiss() }
                dialog.setCanceledOnTouchOutside(true)
                // Fires on any close: the OK button, back, or a tap outside, which the line above
                // enables.
                dialog.setOnDismissListener { callbackObject?.invoke() }
                dialog.show()
                AppUtils.setDialogButtonColors(context, dialog)
            }

            8 -> run {
                val widget = first as View
                val user = second as UserProfile
                val clickPosition = third as FollowUp
                val fragment = fourth as CommunityCustomersFragment

                val context = widget.context
                // The context comes from the clicked view, and the fragment supplies only its vapt
                // value.
                showProfileActions(context, user, clickPosition, fragment.vapt)
            }

            9 -> run {
                val widget = first as View
                val user = second as UserProfile
                val clickPosition = third as FollowUp
                val fragment = fourth as PromotersFragment

                val context = widget.context
                // Same as case 8 except for the fragment type that supplies vapt.
                showProfileActions(context, user, clickPosition, fragment.vapt)
            }

            10 -> run {
                val fragment = first as StoryDetailsFragment
                val storyId = second as String
                val sl = third as StoryLink
                val activity = fourth as FragmentActivity?

                fragment.createShareLinkButtonText.visibility = View.VISIBLE
                fragment.createShareLinkProgress.visibility = View.GONE

                val db = fragment.vapt.vaptUserDatabase as AppDatabase
                // The link is stored with the story's other links.
                db.storyLinkTable.saveLink(storyId, sl)

                // Reloads the story after the link is saved, so the reload can see the new link.
                fragment.loadStory(storyId, false)

                val title = activity!!.getString(R.string.StoryDetailsScreen_shareStoryButtonTitle)
                // The share title and link URL are logged as a share, then as a "story" event,
                // then the screen name is recorded.
                Analytics.logShare(activity, title, sl.url)
                Analytics.logEvent(activity, "story", sl.url)
                Analytics.logScreen(activity, "Create Story Link")
            }

            11 -> run {
                val fragment = first as Activity
                val conversation = second as Contact
                val layoutInfoProvider = third as List<*>
                val item = fourth as ContactStatusCallback
                // Builds the status dialog from the contact's current status, the given list and
                // the callback.
                ContactStatusDialog(fragment, conversation.status, layoutInfoProvider, item)
            }

            else -> run {
                val context = first as Context
                val text = second as String?
                val intent = third as Uri
                val wallet = fourth as VaptBinder


                // A finishing Activity is skipped, so nothing is shown or launched on a closing
                // window; a non-Activity context always passes this check.
                val isWindowFinished = context is Activity && context.isFinishing

                if (!isWindowFinished) {
                    if (text != null) {
                        // With non-null text, the Uri is formatted into the loading message, and
                        // the text, message and binder's vapt go to c_2.K.
                        val message = String.format(AbstractDecoder.getAppString(R.string.AutoLogin_loadingMessage), intent)
                        c_2.K(context, text, message, wallet.vapt)

                    } else {
                        try {
                            val launchIntent = Intent(Intent.ACTION_VIEW, intent)
                            // This is Android's browser application-id extra, set to this app's
                            // package so a browser can reuse one window for links from this app.
                            launchIntent.putExtra("com.android.browser.application_id", context.packageName)
                            context.startActivity(launchIntent)
                        } catch (e: ActivityNotFoundException) {
                            // If no app can view the Uri, the exception is swallowed and run()
                            // ends without any message.
                            return
                        }

                    }
                }
            }

        }
    }
}
