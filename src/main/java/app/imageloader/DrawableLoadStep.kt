/*
 * Turns the view model's current request into a new request, runs it on the view model's loader
 * and wraps the outcome as a load state. The builder starts from that request, gets
 * AudiencesComponent instances attached, and has its scale and precision adjusted only where the
 * original leaves them unset.
 */
package app.imageloader

import c7.i_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.view.b_2

class DrawableLoadStep(
  private val viewModel: ImageViewModel
) {
  suspend operator fun invoke(request: i_2): LoadState {
    val r6Loader = viewModel.imageLoader
    val r6Request = viewModel.request

    val builder = c7.g_2(r6Request, r6Request.a)
    builder.d = AudiencesComponent(viewModel)
    builder.M = null
    builder.N = null
    builder.O = null

    // A second AudiencesComponent is set only when the request's L.b is null.
    if (r6Request.L.b == null) {
      builder.K = AudiencesComponent(viewModel)
      builder.M = null
      builder.N = null
      builder.O = null
    }

    if (r6Request.L.c == null) {
      // For example, a sizeSpec of T or U gives FIT, and any other value gives FILL.
      builder.L = when (viewModel.sizeSpec) {
        b_2.T,
        b_2.U -> d7.g_2.FIT

        else -> d7.g_2.FILL
      }
    }

    // Any value other than EXACT is relaxed to INEXACT.
    if (r6Request.L.i != d7.d_2.EXACT) builder.j = d7.d_2.INEXACT

    val coilRequest = builder.a()
    val res = coroutineScope(
      r6.k_2(r6Loader as r6.o_2, coilRequest, null) as suspend CoroutineScope.() -> c7.j_2
    )

    // A p_2 always yields a painter, while a d_2 yields one only when a() is non-null.
    return when (res) {
      is c7.p_2 -> LoadedSuccess(viewModel.toPainter(res.a), res)
      is c7.d_2 -> LoadedError(res.a()?.let(viewModel::toPainter), res)
    }
  }
}
