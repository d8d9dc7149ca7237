package app.tordelix

import androidx.lifecycle.lifecycleScope
import app.support2.BaseController
import com.bumptech.glide.d_2
import kotlinx.coroutines.launch

// Maps each available language's display name to its code.
internal fun AdBannerComposeFragment.loadLocales(){
    // Tied to the view lifecycle, so collection stops when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        // When two codes share a display name, the later one wins.
        BaseController.fetchAndCacheList(vapt).forEach{ el ->
            languageByName[d_2.K(el.code).displayName] = el.code
        }
    }
}
