package app.engage

import android.view.View
import app.util2.AppUtils
import com.vellalix.R
import contact.Contact
import contact.EngageContactTemplate
import contact.TemplateType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the engage templates the server generates for the contact and the fragment's delivery
 * type, groups them by type and shows a pager per type, with a button for each type above them.
 * completion is the launch's continuation slot the Java caller passes; unused.
 */
class TemplateLoadTask(
    private val fragment: EngageTemplateFragment,
    private val contact: Contact?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loadingBar?.visibility = View.VISIBLE
        fragment.errorTextView?.visibility = View.GONE
        try {
            val templates: List<EngageContactTemplate> =
                AppUtils.generateContactTemplate(fragment.viewModel, contact, fragment.filterText)
            EngageTemplateFragment.groupTemplatesByType(fragment, templates)
            showTemplates()
        } catch (e: Throwable) {
            fragment.errorTextView?.text = e.message
            fragment.errorTextView?.visibility = View.VISIBLE
        } finally {
            fragment.loadingBar?.visibility = View.GONE
            fragment.labelTextView?.visibility = View.GONE
        }
    }

    /** A pager and a button for each type that has templates; the first type is shown. */
    private fun showTemplates() {
        var first: TemplatePagerFragment? = null
        for (type in listOf(TemplateType.CONTACT_INVITE, TemplateType.CONTACT_ENROLL, TemplateType.CONTACT_FOLLOW_UP)) {
            @Suppress("UNCHECKED_CAST")
            val templates = fragment.contactsByType[type] as ArrayList<Any?>? ?: continue
            if (templates.isEmpty()) continue
            val pager = TemplatePagerFragment()
            pager.templates = templates
            when (type) {
                TemplateType.CONTACT_INVITE -> fragment.invitePager = pager
                TemplateType.CONTACT_ENROLL -> fragment.enrollPager = pager
                TemplateType.CONTACT_FOLLOW_UP -> fragment.followUpPager = pager
            }
            fragment.addTemplateButton(fragment.getString(titleOf(type)), type.name)
            if (first == null) first = pager
        }
        if (first == null) {
            // No template of this delivery type: the panel says so instead of showing a preview.
            fragment.previewLayout?.visibility = View.GONE
            fragment.errorTextView?.setText(R.string.EngageMessageScreen_noTemplates)
            fragment.errorTextView?.visibility = View.VISIBLE
        } else {
            fragment.previewLayout?.visibility = View.VISIBLE
            fragment.showPagerFragment(first)
        }
    }

    private fun titleOf(type: TemplateType): Int = when (type) {
        TemplateType.CONTACT_INVITE -> R.string.EngageMessageScreen_templateInvite
        TemplateType.CONTACT_ENROLL -> R.string.EngageMessageScreen_templateEnroll
        TemplateType.CONTACT_FOLLOW_UP -> R.string.EngageMessageScreen_templateFollowUp
    }
}
