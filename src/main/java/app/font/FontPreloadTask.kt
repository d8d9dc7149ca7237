/*
 * Gives a suspending entry point whose only step is the owner's load().
 */
package app.font

class FontPreloadTask(
    @JvmField val owner: AudiencesComponent
) {

    suspend fun run() {
        owner.load()
    }
}
