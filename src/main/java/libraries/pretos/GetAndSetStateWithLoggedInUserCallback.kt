/*
 * Stateless no-op callback handed to the persister after a login-driven state change.
 */
package libraries.pretos

object GetAndSetStateWithLoggedInUserCallback : () -> Unit {
    override fun invoke() {
    }
}
