package app.ui

import state.OutputSink

// Collects the controller's channel with a collector of kind 2.
suspend fun SectionControllerSectionThreeCoroutine(
    controller: SectionController,
    target: OutputSink
) {
    // A fresh empty list per call; only this collector receives it.
    val list = ArrayList<Any>()
    (controller as MutableSectionController).channel
        .collect(SectionCollector(list, target, 2))
}
