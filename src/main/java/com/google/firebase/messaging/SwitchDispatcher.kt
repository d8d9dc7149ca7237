package com.google.firebase.messaging

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.async.ContactsNewFragment
import app.stories.BaseStoriesListFragment
import campaigns.CampaignsFragment2

/**
 * The lists' pull-to-refresh handlers and a result callback that R8 merged into one class: [caseId]
 * picks the screen that [target] is.
 */
class SwitchDispatcher(@JvmField val target: Any?, @JvmField val caseId: Int) :
    SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {

    override fun onRefresh() {
        when (caseId) {
            5 -> (target as CampaignsFragment2).viewModel.refresh()
            20 -> (target as BaseStoriesListFragment).createPresenter().reload()
            else -> throw IllegalStateException("SwitchDispatcher: no refresh for case $caseId")
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        when (caseId) {
            // Back from the contact form: a saved contact shows once the list is loaded again.
            23 -> if (result.resultCode == Activity.RESULT_OK) (target as ContactsNewFragment).getViewModel().loadContacts()
            else -> throw IllegalStateException("SwitchDispatcher: no result callback for case $caseId")
        }
    }
}
