package shared;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/** The outcome of a finished client call: a result, or the exception it failed with. */
public final class PendingTask {
    @Nullable final Object result;
    @Nullable final Exception exception;

    PendingTask(@Nullable Object result, @Nullable Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public PendingTask continueWith(Executor executor, VoidContinuation continuation) {
        return new PendingTask(null, exception);
    }

    public PendingTask addOnSuccessListener(Executor executor, final PromiseResolver listener) {
        if (exception == null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(result);
                }
            });
        }
        return this;
    }

    public PendingTask addOnFailureListener(Executor executor, final PromiseFailureListener listener) {
        if (exception != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(exception);
                }
            });
        }
        return this;
    }
}
