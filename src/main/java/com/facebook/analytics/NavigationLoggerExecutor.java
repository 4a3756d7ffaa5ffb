/*
 * Runs work either on a scheduled executor or inline on the calling thread, choosing by a
 * MobileConfig flag. The executor and the flag are both obtained lazily through the injector, so
 * neither is looked up before execute first needs it, and the class is scoped to the Application.
 */
package com.facebook.analytics;

import android.app.Application;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazies;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopedOn;
import com.facebook.inject.Ultralight;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.facebook.ultralight.UL;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

@ScopedOn(Application.class)
@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
public class NavigationLoggerExecutor {

    private final Lazy<ScheduledExecutorService> executorLazy;
    private final Lazy<Boolean> enabledLazy;
    private InjectionContext injectionContext;

    @Inject
    public NavigationLoggerExecutor(final InjectorLike injector) {
        // Wraps the injector so the Ultralight lookups below resolve against it.
        injectionContext = new InjectionContext(0, injector);
        executorLazy = Ultralight.getLazy(UL.id.zv, injectionContext);

        // Reads the gating flag from the application-scoped MobileConfig on first use
        enabledLazy = Lazies.memoize(
                new Provider() {
                    @Override
                    public Object get() {
                        return ((MobileConfig)ApplicationScope.get(UL.id.BY)).getBoolean(MC.fb4a_startup_h1_2022.use_navigation_logger_executor);
                    }
                });
    }

    /**
     * On the executor path the Future from submit is discarded, so an exception thrown by r is
     * held in it and never reaches the caller; on the inline path it propagates directly.
     */
    public final void execute(final Runnable r) {
        if (enabledLazy.get()) {
            executorLazy.get().submit(r);
        } else {
            r.run();
        }
    }
}
