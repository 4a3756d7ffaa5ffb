package shared

import kotlinx.coroutines.flow.MutableStateFlow

/** The world engine SDK of the process and its initialisation state. */
class HsrSdkImpl {
  @JvmField val initState: MutableStateFlow<HsrInitState> = MutableStateFlow(HsrInitState.NotCalled)
}
