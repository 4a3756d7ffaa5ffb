/*
 * Resolves injected instances by integer binding id, choosing an injector in this order: an
 * Android Context, an explicit injector, the calling thread's scope, then a fallback. A per-thread
 * Scope holds a collection of injectors. addToScope and pushInjector add to it, and exitScope
 * calls its exit. Class-based lookups first map classes to an id through ULStaticFallback. Most
 * short static methods are aliases that lead into resolveInstance, pushInjector, exitScope,
 * FbInjector.lookup or getLazy.
 */
package com.facebook.inject;

import X.DefaultInjectors;
import X.Errors;
import X.InjectorImpl;
import X.InjectorProvider;
import X.Injector;
import X.Key;
import X.MissingBindings;
import X.Registry;
import X.Scopable;
import X.Scope;
import X.ScopeThreadLocal;

import android.annotation.SuppressLint;
import android.content.Context;

import com.facebook.ultralight.ULStaticFallback;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.annotations.SkipStaticInjectorParsing;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Set;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
@SkipStaticInjectorParsing
public abstract class Ultralight {
    /**
     * Each thread sees its own Scope, which may be null. resolveInstance and addToScope treat null
     * as no scope, while currentInjector and pushInjector need one to be present.
     */
    public static final ThreadLocal<Scope> threadScope = new ScopeThreadLocal();

    @NeedsTransformation
    public static Key getProvider(Class cls, @Nullable Class cls2) {
        // A null id means no binding is known for the class pair, and the call ends in the thrown
        // error rather than a null Key.
        Integer find = ULStaticFallback.getBindingId(cls, cls2);
        if (find != null) {
            return Key.of(find);
        }
        throw Errors.create("Looks like you hit the fallback method.  Please see https://wiki.example/fallback-method for what this means and how to fix it.");
    }

    /**
     * Absent when resolution yields null; in that case resolveInstance has already recorded the id
     * in MissingBindings.
     */
    public static <T> Optional<T> getOptional(int i, @Nullable Injector injector, @Nullable Context context) {
        return Optional.fromNullable((T) resolveInstance(i, injector, context, null));
    }

    @SuppressLint({"BadArgument-FbInjector#get-0"})
    public static <T> T getInstance(int i) {
        // Passes the default injector, so the thread scope is consulted only if that default is
        // null.
        return (T) resolveInstance(i, DefaultInjectors.getDefault(), null, null);
    }

    public static <T> T resolveInstance(int i, @Nullable Injector injector, @Nullable Context context, @Nullable Object obj) {
        T t;
        // A context overrides any injector passed in; for example resolveInstance(5, inj, ctx,
        // null) uses InjectorProvider.get(ctx), not inj.
        if (context != null) {
            injector = (Injector) InjectorProvider.get(context);
        } else if (injector == null) {
            Scope scope = threadScope.get();
            if (scope != null) {
                injector = scope.getInjector();
                // A scope without its own injector falls back the same way as the no-scope case.
                if (injector == null) {
                    injector = DefaultInjectors.getFallback();
                }
            } else {
                injector = DefaultInjectors.getFallback();
            }
        }
        // Runs before enterScope, so the thread scope already lists this injector while bindings
        // are resolved.
        addToScope(injector);
        Scope scope2 = null;
        try {
            scope2 = injector.enterScope();
            // The cast requires the chosen injector to be an InjectorImpl; any other Injector
            // fails here with ClassCastException.
            t = (T) Registry.get(i, ((InjectorImpl) injector).bindings.getBindings(), null);
            // A missing binding is not an error here: the id is recorded and null is returned to
            // the caller.
            if (t == null) {
                MissingBindings.missing.add(i);
            }
        } finally {
            // Runs even when the lookup throws; restoreScope receives null if enterScope itself
            // failed.
            exitScope();
            injector.restoreScope(scope2);
        }
        return t;
    }

    @NeedsTransformation
    public static <T> T getInstanceByClass(Class<? extends T> cls, @Nullable Class cls2) {
        // Passing no injector and no context sends resolution through the thread scope first, then
        // the fallback injector.
        Integer find = ULStaticFallback.getBindingId(cls, cls2);
        if (find != null) {
            return (T) resolveInstance(find.intValue(), null, null, null);
        }
        throw Errors.create("Looks like you hit the fallback method.  Please see https://wiki.example/fallback-method for what this means and how to fix it.");
    }

    public static <T> Set<T> getInstanceSet(int i) {
        // The binding's value is cast unchecked to Set, so a non-set binding fails where the
        // caller uses it as one.
        return (Set) resolveInstance(i, DefaultInjectors.getDefault(), null, null);
    }

    public static void exitScope() {
        try {
            Scope scope = threadScope.get();
            if (scope != null) {
                scope.exit();
            }
        } catch (IllegalStateException e) {
            throw e;
        }
    }

