package com.facebook.inject;

import android.app.Application;
import android.content.Context;

import com.facebook.common.cache.WeakKeyWeakValueLoadingCacheWithSync;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.common.util.context.wrapper.ContextWrapperUtils;
import com.facebook.debug.log.BLog;
import com.facebook.inject.annotations.SkipStaticInjectorParsing;
import com.facebook.ultralight.UL;
import com.google.common.cache.CacheLoader;

import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

/**
 * Read the javadoc from the {@link ContextScoped} annotation.
 *
 * Scoped instances are cached per Context.  If the Context (or a Context it wraps) is a
 * {@link PropertyBag}, the instances are stored in that bag.  Otherwise they are kept in a
 * static WeakHashMap keyed by the Context, which is likely to leak for any Context that is
 * not an Application.
 *
 * @see ContextScoped
 */
@ContextScoped
public class ContextScope implements com.facebook.inject.Scope {

  /**
   * Keys are held weakly, but a cached instance that references its Context keeps the entry alive,
   * hence the leak warning below. New entries are only added while holding the lock on this map.
   */
  private final static WeakHashMap<Context, ConcurrentHashMap<Integer, Object>> cache =
      new WeakHashMap<>();

  private final Context context;
  final FbInjector injector;

  /**
   * Creates one ContextScopeAwareInjector per Context on first lookup. The loader reads the
   * injector field, so that field must be set before any lookup.
   */
  private final WeakKeyWeakValueLoadingCacheWithSync
      <Context, ContextScopeAwareInjector> contextInjectorCache = 
          new WeakKeyWeakValueLoadingCacheWithSync<>
          (
              new CacheLoader<Context, ContextScopeAwareInjector>() {
                @Override
                public ContextScopeAwareInjector load(Context context) {
                  return new ContextScopeAwareInjector(injector, context) ;
                }
              }
          );

  public ContextScope(FbInjector injector) {
    this.injector = injector;
    // Captures the Context on top of the thread stack at construction, or the stack's base Context
    // when nothing has been pushed.
    this.context = injector.getThreadStack().peekContext();
  }
  
  /**
   * Every call must be matched by threadStack.popInjector() once the scoped instance has been
   * created.
   */
  private void pushInjector(Context context, InjectorThreadStack threadStack) {
    ContextScopeAwareInjector contextInjector = contextInjectorCache.get(context);
    threadStack.pushInjector(contextInjector);
  }

  @Nullable
  private static PropertyBag getPropertyBag(Context c) {
    // Searches the given Context and the Contexts it wraps. Returns null when none of them is a
    // PropertyBag.
    return ContextWrapperUtils.findFirst(c, PropertyBag.class) ;
  }

  /**
   * Returns the instance of the bindingKey bound to the object in a scoped manner.
   */
  public static <T> T getInstance(final int bindingKey, final Context context) {
    return getScopedInstance(bindingKey, context);
  } 

  public static <T> T getScoped(final int bindingKey, final Context context) {
    return getScopedInstance(bindingKey, context);
  }

  /**
   * This method will use the Scoping behaviour of the ContextScope to return
   * a single instance for the Context specified (e.g. single instance for an Activity).
   */
  public static <T> T getScopedInstance(final int bindingKey, final Context context) {
    // A PropertyBag takes precedence over the static map, so instances live exactly as long as the
    // bag does.
    PropertyBag propertyBag = getPropertyBag(context);
    if (propertyBag != null) {
      return getFromPropertyBag(bindingKey, propertyBag, context);
    }

    return getFromContextMap(bindingKey, context);
  }
 
