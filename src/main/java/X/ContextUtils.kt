package X

import kotlin.coroutines.CoroutineContext

object ContextUtils {
    @JvmStatic fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
