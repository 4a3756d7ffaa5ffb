/*
 * Callback that sets the holder's state to TOS_ACCEPTED in memory, then runs the wrapped callback.
 */
package libraries.pretos

class TosAcceptedAction(
    private val holder: PretosStateHolder,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        holder.state = PretosStateHolder.State.TOS_ACCEPTED
        callback()
    }
}
