/*
 * Creates MintMheView instances for React Native and ties each one to a ViewState kept in a weak
 * map. createViewInstance builds a per-view coroutine scope and records the state; setMode updates
 * that state's engine mode; the first onAfterUpdateTransaction starts a MintMheViewCollector with
 * the mode current at that moment; onDropViewInstance tears down the layout listener, the collect
 * job and both coroutine contexts.
 */
package com.lorletix.twilight.modules.mintmheview

import X.MintMheView
import X.ObjectUtils
import X.ConstantsHolder
import X.Logger
import X.LazyFactory
import X.ViewEventBinder
import X.EngineMode
import X.ViewEventSource
import X.ViewState
import X.ViewManagerSpec
import X.MintMheViewCollector

import com.facebook.react.common.MapBuilder
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.ViewManagerDelegate
import com.facebook.react.uimanager.annotations.ReactProp

import java.util.WeakHashMap

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

@ReactModule(name = "MintMheView")
class MintMheViewManager : ViewGroupManager<MintMheView>(), ViewManagerSpec<MintMheView> {

  companion object {
    private const val TAG = "MintMheViewManager"

    /**
     * Shared by every scope this manager builds, so uncaught coroutine failures from any view are
     * logged under TAG.
     */
    @JvmField
    val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
      Logger.e(TAG, "Coroutine exception", throwable)
    }
  }

  private val viewEventSource = ViewEventSource(this)
  /**
   * Weak keys let an entry disappear once a view is otherwise unreachable; onDropViewInstance also
   * removes it explicitly.
   */
  private val viewStates = WeakHashMap<MintMheView, ViewState>()

  final override fun createViewInstance(context: ThemedReactContext): MintMheView {
    // A SupervisorJob keeps one failed child from cancelling the other coroutines in the scope.
    val supervisor = SupervisorJob()
    val scope = CoroutineScope(supervisor + Dispatchers.Main.immediate + coroutineExceptionHandler)
    val mintMheView = MintMheView(context, Dispatchers.Default, scope)
    // The same scope is stored in the state so onDropViewInstance can cancel it; started stays
    // false until the first update transaction.
    viewStates[mintMheView] = ViewState(scope, EngineMode.AUTO, started = false)
    return mintMheView
  }

  final override fun getDelegate(): ViewManagerDelegate<MintMheView> = viewEventSource

  final override fun getName(): String = "MintMheView"

  @ReactProp(name = "mode")
  override fun setMode(view: MintMheView, mode: String?) {
    // Any value other than "native" or "cloud", including null, selects EngineMode.AUTO.
    val engineMode = when (mode) {
      "native" -> EngineMode.FORCE_NATIVE
      "cloud" -> EngineMode.FORCE_CLOUD
      else -> EngineMode.AUTO
    }
    // A view with no state entry ignores the mode; once the collector has started, a new mode only
    // changes the stored field, not the value already passed to the collector.
    val state = viewStates[view]
    if (state != null) {
      state.mode = engineMode
    }
  }

  final override fun getExportedCustomDirectEventTypeConstants(): MutableMap<String, Any> {
    val map = super.getExportedCustomDirectEventTypeConstants() ?: mutableMapOf()
    map["topMintMheViewState"] = MapBuilder.of("registrationName", "onMintMheViewState")
    return map
  }

  final override fun onDropViewInstance(view: MintMheView) {
    super.onDropViewInstance(view)
    view.dispatchContext.coroutineContext.cancel(null)
    // The listener and collect job are read and cleared under viewLock as one step; the job is
    // cancelled only after the lock is released.
    val cleanupJob = synchronized(view.viewLock) {
      val currentListener = view.listener
      if (currentListener != null) {
        view.viewTreeObserver.removeOnGlobalLayoutListener(currentListener)
      }
      view.listener = null
      val job = view.collectJob
      view.collectJob = null
      return@synchronized job
    }
    view.collecting.set(false)
    cleanupJob?.cancel("MintMheViewManager", true)
    val state = viewStates.remove(view)
    if (state != null) {
      state.scope.cancel(null)
    }
  }

  final override fun onAfterUpdateTransaction(view: MintMheView) {
    super.onAfterUpdateTransaction(view)
    val state = viewStates[view]
    if (state != null && !state.started) {
      state.started = true
      val mode = state.mode
      val isCollecting = view.collecting
      // Only the first caller starts the collector for this view.
      val started = isCollecting.compareAndSet(false, true)
      if (started) {
        val resolver = LazyFactory.of(ConstantsHolder.RESOLVER_KEY)
        val provider = LazyFactory.of(ConstantsHolder.PROVIDER_KEY)
        val frameTransformer = LazyFactory.of(ConstantsHolder.FRAME_TRANSFORMER_KEY)
        val analyticsManager = view.dispatchContext
        ObjectUtils.launchOnScope(MintMheViewCollector(resolver, provider, frameTransformer, mode, view, null, null), analyticsManager)
      }
    }
  }

  final override fun addEventEmitters(context: ThemedReactContext, view: MintMheView) {
    super.addEventEmitters(context, view)
    ViewEventBinder.bindViewEvents(context, view, this)
  }
}
