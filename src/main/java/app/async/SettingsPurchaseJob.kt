package app.async

import com.vellalix.ui.fragments.SettingsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Feeds each purchases update into SubscriptionStateUpdate for this settings fragment.
 */
suspend fun settingsPurchaseJob(
    fragment: SettingsFragment,
) {
    val update = SubscriptionStateUpdate(fragment, null) as suspend (Any?) -> Any?
    fragment.billingViewModel.purchases.collect { update(it) }
}

/** The launched block of [settingsPurchaseJob]; completion is the coroutine frame's slot, which the launch fills itself. */
class SettingsPurchaseJob(private val fragment: SettingsFragment, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = settingsPurchaseJob(fragment)
}
