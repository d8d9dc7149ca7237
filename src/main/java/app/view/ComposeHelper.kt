package app.view

import app.campaign.media.CampaignAdminAdapter
import campaigns.CampaignClickListener
import campaigns.CampaignsFragment2
import gh.CampaignListViewModel

/**
 * The app's part of an R8-merged class: the factory of the campaigns admin tabs; an instance is the
 * event MainActivity posts when it clears the session. The library code R8 merged into the same
 * class stands in ComposeHelperLibraryCopies.kt, out of the build.
 */
public class ComposeHelper {

    public constructor()

    public companion object {

        @JvmStatic
        public fun newCampaignFragment(viewModel: CampaignListViewModel, campaignClickedListener: CampaignClickListener): CampaignsFragment2 {
            // The view model and adapter are set before the fragment is returned, so they are in
            // place before any caller can show it.
            val fragment = CampaignsFragment2()
            fragment.viewModel = viewModel
            fragment.adapter = CampaignAdminAdapter(campaignClickedListener)
            return fragment
        }
    }
}
