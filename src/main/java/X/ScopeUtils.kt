package X

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

object ScopeUtils {
    @JvmStatic fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun cancelScope(scope: CoroutineScope, cause: kotlinx.coroutines.CancellationException?) {
        scope.cancel(cause)
    }
}
