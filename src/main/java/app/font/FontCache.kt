/*
 * Caches font load results under a key built from the Font, in two maps guarded by one shared
 * lock. Successful results go to recentCache. Failures go to persistentCache as an entry whose
 * result is null. Every lookup checks recentCache first, then persistentCache, so a cached failure
 * comes back as a non-null entry and its font is not loaded again.
 */
package app.font

import app.service.CacheLock
import cache.ResultCache
import cache.ResultCallback

class FontCache {

    companion object {

        // A missing result is kept in the persistent cache as a failed entry,
        // so the same font is not loaded again.
        @JvmStatic
        fun store(
            fontCache: FontCache,
            font: Font,
            loader: PlatformFontLoader,
            result: Any?
        ) {
            val key = FontCacheKey(font)
            synchronized(fontCache.lock) {
                if (result == null) {
                    fontCache.persistentCache.put(key, FontCacheEntry(null))
                } else {
                    fontCache.recentCache.put(key, FontCacheEntry(result))
                }
            }
        }
    }

    @JvmField
    val recentCache = ResultCallback()

    @JvmField
    val persistentCache = ResultCache()

    @JvmField
    val lock = CacheLock()

    fun lookup(
        font: Font,
        loader: PlatformFontLoader
    ): FontCacheEntry? {
        val key = FontCacheKey(font)
        synchronized(lock) {
            // This returns null only when neither map holds the key; a returned entry whose result
            // is null records an earlier failed load.
            return recentCache.get(key) as FontCacheEntry?
                ?: persistentCache.get(key) as FontCacheEntry?
        }
    }

    suspend fun loadFont(
        font: Font,
        loader: PlatformFontLoader,
        block: FontLoadAction
    ): Any? {
        val key = FontCacheKey(font)
        synchronized(lock) {
            val entry = recentCache.get(key) as FontCacheEntry?
                ?: persistentCache.get(key) as FontCacheEntry?
            if (entry != null) {
                return entry.result
            }
        }
        val forever = false
        // The load runs with the lock released, so other lookups and stores can go ahead while it
        // is under way; the result is stored under the lock again.
        val result = block.load()
        synchronized(lock) {
            if (result == null) {
                persistentCache.put(key, FontCacheEntry(null))
            } else if (!forever) {
                recentCache.put(key, FontCacheEntry(result))
            } else {
                persistentCache.put(key, FontCacheEntry(result))
            }
        }
        return result
    }
}
