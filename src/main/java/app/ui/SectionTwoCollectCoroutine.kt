package app.ui

import state.OutputSink

// Collects the controller's channel with a collector of kind 1.
suspend fun SectionControllerSectionTwoCoroutine(
    controller: SectionController,
    target: OutputSink
) {
    // The list is local to this call, never shared between collectors.
    val list = ArrayList<Any>()
    (controller as MutableSectionController).channel
        .collect(SectionCollector(list, target, 1))
}
