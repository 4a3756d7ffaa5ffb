package com.facebook.auth.login.helper;

import com.facebook.auth.component.persistent.PersistentComponent;
import com.facebook.debug.classnames.ClassNameEncoder;
import com.facebook.debug.tracer.Tracer;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

/**
 * Task for one component, timed under its own marker instance and traced by its class.
 */
class AuthLogoutCommonHelper$4 implements Callable {
  final AuthLogoutCommonHelper helper;
  final PersistentComponent component;
  final AuthLogoutCommonHelper.PersistentComponentMethodCaller caller;
  final int markerId;
  final AtomicInteger counter;

  AuthLogoutCommonHelper$4(
      AuthLogoutCommonHelper helper,
      PersistentComponent persistentComponent,
      AuthLogoutCommonHelper.PersistentComponentMethodCaller persistentComponentMethodCaller,
      AtomicInteger atomicInteger) {
    this.helper = helper;
    this.component = persistentComponent;
    this.caller = persistentComponentMethodCaller;
    this.markerId = 9699331;
    this.counter = atomicInteger;
  }

  @Override
  @Nullable
  public Object call() {
    return runComponent();
  }

  @Nullable
  private Void runComponent() {
    AuthLogoutCommonHelper authLogoutCommonHelper = this.helper;
    PersistentComponent persistentComponent = this.component;
    AuthLogoutCommonHelper.PersistentComponentMethodCaller persistentComponentMethodCaller =
        this.caller;
    int i = this.markerId;
    // Every task takes a new value from the shared counter, so parallel markers with the same id
    // stay distinct.
    int andIncrement = this.counter.incrementAndGet();
    Tracer.startTracer(ClassNameEncoder.encode(persistentComponent.getClass()));
    try {
      // The marker carries the component type, which tells apart the timings of the component
      // tasks.
      authLogoutCommonHelper.perfLogger.get().markerStart(
          i,
          andIncrement,
          "type",
          persistentComponent.getComponentType());
      persistentComponentMethodCaller.invoke(persistentComponent);
      authLogoutCommonHelper.perfLogger.get().markerEnd(
          i,
          andIncrement,
          (short) 2);
      return null;
    } catch (Exception e) {
      authLogoutCommonHelper.perfLogger.get().markerEnd(
          i,
          andIncrement,
          (short) 3);
      return null;
    } finally {
      // The tracer is stopped on every path, including failures.
      Tracer.stopTracer(false);
    }
  }
}
