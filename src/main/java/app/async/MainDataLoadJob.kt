/*
 * Stores a fetched value in userFlow, and any Throwable, cancellation included, is swallowed so
 * the old value stays.
 */
package app.async

import com.bumptech.glide.c_2
import com.vellalix.ui.fragments.MainFragmentNewViewModel

suspend fun mainDataLoadJob(viewModel: MainFragmentNewViewModel) {
    try {
        viewModel.userFlow.value = c_2.G(viewModel.vapt)
    } catch (e: Throwable) {
        e.message
    }
}
