/*
 * Keeps one instance per integer binding key for the whole process in a static cache, and creates
 * missing instances through UL.factorymap while this scope is entered on the injector's thread
 * stack. getOrCreateInstance does the work; the many static getters forward to it, and Lazy delays
 * the lookup until its first get(). Creation follows a fixed order: enter the scope, push the
 * unscoped injector onto Ultralight, create, then pop both in reverse in a finally block. Each key
 * locks its own canonical Integer, so different keys can be created at the same time.
 */
package com.facebook.inject;

import android.app.Application;
import android.content.Context;

import com.facebook.infer.annotation.Assertions;
import com.facebook.inject.annotations.SkipStaticInjectorParsing;
import com.facebook.ultralight.UL;
import com.facebook.ultralight.ULStaticFallback;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

@ApplicationScoped
public class ApplicationScope implements Scope {

  /**
   * Static, so it is shared by all ApplicationScope objects until clear() runs. Null results are
   * never stored, so a key whose factory returns null is created again on every lookup.
   */
  private static final ConcurrentHashMap<Integer, Object> cache =
      new ConcurrentHashMap<Integer, Object>();

  private final FbInjector injector;
  final Context context;

  /** A new application starts with an empty scope. */
  static void clear() {
    cache.clear();
  }

  private final ApplicationScopeAwareInjector scopeAwareInjector;

  public ApplicationScope(FbInjector injector) {
    this.injector = injector;
    // Captures the context on top of the thread stack at construction time;
    // ApplicationScopeAwareInjector.getContext returns this captured value later.
    this.context = injector.getThreadStack().peekContext();
    this.scopeAwareInjector = new ApplicationScopeAwareInjector(injector, this);
  }

  /**
   * Pushes a context and then the scope-aware injector. Each call must be paired with exitScope on
   * the returned stack, which pops both.
   */
  public final InjectorThreadStack enterScope() {
    InjectorThreadStack threadStack = injector.getThreadStack();
    threadStack.pushContext();
    threadStack.pushInjector(scopeAwareInjector);
    return threadStack;
  }

  public static void exitScope(@Nullable InjectorThreadStack threadStack) {
    threadStack.popContext();
    threadStack.popInjector();
  }

  public static <T> T getInstance(int key) {
    Application application = Assertions.a(FbInjector.getApplication());
    return getInstanceFromInjector(key, application, FbInjector.get(application));
  }

  public static <T> T getInstanceFromInjector(int key, Object application, InjectorLike injector) {
    return getOrCreateInstance(key, injector, application);
  }

  @Deprecated
  public static <T> T getOrCreateInstance(
      final int key, final InjectorLike injector, final Object application) {
    // Fast path without locking: an instance already in the cache is returned directly.
    Object unscopedInstance = cache.get(key);
    if (unscopedInstance == null) {
      // Interning gives every caller with the same key value the same Integer object. For example,
      // two threads asking for key 7 block on one monitor, while a thread asking for key 8
      // proceeds on another.
      Integer canonicalKey = BindingKeySyncPool.intern(key);
      synchronized (canonicalKey) {
        // Reads the cache again under the lock, because another thread may have created the
        // instance while this one was waiting.
        unscopedInstance = cache.get(canonicalKey);
        if (unscopedInstance == null) {
          ApplicationScope applicationScope = injector.getScope(ApplicationScoped.class);
          // The scope is entered before creation, so the factory runs with this scope's context
          // and injector on top of the thread stack.
          InjectorThreadStack threadStack = applicationScope.enterScope();

          final InjectorLike unsopedInjector = injector.getInjectorLike();

          Ultralight.pushInjector(unsopedInjector);
          try {
            unscopedInstance =
                UL.factorymap.createInstance(
                    key, unsopedInjector.getScopeUnawareInjector(), application);
            if (unscopedInstance != null) {
              cache.put(canonicalKey, unscopedInstance);
            }
          } finally {
            // Pops in reverse order of pushing, even if createInstance throws. In that case the
            // exception propagates and nothing is cached for the key.
            Ultralight.popInjector();
            exitScope(threadStack);
          }
        }
      }
    }
    return (T) unscopedInstance;
  }

