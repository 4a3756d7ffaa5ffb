// Stand-in for the world engine SDK (a host not in the tree): it holds the SDK's initialisation state.
package shared

import kotlinx.coroutines.flow.MutableStateFlow

/** The world engine SDK of the process and its initialisation state. */
class HsrSdkImpl {
  @JvmField val initState: MutableStateFlow<HsrInitState> = MutableStateFlow(HsrInitState.NotCalled)
}
