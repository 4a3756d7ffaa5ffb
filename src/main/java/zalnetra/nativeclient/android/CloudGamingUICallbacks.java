/*
 * Callback interface through which native code reports connection errors and state changes, game
 * readiness, quit progress, inactivity, timeouts, freeze counts and SDK messages to the Java side.
 * Every method except onConnectionError carries @CalledByNative, so the error report that native
 * code reaches is onConnectionErrorImpl.
 */
package zalnetra.nativeclient.android;

import androidx.annotation.Nullable;

import java.util.Map;

import org.webrtc.CalledByNative;

public interface CloudGamingUICallbacks  {

    /**
     * Unlike onConnectionErrorImpl, this takes no error code and is not marked for native calls;
     * map may be null.
     */
    public void onConnectionError(String errorMsg, @Nullable Map<String, String> map);

    @CalledByNative
    public void onConnectionErrorImpl(String errorMsg, @Nullable Map<String, String> map, Long errorCode);

    @CalledByNative
    public void onQuitGameStart();

    @CalledByNative
    public void onQuitGameFinish();

    @CalledByNative
    public void onGameReady();

    @CalledByNative
    public void onConnectionChange(final String newState);

    @CalledByNative
    public void onGameStateChange(final String newState);

    @CalledByNative
    public void onInactiveWarning();

    @CalledByNative
    public void onCloseNotification(String message);

    @CalledByNative
    public void onUserTimeout();

    @CalledByNative
    public void onUserInteraction();

    @CalledByNative
    public void onLifecycleDatachannelReady();

    // Passes a message on to the client SDK.
    @CalledByNative
    public void onReceiveSDKMessage(String jsonPayload);

    @CalledByNative
    public void onReportFreezeCount180(long seconds);
}
