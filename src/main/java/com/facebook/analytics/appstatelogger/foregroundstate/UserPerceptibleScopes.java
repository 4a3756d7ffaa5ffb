/*
 * Keeps static, process-wide scope state in shared sets; active scopes are only handed out as a
 * copied, read-only snapshot.
 */
package com.facebook.analytics.appstatelogger.foregroundstate;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class UserPerceptibleScopes {
  public static class Scope {
    public String name;
  }

  private static final AtomicInteger scopeCounter = new AtomicInteger();
  /**
   * A plain HashSet is not thread-safe, so reads lock on the set itself, as getActiveScopes does.
   */
  private static final Set<Scope> activeScopes = new HashSet<>();

  private static final Set<Object> scopeListeners = new CopyOnWriteArraySet<>();

  /** Returns an unmodifiable snapshot of all active scopes. */
  public static Set<Scope> getActiveScopes() {
    synchronized (activeScopes) {
      // Copying under the lock lets callers iterate without holding it.
      return Collections.unmodifiableSet(new HashSet<>(activeScopes));
    }
  }

}
