package shared;

import com.facebook.react.bridge.Promise;

public final class CoreUtils {
    private CoreUtils() {}

    public static void resolveBoolean(boolean value, Promise promise) {
        promise.resolve(value);
    }
}