  public static <T> T getInstanceForClass(
      Class<? extends T> key, @Nullable Class callSite) {
    // Maps the class and call site to a binding id; null means no static binding is known, which
    // leads to the assertion below.
    Integer keyId = ULStaticFallback.getBindingId(key, callSite);
    if (keyId != null) {
      return getInstance(keyId);
    }
    Assertions.a(
        "Looks like you hit the fallback method.  Please see https://fburl.com/wiki/g9sq37h7 for what this means and how to fix it.");
    return getInstance(0);
  }

  public static <T> com.facebook.inject.Lazy<T> lazyForClass(
      Class<?> cls, @Nullable Class callSite) {
    Integer id = ULStaticFallback.getBindingId(cls, callSite);
    if (id != null) {
      return new Lazy<T>(id);
    }
    Assertions.a(
        "Looks like you hit the fallback method.  Please see https://fburl.com/wiki/g9sq37h7 for what this means and how to fix it.");
    return new Lazy<T>(0);
  }

  /** Provides a (potentially scoped) lazily evaluated object managed by the DI framework */
  public static <T> com.facebook.inject.Lazy<T> lazyForId(int key) {
    return new Lazy<T>(key);
  }

  /** Provides a (potentially scoped) lazily evaluated object managed by the DI framework */
  public static <T> com.facebook.inject.Lazy<T> lazyForKey(int key) {
    return new Lazy<T>(key);
  }

  public static <T> Set<T> getMultiBindSet(int key) {
    FbInjector.getApplication();
    Set<T> multibind =
        (Set<T>) getInstance(key);
    // Replaces the delegate on every call, so later element lookups resolve through
    // ApplicationScope.getInstance. Because the set comes from the shared cache, this change is
    // seen by every holder of that set.
    if (multibind instanceof UltralightMultiBind) {
      ((UltralightMultiBind<T>) multibind).delegate =
          new UltralightMultiBind.MultibindInjectorDelegate() {
            @Override
            public final Object getInstance(int key) {
              return ApplicationScope.getInstance(key);
            }
          };
    }
    return multibind;
  }

  /**
   * This method and the static getters after it are aliases: each forwards its arguments unchanged
   * to getInstance, getOrCreateInstance, getMultiBindSet, or a new Lazy.
   */
  public static <T> T get(int key) {
    return getInstance(key);
  }

  public static <T> T lookup(int key) {
    return getInstance(key);
  }

  public static <T> com.facebook.inject.Lazy<T> getLazy(int key) {
    return new Lazy<T>(key);
  }

  public static <T> com.facebook.inject.Lazy<T> lazyInstance(int key) {
    return new Lazy<T>(key);
  }

  public static <T> T get(int key, InjectorLike injector, @Nullable Object application) {
    return getOrCreateInstance(key, injector, application);
  }

  public static <T> T getInstance(int key, InjectorLike injector, @Nullable Object application) {
    return getOrCreateInstance(key, injector, application);
  }

  public static <T> T getFromInjector(int key, InjectorLike injector, @Nullable Object application) {
    return getOrCreateInstance(key, injector, application);
  }

  public static <T> T getScoped(int key, InjectorLike injector, @Nullable Object application) {
    return getOrCreateInstance(key, injector, application);
  }

  public static <T> T getScopedInstance(int key, InjectorLike injector, @Nullable Object application) {
    return getOrCreateInstance(key, injector, application);
  }

  public static <T> T applicationScoped(int key, InjectorLike injector, @Nullable Object application) {
    return getOrCreateInstance(key, injector, application);
  }

  public static <T> Set<T> getAll(int key) {
    return getMultiBindSet(key);
  }

  public static <T> Set<T> getSet(int key) {
    return getMultiBindSet(key);
  }

  /** Resolves an application-scoped binding on first access and keeps the result. */
  @SkipStaticInjectorParsing
  static class Lazy<T> implements Ultralight.UlLazy<T> {
    private final int key;

    @Override
    public final boolean isScoped() {
      // Always reports scoped, because every lookup goes through the application-scope cache.
      return true;
    }

    /**
     * Private, but ApplicationScope's factory methods can still call it as the enclosing class.
     */
    private Lazy(int key) {
      this.key = key;
    }

    /**
     * volatile so the unlocked read in get() sees a fully published value.
     */
    private volatile T value;

    @Override
    public T get() {
      if (value != null) {
        return value;
      } else {
        synchronized (this) {
          // Checked again under the lock so only one thread calls getInstance. A null result is
          // not remembered, so the next get() looks up the key again.
          if (value == null) {
            Object instance = getInstance(key);
            value = (T) instance;
          }
        }
      }
      return value;
    }
  }
}
