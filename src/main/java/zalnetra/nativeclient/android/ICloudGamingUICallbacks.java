package zalnetra.nativeclient.android;

import X.ConnectionError;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Map;

import org.webrtc.CalledByNative;

/**
 * Methods marked CalledByNative are invoked from native code, so their names and signatures must
 * stay matched to the native side.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface ICloudGamingUICallbacks {
    @CalledByNative
    void onCloseNotification(String message);

    @CalledByNative
    void onConnectionChange(String state);

    /**
     * extras may be null; errorCode is a boxed Long.
     */
    @CalledByNative
    void onConnectionErrorImpl(String message, @Nullable Map<String, String> extras, Long errorCode);

    @CalledByNative
    void onGameReady();

    @CalledByNative
    void onInactiveWarning();

    @CalledByNative
    void onLifecycleDatachannelReady();

    @CalledByNative
    void onQuitGameFinish();

    @CalledByNative
    void onQuitGameStart();

    @CalledByNative
    void onReceiveSDKMessage(String message);

    @CalledByNative
    void onReportFreezeCount180(long freezeCount);

    @CalledByNative
    void onUserInteraction();

    @CalledByNative
    void onUserTimeout();

    /**
     * Not marked CalledByNative; it takes a ConnectionError instead of a raw error code.
     */
    void onConnectionError(String message, @Nullable Map<String, String> extras, ConnectionError connectionError);
}
