package X

import kotlinx.coroutines.CoroutineScope

/** A view's scope, the engine mode its props asked for, and whether its collector has started. */
class ViewState(@JvmField val scope: CoroutineScope, @JvmField var mode: EngineMode, @JvmField var started: Boolean)
