package app.samples

import androidx.lifecycle.lifecycleScope
import app.repository.requireProfile
import app.views.ProfileView
import kotlinx.coroutines.launch

/** Loads the profile of [productId] and shows it in [view]; failures are ignored. */
fun SampleDetailsFragment.fetchSampleDetail(productId: String, view: ProfileView) =
  lifecycleScope.launch {
    // Errors from showProfile are swallowed as well, so a failure shows nothing.
    runCatching {
      val profile = requireService().requireProfile(productId)
      view.showProfile(profile)
    }
  }
