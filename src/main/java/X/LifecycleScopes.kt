package X

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** A coroutine scope on the main thread that ends when the lifecycle is destroyed. */
object LifecycleScopes {
    private val scopes = HashMap<Lifecycle, CoroutineScope>()

    @JvmStatic
    fun get(lifecycle: Lifecycle): CoroutineScope =
        synchronized(scopes) {
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return@synchronized CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { it.cancel() }
            }
            scopes.getOrPut(lifecycle) {
                val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
                lifecycle.addObserver(
                    LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            synchronized(scopes) { scopes.remove(lifecycle) }
                            scope.cancel()
                        }
                    },
                )
                scope
            }
        }
}
