package zalnetra.nativeclient.android;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Every native call takes the native pointer explicitly, so the caller must pass a handle that is
 * still live; after nativeClose the same pointer should not be passed again.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class DataChannelManager {
    public CloudGamingSession session;

    public DataChannelManager(CloudGamingSession session) {
        this.session = session;
    }

    public native void nativeAddRemoteScreenSize(long nativePtr, int width, int height);

    public native void nativeAddValidChannelMode(long nativePtr, String channel, int mode);

    public native void nativeClose(long nativePtr);

    public native void nativeReactivateUser(long nativePtr);

    /**
     * flag is a boxed Boolean and may be null, giving the native side three states rather than
     * two.
     */
    public native void nativeSendGamepadEvent(long nativePtr, int[] buttons, double[] axes, int index, @Nullable Boolean flag);

    public native void nativeSendIMEEvent(long nativePtr, int type, String text);

    public native void nativeSendKeyboardEvent(long nativePtr, int keyCode, int action);

    public native void nativeSendPauseGameEvent(long nativePtr, boolean paused);

    /**
     * resourceId may be null.
     */
    public native void nativeSendResourceClosedEvent(long nativePtr, int resourceType, @Nullable String resourceId);

    public native void nativeSendResumeGameEvent(long nativePtr);

    /**
     * payload may be null.
     */
    public native void nativeSendResumePreallocatedSessionEvent(long nativePtr, @Nullable String payload);

    public native void nativeSendSDKMessage(long nativePtr, String message);

    public native void nativeSendTouchEvent(long nativePtr, float x, float y, int action, int pointerId);

    public native void nativeSendTraceReportEvent(long nativePtr, String report);

    public native void nativeSetInactivityTimeout(long nativePtr, int timeout);

    public native void nativeSetPausedInactivityTimeout(long nativePtr, int timeout);
}
