package X

import com.facebook.react.bridge.Arguments
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.RCTEventEmitter

import kotlinx.coroutines.flow.FlowCollector

/** Sends each value to JS as the view's topMintMheViewState event: tag 0 as its "state", 1 as its "engineState". */
class ViewCallback(private val reactContext: ThemedReactContext, private val view: MintMheView, private val tag: Int) :
    FlowCollector<Any> {
  override suspend fun emit(value: Any) {
    val event = Arguments.createMap()
    event.putString(if (tag == 0) "state" else "engineState", value.toString())
    reactContext.getJSModule(RCTEventEmitter::class.java).receiveEvent(view.id, "topMintMheViewState", event)
  }
}
