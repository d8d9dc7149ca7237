package core

/** kotlinx.coroutines.CoroutineScope under this name. */
typealias AppScope = kotlinx.coroutines.CoroutineScope
