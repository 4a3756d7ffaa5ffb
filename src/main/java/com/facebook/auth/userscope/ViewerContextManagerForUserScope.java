/*
 * Decides which viewer context is current for one user scope by combining a per-thread stack of
 * pushed contexts, a default fixed at construction, and the logged-in context read live from the
 * auth data store. The constructor derives contextId and the default, and getViewerContext
 * consults the stack top first, then the default, then the store. pushViewerContext returns a
 * closeable handle whose close pops only when the top id matches the pushed one, so pushes and
 * closes must nest in last-in-first-out order on each thread.
 */
package com.facebook.auth.userscope;

import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.auth.userscope.experiment.FbUserSessionColdStartExperiment;
import com.facebook.auth.viewercontext.PushedViewerContext;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.auth.viewercontext.ViewerContextManager;
import com.facebook.common.coldstartexperiments.loader.FbColdStartExperiments;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.inject.FbInjector;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import javax.annotation.Nullable;

public class ViewerContextManagerForUserScope implements ViewerContextManager {
    private static final Class<?> SELF_CLASS = ViewerContextManagerForUserScope.class;
    private final LoggedInUserAuthDataStore authDataStore;
    private final String contextId;
    private final ViewerContext defaultViewerContext;
    // Per-thread stack of pushed viewer contexts.
    private ThreadLocal<List<ViewerContext>> viewerContextStack = new ThreadLocal<List<ViewerContext>>() {
        @Override
        protected List<ViewerContext> initialValue() {
            // Each thread gets its own empty list, so a push on one thread is never seen by
            // another.
            return new ArrayList<>();
        }
    };
    final FbErrorReporter errorReporter;

    public ViewerContextManagerForUserScope(LoggedInUserAuthDataStore authDataStore, ViewerContext contextForUser, FbErrorReporter errorReporter) {
        this.authDataStore = authDataStore;
        if (contextForUser == null) {
            contextForUser = ViewerContext.EMPTY_VIEWER_CONTEXT;
        }
        this.errorReporter = errorReporter;
        // Identity comparison with EMPTY_VIEWER_CONTEXT: when the store holds a real context,
        // contextId is its id and a null or empty argument falls back to it; otherwise contextId
        // comes from the argument.
        if (authDataStore.getViewerContext() != ViewerContext.EMPTY_VIEWER_CONTEXT) {
            this.contextId = authDataStore.getViewerContext().id;
            if (contextForUser == ViewerContext.EMPTY_VIEWER_CONTEXT) {
                contextForUser = authDataStore.getViewerContext();
            }
        } else {
            this.contextId = contextForUser.id;
        }
        this.defaultViewerContext = contextForUser;
    }

    @Override
    public final ViewerContext getLoggedInViewerContext() {
        return this.authDataStore.getViewerContext();
    }

    @Override
    @Nullable
    public final ViewerContext getDefaultViewerContext() {
        // Null when the default carries the scope's own id, so a non-null result means the default
        // is a context other than the scope's user.
        return Objects.equal(this.defaultViewerContext.id, this.contextId) ? null : this.defaultViewerContext;
    }

    @Override
    public final ViewerContext getViewerContextOrThrow() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Nullable
    public final ViewerContext getViewerContext() {
        // Only flagged user-scope tasks with the experiment enabled are reported, sampled at the
        // experiment's rate; the lookup below proceeds either way.
        if (Boolean.TRUE.equals(ViewerContext.isInUserScopeTask.get()) && getColdStartExperiment().shouldReportExecutorAccess()) {
            errorReporter.softReportSampled("IllegalViewerContextAccessInExecutor", "Code running within an Executor has erroneously injected a ViewerContext or derived data.", (int) getColdStartExperiment().getReportSamplingRate());
        }
        List<ViewerContext> stack = this.viewerContextStack.get();
        if (!stack.isEmpty()) {
            return stack.get(stack.size() - 1);
        }
        // The default is the scope's own user here, so the store is re-read on each call; if the
        // store now holds a different id, EMPTY_VIEWER_CONTEXT is returned instead of that other
        // context.
        if (Objects.equal(this.defaultViewerContext.id, this.contextId)) {
            ViewerContext loggedInViewerContext = this.authDataStore.getViewerContext();
            if (Objects.equal(loggedInViewerContext.id, this.contextId)) {
                return loggedInViewerContext;
            }
            Boolean.valueOf(this.authDataStore.isLoggedIn());
            return ViewerContext.EMPTY_VIEWER_CONTEXT;
        }
        return this.defaultViewerContext;
    }

    private static FbUserSessionColdStartExperiment getColdStartExperiment() {
        return (FbUserSessionColdStartExperiment) FbColdStartExperiments.get(FbInjector.getApplicationContext());
    }

    @Override
    public final ViewerContext getNonNullViewerContext() {
        // Throws NullPointerException if getViewerContext yields null.
        return Preconditions.checkNotNull(getViewerContext());
    }

    @Override
    public final ViewerContext getNullableViewerContext() {
        return getViewerContext();
    }

    @Override
    public final PushedViewerContext pushViewerContext(@Nullable final ViewerContext context) {
        // A null push adds nothing, and NO_OP still lets the caller close the handle in a
        // try-with-resources block.
        if (context == null) {
            return PushedViewerContext.NO_OP;
        }
        this.viewerContextStack.get().add(context);
        return new PushedViewerContext() {
            @Override
            public void close() {
                // Matching is by id, not identity, and with an empty stack getViewerContext
                // returns the default, so a matching id then makes popViewerContext throw
                // NoSuchElementException.
                ViewerContext vc = getViewerContext();
                if (vc.id.equals(context.id)) {
                    popViewerContext();
                    return;
                }
                // On mismatch the stack is left untouched; the conflict is reported and then
                // raised.
                errorReporter.softReport("ViewerContextManager-Race-Condition", "Top of the stack VC id: " + vc.id + "\nPushed VC id: " + context.id);
                throw new IllegalStateException("Attempting to close a PushedViewerContext while another was pushed");
            }
        };
    }

    @Override
    public final void popViewerContext() {
        List<ViewerContext> stack = this.viewerContextStack.get();
        // Unlike getViewerContext, popping does not fall back to the default; an unbalanced pop
        // throws.
        if (stack.isEmpty()) {
            throw new NoSuchElementException();
        }
        stack.remove(stack.size() - 1);
    }
}
