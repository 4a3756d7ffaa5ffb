package zalnetra.nativeclient.android;

import X.PeerConnectionResult;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import org.webrtc.CalledByNative;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;
import org.webrtc.VideoSink;

/**
 * Java side of a native session. Native code stores its handle through setNativeCloudGamingSession
 * and reads it back through getNativeCloudGamingSession.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class CloudGamingSession {
    /**
     * Native handle; stays 0 until native code sets it.
     */
    public long mNativeCloudGamingSession;
    public static boolean hasSoLoaded;

    private native void nativeClosePeerConnection();

    @Nullable
    private native String nativeCreateAndSetLocalOffer();

    private native long nativeGetLastPlayerLatencyMs();

    private native void nativeInitNetworkAnalyzer(String name, long first, long second, long third);

    private native int nativeInitializePeerConnection(long instancePtr, VideoEncoderFactory encoderFactory, VideoDecoderFactory decoderFactory, VideoSink videoSink, CGEventsCallbacks eventsCallbacks, CloudGamingUICallbacks uiCallbacks, long[] rawPtrs, long rawPtr, CloudGamingSessionConfig config);

    private native boolean nativeIsRecordingAvailable();

    private native boolean nativeIsStreamingOn();

    private native void nativeOnFrameRendered(long first, long second, long third);

    private native void nativePauseStream();

    private native void nativeResumeStream();

    private native void nativeSetLocalAudioEnable(boolean enable);

    private native boolean nativeSetRemoteAnswer(String answer);

    private native boolean nativeSetRemoteAudioEnable(boolean enable);

    public void closePeerConnection() {
        nativeClosePeerConnection();
    }

    @CalledByNative
    public long getNativeCloudGamingSession() {
        return this.mNativeCloudGamingSession;
    }

    /**
     * The enum order must match the native numbering; a result outside 0 to values().length - 1
     * throws ArrayIndexOutOfBoundsException.
     */
    public PeerConnectionResult initializePeerConnection(long instancePtr, VideoEncoderFactory encoderFactory, VideoDecoderFactory decoderFactory, VideoSink videoSink, CGEventsCallbacks eventsCallbacks, CloudGamingUICallbacks uiCallbacks, long[] rawPtrs, long rawPtr, CloudGamingSessionConfig config) {
        // The native layer returns the ordinal of the result
        return PeerConnectionResult.values()[nativeInitializePeerConnection(instancePtr, encoderFactory, decoderFactory, videoSink, eventsCallbacks, uiCallbacks, rawPtrs, rawPtr, config)];
    }

    public void onFrameRendered(long first, long second, long third) {
        nativeOnFrameRendered(first, second, third);
    }

    public void pauseStream() {
        nativePauseStream();
    }

    public void resumeStream() {
        nativeResumeStream();
    }

    public void setLocalAudioEnable(boolean enable) {
        nativeSetLocalAudioEnable(enable);
    }

    public boolean setRemoteAudioEnable(boolean enable) {
        return nativeSetRemoteAudioEnable(enable);
    }

    @CalledByNative
    private void setNativeCloudGamingSession(long nativeSession) {
        this.mNativeCloudGamingSession = nativeSession;
    }

    public boolean setRemoteAnswer(String answer) {
        return nativeSetRemoteAnswer(answer);
    }

    /**
     * Null when the native layer produces no offer.
     */
    @Nullable
    public String createAndSetLocalOffer() {
        return nativeCreateAndSetLocalOffer();
    }

    /**
     * Always false here; native code queries it instead of deciding on its own.
     */
    @CalledByNative
    private boolean isInternalBuild() {
        return false;
    }
}