  private static <T> T getFromPropertyBag(
      final int bindingKey,
      final PropertyBag propertyBag,
      final Context context) {
    // The lock is per binding key across all Contexts, not per Context. The double check means the
    // factory runs once per bag and key, as long as intern returns one Integer per key.
    Integer bindingKeyInt = BindingKeySyncPool.intern(bindingKey);
    Object object = propertyBag.getProperty(bindingKeyInt);
    if (object == null) {
      synchronized (bindingKeyInt) {
        object = propertyBag.getProperty(bindingKeyInt);
        if (object == null) {
          ScopeAwareInjector fbInjector = (ScopeAwareInjector) FbInjector.get(context);
          ContextScope contextScope = (ContextScope) fbInjector.getScope(ContextScoped.class);
          InjectorThreadStack threadStack = fbInjector.getThreadStack();
          // Push this context bound injector onto the thread stack
          contextScope.pushInjector(context, threadStack);
          // Now pull the same instance back off
          InjectorLike contextBoundInjector = threadStack.peekInjector();
          Ultralight.pushInjector(contextBoundInjector);
          // Creating the instance can change the injector's state, so it is saved here and
          // restored in the finally block.
          Object state = fbInjector.getState();       //< we'll need to re-put this back...
          try {
            object =
                UL.factorymap.create(
                    bindingKey,
                    contextBoundInjector.getScopeUnawareInjector(),
                    context);
            // A null result is not stored, so a factory that returns null is called again on every
            // lookup.
            if (object != null) {
              synchronized (propertyBag) {
                propertyBag.setProperty(
                    bindingKeyInt,
                    object);
              }
            }
          } finally {
            // Undoes the setup in reverse order: the Ultralight injector, then the saved state,
            // then the thread-stack injector.
            Ultralight.popInjector();
            fbInjector.setState(state);
            threadStack.popInjector();
          }
        }
      }
    }

    
    @SuppressWarnings("unchecked")
    T result = (T) object;
    return result;
  }

  private static <T> T getFromContextMap(
      final int bindingKey,
      final Context context) {

    try {
      // An Application cannot leak, so caching values for it here is fine.
      // Any other Context kept in this map is likely to be leaked.
      if (!(context instanceof Application)) {
        // Building this message calls toString() on the Context. Any failure here is swallowed so
        // the lookup still proceeds.
        BLog.warn("ContextScope", "Warning: Memory Leak Likely! Caching values for context: "
            + context.toString() + "\n You should make this context implement the PropertyBag interface to avoid this leak");
      }
    } catch (Throwable t) {
      /* NO OP. */
    }

    // setup the cache to house objects bound from this context.
    ConcurrentHashMap<Integer, Object> contextCache;
    synchronized (cache) {
      contextCache = cache.get(context);
    }
    // Double-checked creation of the per-Context map, done under the same lock used for all puts
    // to the static map.
    if (contextCache == null) {
      synchronized (cache) {
        contextCache = cache.get(context);
        if (contextCache == null) {
          contextCache = new ConcurrentHashMap<Integer, Object>();
          cache.put(context, contextCache);
        }
      }
    }

    // Now we try to get the instance out of that context's cache.
    Object object = contextCache.get(bindingKey);
    // Autoboxed and interned keys are equal Integers, so this lookup finds entries stored under
    // bindingKeyInt.
    if (object == null) {
      Integer bindingKeyInt = BindingKeySyncPool.intern(bindingKey);
      synchronized (bindingKeyInt) {
        object = contextCache.get(bindingKeyInt);
        if (object == null) {
          ScopeAwareInjector fbInjector = (ScopeAwareInjector) FbInjector.get(context);
          ContextScope contextScope = (ContextScope) fbInjector.getScope(ContextScoped.class);
          InjectorThreadStack threadStack = fbInjector.getThreadStack();
          // Push this context bound injector onto the thread stack
          contextScope.pushInjector(context, threadStack);
          // Now pull the same instance back off
          InjectorLike contextBoundInjector = threadStack.peekInjector();
          Ultralight.pushInjector(contextBoundInjector);
          Object state = fbInjector.getState();
          try {
            object =
                UL.factorymap.create(
                    bindingKey,
                    contextBoundInjector.getScopeUnawareInjector(),
                    context);
            if (object != null) {
              contextCache.put(
                  bindingKeyInt,   //bindingKeyInt here, not bindingKey
                  object);
            }
          } finally {
            Ultralight.popInjector();
            fbInjector.setState(state);
            threadStack.popInjector();
          }
        }
      }
    }

    @SuppressWarnings("unchecked")
    T result = (T) object;
    return result;
  }


