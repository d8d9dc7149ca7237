package base

/** The app's injected fragments' base under this package's name: see app.ui.handlers.BaseFragment. */
open class BaseFragment(classId: Int) : app.ui.handlers.BaseFragment(classId) {
    constructor() : this(0)
}
