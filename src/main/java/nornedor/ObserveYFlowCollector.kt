package nornedor

/**
 * Every isDirty emission, true or false, makes the activity rebuild its options menu.
 */
private suspend fun observeYFlowCollector(fragment: NorneDorFragment) = fragment.viewModel.isDirty.collect { fragment.requireActivity().invalidateOptionsMenu() }
