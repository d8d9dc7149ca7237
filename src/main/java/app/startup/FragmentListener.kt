package app.startup

import androidx.fragment.app.Fragment

/** The host of ComposeMessageFragment: shows the next step (recording, preview, recipients) over the editor. */
interface FragmentListener {
    fun showRootFragment(fragment: Fragment)
}
