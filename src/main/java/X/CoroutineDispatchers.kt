package X

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineDispatchers {
    /** Adds nothing, so a launch runs on its scope's dispatcher. */
    @JvmField val DEFAULT_CONTEXT: CoroutineContext = EmptyCoroutineContext
}