  /**
   * Nothing is resolved here; the lookup happens on the first call to get().
   */
  public static <T> com.facebook.inject.Lazy<T> getLazy(final int injectorKey, final Context context) {
    return new Lazy<T>(injectorKey, context);
  }

  public static <T> com.facebook.inject.Lazy<T> getLazyForComponent(
      final int injectorKey,
      InjectableComponentWithContext componentWithContext) {
    return new Lazy<T>(injectorKey, componentWithContext);
  }


  /**
   * Holds either a Context or, until one becomes available, the component that will supply it. The
   * component is dropped as soon as a Context is known, so no strong reference to it is kept
   * longer than needed.
   */
  @SkipStaticInjectorParsing
  static class Lazy<T> implements InjectableComponentCallback, Ultralight.UlLazy<T> {

    private final int bindingKey;
    private @Nullable Context context;
    private @Nullable InjectableComponentWithContext componentWithContext;

    /**
     * Volatile so the unlocked first check in get() sees a value that is fully published.
     */
    private volatile T value;

    private Lazy(int bindingKey, Context context) {
      this.bindingKey = bindingKey;
      this.context = context;
      this.componentWithContext = null;
    }

    private Lazy(int bindingKey, @Nullable InjectableComponentWithContext componentWithContext) {
      this.bindingKey = bindingKey;
      try {
         this.context = componentWithContext != null ? componentWithContext.getContext() : null;
      } catch (NullPointerException e) {
        /* a component that is not fully set up yet may throw here; treat it as having no Context */
         this.context = null;
      }
      // The component is kept only when no Context could be read at construction.
      this.componentWithContext = this.context != null ? null : componentWithContext;
      // if we don't have a Context yet, ask for a callback when the context is set so we can delete the ref to componentWithContext
      if (this.context == null && this.componentWithContext != null && this.componentWithContext instanceof InjectableComponentWithContextAndCallback) {
        ((InjectableComponentWithContextAndCallback)this.componentWithContext).addCallback(this);
      }
    }

    @Override
    public T get() {
      // A null from getInstance is not cached, so the next get() repeats the lookup.
      if (value == null) {
        synchronized(this) {
          if (value == null) {
            // componentWithContext.getContext() might not return non-null at time of construction,
            // so we need to recheck the null when get() is called
            Context ctx = context != null ? context : componentWithContext == null ? null : componentWithContext.getContext();
            if (ctx == null) {
              throw new IllegalStateException("Trying to inject an object without a valid context.  " +
                  "If this is in a fragment, you might be trying to inject stuff before the context is set!");
            }
            value = getInstance(bindingKey, ctx);
          }
        }
      }
      return value;
    }

    @Override
    public synchronized final void onContextSet(@Nullable Context ctx) {
      if (context == null) {
        context = ctx;
        // don't need a strong ref to componentWithContext anymore since we've gotten context
        componentWithContext = null;
      }
    }

    @Override
    public final boolean hasContext() {
      return this.value != null || this.context != null || (this.componentWithContext != null && this.componentWithContext.getContext() != null);
    }

  }

  @SuppressWarnings("unchecked")
  public static <T> Set<T> getSet(
      final int bindingKey,
      final Context context) {
    // For a multibind set, each element is resolved through this Context's scope. The delegate is
    // replaced on every call.
    Set<T> instance = (Set<T>) Ultralight.get(bindingKey, (Object) null, context);
    if (instance instanceof UltralightMultiBind) {
      ((UltralightMultiBind) instance).delegate =
          new UltralightMultiBind.MultibindInjectorDelegate() {
            @Override
            public Object get(int bindingKey) {
              return getScopedInstance(bindingKey, context);
            }
          };
    }
    return instance;
  }
}
