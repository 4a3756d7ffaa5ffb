package com.facebook.common.phantomdestructors;

import java.lang.ref.PhantomReference;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

/** Runs a destructor on a daemon thread once its target has been garbage collected. */
public final class DestructorManager {
  private static final ReferenceQueue<Object> QUEUE = new ReferenceQueue<>();
  private static final Map<Reference<?>, Destructor> PENDING =
      Collections.synchronizedMap(new IdentityHashMap<Reference<?>, Destructor>());

  static {
    Thread thread = new Thread(DestructorManager::drain, "PhantomDestructors");
    thread.setDaemon(true);
    thread.start();
  }

  private DestructorManager() {}

  /** The destructor must not hold the target, or the target is never collected. */
  public static void register(Object target, Destructor destructor) {
    PENDING.put(new PhantomReference<>(target, QUEUE), destructor);
  }

  private static void drain() {
    while (true) {
      Destructor destructor;
      try {
        destructor = PENDING.remove(QUEUE.remove());
      } catch (InterruptedException e) {
        return;
      }
      if (destructor == null) {
        continue;
      }
      try {
        destructor.targetDestructed();
      } catch (RuntimeException e) {
        Thread current = Thread.currentThread();
        current.getUncaughtExceptionHandler().uncaughtException(current, e);
      }
    }
  }
}
