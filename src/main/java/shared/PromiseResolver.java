package shared;

import com.facebook.react.bridge.Promise;

import javax.annotation.Nullable;

/** Resolves the promise with true once the task succeeded. */
public final class PromiseResolver {
    private final Promise promise;

    public PromiseResolver(Promise promise, int kind) {
        this.promise = promise;
    }

    public void onSuccess(@Nullable Object result) {
        promise.resolve(true);
    }
}