    public static void addToScope(Scopable scopable) {
        // Without a thread scope the call does nothing.
        Scope scope = threadScope.get();
        if (scope != null) {
            Injector injector = scopable.getInjector();
            scope.injectors.add(injector);
        }
    }

    public interface UlLazy<T> extends Lazy<T> {
        /**
         * Defaults for implementers that do not override them: not scoped, and a context present.
         */
        default boolean isScoped() {
            return false;
        }

        default boolean hasContext() {
            return true;
        }
    }

    @Nullable
    static InjectorLike currentInjector() {
        // Returns null when the scope's injector is not an InjectorImpl; the thread scope itself
        // must be set.
        Injector injector = threadScope.get().getInjector();
        return injector instanceof InjectorImpl ? ((InjectorImpl) injector).injectorLike : null;
    }

    /** Makes the injector current on this thread until the matching pop. */
    public static void pushInjector(InjectorLike injector) {
        threadScope.get().injectors.add(new InjectorImpl(injector));
    }

    public static void popInjector() {
        exitScope();
    }

    /**
     * This and the enter/exit-style pairs that follow are aliases of pushInjector and exitScope;
     * keep each push matched by one exit on the same thread.
     */
    public static void push(InjectorLike injector) {
        pushInjector(injector);
    }

    public static void pop() {
        exitScope();
    }

    public static void pushProvider(InjectorLike injector) {
        pushInjector(injector);
    }

    public static void popProvider() {
        exitScope();
    }

    public static void beginInjection(InjectorLike injector) {
        pushInjector(injector);
    }

    public static void endInjection() {
        exitScope();
    }

    public static void enter(InjectorLike injector) {
        pushInjector(injector);
    }

    public static void exit() {
        exitScope();
    }

    public static void enterInjector(InjectorLike injector) {
        pushInjector(injector);
    }

    public static void exitInjector() {
        exitScope();
    }

    public static void enterScope(InjectorLike injector) {
        pushInjector(injector);
    }

    public static void setInjector(InjectorLike injector) {
        pushInjector(injector);
    }

    public static void clearInjector() {
        exitScope();
    }

    public static <T> T returnInstance(T instance, InjectorLike injector) {
        return instance;
    }

    public static Context getContext() {
        // Throws instead of returning null, so callers can use the context without checking it.
        Context context = FbInjector.getCurrentContext();
        if (context == null) {
            throw new IllegalStateException("No context while injecting");
        }
        return context;
    }

    /** ref is an InjectionContext, an injector, a Context or null; context, when given, scopes the lookup. */
    public static <T> T get(int id, @Nullable Object ref, @Nullable Object context) {
        return FbInjector.lookup(id, ref, context);
    }

    /**
     * The overloads below that take no context argument pass null for it to FbInjector.lookup.
     */
    public static <T> T get(int id, @Nullable Object ref) {
        return FbInjector.lookup(id, ref, null);
    }

    public static <T> T getInstance(int id, @Nullable Object ref, @Nullable Object context) {
        return FbInjector.lookup(id, ref, context);
    }

    public static <T> T getInstance(int id, @Nullable Object ref) {
        return FbInjector.lookup(id, ref, null);
    }

    public static <T> T Instance(int id, @Nullable Object ref) {
        return FbInjector.lookup(id, ref, null);
    }

    public static <T> T instanceOf(int id, @Nullable Object ref) {
        return FbInjector.lookup(id, ref, null);
    }

    public static <T> T getFromContext(int id, @Nullable Object ref) {
        return FbInjector.lookup(id, ref, null);
    }

    /** Resolves on the first get() and keeps the value. */
    public static <T> Lazy<T> getLazy(int id, @Nullable Object ref) {
        return Lazies.memoize(() -> FbInjector.lookup(id, ref, null));
    }

    /**
     * Each alias builds its own memoized wrapper, so two calls for the same id resolve
     * independently.
     */
    public static <T> Lazy<T> lazy(int id, @Nullable Object ref) {
        return getLazy(id, ref);
    }

    public static <T> Lazy<T> lazyForId(int id, @Nullable Object ref) {
        return getLazy(id, ref);
    }

    public static <T> Lazy<T> lazyInstance(int id, @Nullable Object ref) {
        return getLazy(id, ref);
    }

    public static <T> Lazy<T> lazyInstanceOf(int id, @Nullable Object ref) {
        return getLazy(id, ref);
    }

    public static <T> Lazy<T> createLazy(int id, @Nullable Object ref) {
        return getLazy(id, ref);
    }

    public static <T> Lazy<T> getLazyForContext(int id, @Nullable Object ref) {
        return getLazy(id, ref);
    }

    public static <T> Set<T> getSet(int id, @Nullable Object ref) {
        // Same lookup as get; the Set type comes from an unchecked generic cast, so a non-set
        // binding fails where the caller uses it.
        return FbInjector.lookup(id, ref, null);
    }

    public static <T> Set<T> getMultiBindSet(int id, @Nullable Object ref) {
        return FbInjector.lookup(id, ref, null);
    }
}
