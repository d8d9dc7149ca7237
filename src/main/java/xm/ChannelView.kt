package xm

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** The read-only view of a state flow (kotlinx asStateFlow) under this name. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ChannelView<T>(flow: StateFlow<T>) : StateFlow<T> by flow
