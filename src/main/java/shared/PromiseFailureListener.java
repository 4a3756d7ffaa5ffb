package shared;

import com.facebook.react.bridge.Promise;

public final class PromiseFailureListener {
    private final Promise promise;

    public PromiseFailureListener(Promise promise) {
        this.promise = promise;
    }

    public void onFailure(Exception exception) {
        promise.reject(exception);
    }
}
