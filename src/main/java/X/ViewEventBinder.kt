package X

import com.facebook.react.uimanager.ThemedReactContext
import com.lorletix.twilight.modules.mintmheview.MintMheViewManager
import com.lorletix.twilight.modules.mintmheview.mintMheViewManagerEmitter1
import com.lorletix.twilight.modules.mintmheview.mintMheViewManagerEmitter2

import kotlinx.coroutines.launch

object ViewEventBinder {
  /** Sends the view's states and the native engine's states to JS until the view's scope ends. */
  @JvmStatic
  fun bindViewEvents(context: ThemedReactContext, view: MintMheView, manager: MintMheViewManager) {
    view.scope.launch { manager.mintMheViewManagerEmitter1(context, view) }
    view.scope.launch {
      manager.mintMheViewManagerEmitter2(lazy { ListenEngineState(LazyBindings.bind(ServiceKey.MHE_NATIVE_REPOSITORY)) }, context, view)
    }
  }
}
