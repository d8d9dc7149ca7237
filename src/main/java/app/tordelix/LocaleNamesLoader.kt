/*
 * Loads the language list for host.vapt and fills host.languageMap, keyed by each locale's display
 * name and holding the lowercased language code. Errors are passed to c_2.G0 while an activity is
 * attached.
 */
package app.tordelix

import app.support2.BaseController
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LocaleNamesLoader(private val host: AdBannerDetailsFragment, completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val vaptParam = host.vapt
            val languages = BaseController.fetchAndCacheList(vaptParam)
            languages.forEach { language ->
                val locale = d_2.K(language.code)
                // A display name seen twice keeps the code of the later language.
                host.languageMap[locale.displayName] = language.code.lowercase(Locale.getDefault())
            }
        } catch (e: Throwable) {
            host.activity?.let { activity ->
                c_2.G0(activity, e.message)
            }
        }
    }
}
