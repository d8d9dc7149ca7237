package app.ui

import state.OutputSink

// Collects the controller's channel with a collector of kind 0.
suspend fun SectionControllerSectionOneCoroutine(
    controller: SectionController,
    target: OutputSink
) {
    // Each call creates its own list, so collections never share items.
    val list = ArrayList<Any>()
    (controller as MutableSectionController).channel
        .collect(SectionCollector(list, target, 0))
}
