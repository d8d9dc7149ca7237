package app.compose.saver

/** R8's holder of shared lambda instances: Q = the callback that does nothing ({}). */
object t_2 {
    @JvmField
    val Q: () -> Unit = {}
}
