package com.facebook.inject;

import X.Bindings;
import X.Binding;
import X.DefaultInjectors;
import X.Errors;
import X.Instance;
import X.InjectorImpl;
import X.InjectorProvider;
import X.Injector;
import X.Key;
import X.MissingBindings;
import X.ProviderOptional;
import X.Registry;
import X.Scopable;
import X.Scope;
import X.ScopeThreadLocal;
import X.ValueOptional;
import X.AppContext;
import X.Fallbacks;

import android.annotation.SuppressLint;
import android.content.Context;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.annotations.SkipStaticInjectorParsing;
import com.google.common.base.Optional;

import java.util.Set;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
@SkipStaticInjectorParsing
public abstract class Ultralight {
    /**
     * Per-thread current scope. resolveInstance takes its injector when neither a context nor an
     * injector is passed, and addToScope records injectors into it.
     */
    public static final ThreadLocal<Scope> threadScope = new ScopeThreadLocal();

    @NeedsTransformation
    public static Key getProvider(Class cls, @Nullable Class cls2) {
        // Only a class pair with a registered fallback id yields a key; any other pair throws.
        Integer find = Fallbacks.find(cls, cls2);
        if (find != null) {
            return Key.of(find);
        }
        throw Errors.create("Looks like you hit the fallback method.  Please see https://wiki.example/fallback-method for what this means and how to fix it.");
    }

    public static <T> Optional<T> getOptional(int i, @Nullable Injector injector, @Nullable Context context) {
        Bindings bindings = InjectorProvider.get(AppContext.getAppContext()).getBindings();
        Binding binding = (Binding) Registry.get(i, bindings, null);
        int i2 = binding.targetId;
        // -1 marks an absent binding
        if (i2 != -1) {
            // Provider bindings wrap the Instance registered under the target id. Value bindings
            // get a key for the target id, tied to the injector only when one is given.
            if (binding.isProvider) {
                return new ProviderOptional((Instance) Registry.get(i2, bindings, null), null);
            }
            return new ValueOptional(injector != null ? new Key(i2, injector) : new Key(i2));
        }
        // An absent binding yields an empty optional rather than an error.
        return new ValueOptional<>(null);
    }

    @SuppressLint({"BadArgument-FbInjector#get-0"})
    public static <T> T getInstance(int i) {
        return (T) resolveInstance(i, DefaultInjectors.getDefault(), null, null);
    }

    public static <T> T resolveInstance(int i, @Nullable Injector injector, @Nullable Context context, @Nullable Object obj) {
        T t;
        // Injector precedence: the context's injector, then the one passed in, then the thread
        // scope's, then the fallback.
        if (context != null) {
            injector = (Injector) InjectorProvider.get(context);
        } else if (injector == null) {
            Scope scope = threadScope.get();
            if (scope != null) {
                injector = scope.getInjector();
                if (injector == null) {
                    injector = DefaultInjectors.getFallback();
                }
            } else {
                injector = DefaultInjectors.getFallback();
            }
        }
        // Registers the injector with the thread's current scope, if any, before entering its own
        // scope.
        addToScope(injector);
        Scope scope2 = null;
        try {
            scope2 = injector.enterScope();
            t = (T) Registry.get(i, ((InjectorImpl) injector).holder.getBindings(), null);
            // A missing binding is recorded and null is returned, not thrown.
            if (t == null) {
                MissingBindings.missing.add(i);
            }
        } finally {
            // Runs even if the lookup throws, so the thread scope is exited and the injector's
            // prior scope is restored.
            exitScope();
            injector.restoreScope(scope2);
        }
        return t;
    }

    @NeedsTransformation
    public static <T> T getInstanceByClass(Class<? extends T> cls, @Nullable Class cls2) {
        Integer find = Fallbacks.find(cls, cls2);
        if (find != null) {
            return (T) resolveInstance(find.intValue(), null, null, null);
        }
        throw Errors.create("Looks like you hit the fallback method.  Please see https://wiki.example/fallback-method for what this means and how to fix it.");
    }

    public static <T> Set<T> getInstanceSet(int i) {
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
        Scope scope = threadScope.get();
        if (scope != null) {
            Injector injector = scopable.getInjector();
            scope.injectors.add(injector);
        }
    }
}
