/*
 * Loads and saves the holder's state; null on load means UNKNOWN.
 */
package libraries.pretos

interface PretosStatePersister {
    fun getState(): PretosStateHolder.State?
    fun setState(state: PretosStateHolder.State, callback: () -> Unit)
}
