package app.async

import com.vellalix.ui.fragments.SettingsFragment
import util.Flows

/**
 * Feeds each purchases update into SubscriptionStateUpdate for this settings fragment.
 */
suspend fun settingsPurchaseJob(
    fragment: SettingsFragment,
) = Flows.collect(fragment.viewModel.purchases, SubscriptionStateUpdate(fragment))
