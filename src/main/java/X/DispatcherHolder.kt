package X

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherHolder {
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.Default
}
