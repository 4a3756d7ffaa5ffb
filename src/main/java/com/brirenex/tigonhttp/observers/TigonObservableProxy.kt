/*
 * Keeps a TigonObservable built from a service, an executor and two observer arrays, and lets
 * callers add observers to it later. setTigonObservable must run first, because until then both
 * add methods do nothing. Each add locks on the observable while it appends to that observable's
 * list.
 */
package com.brirenex.tigonhttp.observers

import X.TigonDebugObserver
import X.TigonObserver
import com.facebook.proguard.annotations.DoNotStripAny
import com.facebook.tigon.TigonXplatService
import com.facebook.tigon.tigonobserver.TigonObservable
import java.util.concurrent.Executor

@DoNotStripAny
internal class TigonObservableProxy {
  @JvmField var tigonObservableBackingField: TigonObservable? = null

  fun setTigonObservable(
      tigonService: TigonXplatService,
      executor: Executor,
      observers: Array<TigonObserver>,
      debugObservers: Array<TigonDebugObserver>,
  ) {
    this.tigonObservableBackingField =
        TigonObservable(tigonService, true, false, executor, observers, debugObservers)
  }

  fun addTigonObserver(observer: TigonObserver) {
    // The field is read once into a local, so the null check and the synchronized add act on the
    // same instance even if the field is reassigned.
    val observable = this.tigonObservableBackingField
    if (observable != null) {
      synchronized(observable) { observable.mObservers.add(observer) }
    }
  }

  fun addTigonDebugObserver(debugObserver: TigonDebugObserver) {
    val observable = this.tigonObservableBackingField
    if (observable != null) {
      synchronized(observable) { observable.mDebugObservers.add(debugObserver) }
    }
  }
}
