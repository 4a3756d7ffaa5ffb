package com.facebook.inject;

import android.app.Application;
import android.content.Context;

import com.facebook.auth.viewercontext.ViewerContextManager;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.ultralight.UL;

import java.lang.annotation.Annotation;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.annotation.Nullable;

/**
 * Base of the injectors. The statics hold the one application injector and resolve binding ids
 * through the generated factory table.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class FbInjector implements InjectorLike {
  public static final ThreadLocal<Context> currentContext = new ThreadLocal<>();
  public static final ThreadLocal<Context> threadContext = currentContext;

  public static volatile @Nullable FbInjector rootInjector;
  private static volatile @Nullable Application application;

  public static synchronized FbInjector getOrCreate(Application app) {
    if (rootInjector == null || application != app) {
      if (application != null) {
        ApplicationScope.clear();
      }
      application = app;
      rootInjector = new RootInjector(app);
    }
    return rootInjector;
  }

  public static FbInjector get(Context context) {
    FbInjector injector = rootInjector;
    return injector != null ? injector : getOrCreate((Application) context.getApplicationContext());
  }

  public static FbInjector getInstance() {
    return getInjector();
  }

  public static FbInjector getInjector() {
    FbInjector injector = rootInjector;
    if (injector == null) {
      throw new IllegalStateException("FbInjector has no application yet");
    }
    return injector;
  }

  public static @Nullable Application getApplication() {
    return application;
  }

  public static @Nullable Context getApplicationContext() {
    return application;
  }

  public static @Nullable Context getAppScopeContext() {
    return application;
  }

  public static @Nullable Context getCurrentContext() {
    Context context = currentContext.get();
    return context != null ? context : application;
  }

  public static @Nullable Context getThreadContext() {
    return getCurrentContext();
  }

  public static @Nullable Context getThreadLocalContext() {
    return currentContext.get();
  }

  /** Resolves a binding through its factory, which keeps it in its own scope. */
  public static <T> T lookup(int id, @Nullable Object ref, @Nullable Object scope) {
    InjectorLike injector = null;
    if (ref instanceof InjectionContext) {
      injector = ((InjectionContext) ref).injector;
    } else if (ref instanceof InjectorLike) {
      injector = (InjectorLike) ref;
    } else if (ref instanceof Context) {
      scope = ref;
    }
    if (injector == null) {
      injector = Ultralight.currentInjector();
    }
    if (injector == null) {
      injector = scope instanceof Context ? get((Context) scope) : getInjector();
    }
    // Scoped factories take the application as their scope; a narrower scope is asked for through
    // ContextScope or UserScope.
    return (T) UL.factorymap.get(id, injector, application);
  }

  /** Member injection by class is for builds without binding ids; UL.enabled is always set here. */
  public static <T> void injectMembers(Class<T> cls, T instance, Context context) {
    throw new UnsupportedOperationException("Member injection needs binding ids: " + cls.getName());
  }

  public static <T> T lookup(int id, @Nullable Object ref) {
    return lookup(id, ref, null);
  }

  public static <T> T getInstance(int id, @Nullable Object ref) {
    return lookup(id, ref, null);
  }

  /** Resolves id once for the slot of the holder's injection context and keeps it there. */
  public static <T> T get(int slot, int id, @Nullable InjectionContext injectionContext) {
    AtomicReferenceArray slots = injectionContext != null ? injectionContext.slots : null;
    if (slots == null || slot < 0 || slot >= slots.length()) {
      return lookup(id, injectionContext, null);
    }
    Object value = slots.get(slot);
    if (value == null) {
      value = lookup(id, injectionContext, null);
      if (value != null && !slots.compareAndSet(slot, null, value)) {
        value = slots.get(slot);
      }
    }
    return (T) value;
  }

  public static <T> T getInstance(int slot, int id, @Nullable InjectionContext injectionContext) {
    return get(slot, id, injectionContext);
  }

  public <T> T getInstance(int id) {
    return lookup(id, this, null);
  }

  @Override
  public InjectorLike getApplicationInjector() {
    return getInjector();
  }

  @Nullable
  public Object getState() {
    return null;
  }

  public void setState(@Nullable Object state) {}

  /** The application injector: one per application, with one thread stack per thread. */
  static final class RootInjector extends FbInjector implements ScopeAwareInjector, ScopeUnawareInjector {
    private final Application app;
    private final ThreadLocal<InjectorThreadStack> threadStack;
    private @Nullable ApplicationScope applicationScope;
    private @Nullable ContextScope contextScope;

    RootInjector(Application app) {
      this.app = app;
      this.threadStack = ThreadLocal.withInitial(() -> new InjectorThreadStack(app));
    }

    @Override
    public synchronized <T extends Scope> T getScope(Class<? extends Annotation> annotation) {
      if (annotation == ContextScoped.class) {
        if (contextScope == null) {
          contextScope = new ContextScope(this);
        }
        return (T) contextScope;
      }
      if (applicationScope == null) {
        applicationScope = new ApplicationScope(this);
      }
      return (T) applicationScope;
    }

    @Override
    public ScopeUnawareInjector getScopeUnawareInjector() {
      return this;
    }

    @Override
    public InjectorLike getInjectorLike() {
      return this;
    }

    @Override
    public ScopeAwareInjector getScopeAwareInjector() {
      return this;
    }

    @Override
    public InjectorThreadStack getThreadStack() {
      return threadStack.get();
    }

    @Override
    public Context getContext() {
      return app;
    }

    @Override
    public ViewerContextManager getViewerContextManager() {
      return ApplicationScope.getInstance(UL.id.viewerContextManager);
    }
  }
}
