package app.samples

import androidx.lifecycle.lifecycleScope
import app.ui.handlers.RowAdapter
import app.util3.AppUtils
import kotlinx.coroutines.launch

/** Loads the profile of [productId] and shows it in [view]; failures are ignored. */
fun HistoryFragment.fetchSampleDetail(productId: String, view: RowAdapter) =
  lifecycleScope.launch {
    // Errors from showProfile are swallowed as well, so a failure shows nothing.
    runCatching {
      val profile = AppUtils.requestProfileById(vapt, productId)
      RowAdapter.scrollToEntry(view, profile)
    }
  }
