/*
 * Holds the state shared by one trim flow: the pending promise, a progress listener and the
 * preview view. getInstance creates the instance on first call and returns the same one
 * afterwards. setPreviewView attaches a player-state listener to the view. That listener turns
 * each TrimmingReactVideoPlayerState into a lowercase string and forwards it, along with progress
 * values, to whatever progressListener is set when the event arrives. VideoTrimTask reads this
 * promise, settles it and then clears it.
 */
package com.lorletix.twilight.modules.trimming;

import com.facebook.react.bridge.Promise;

import javax.annotation.Nullable;

public class TrimmingActivity {
    public static final String TAG = "TrimmingActivity";

    @Nullable
    private static TrimmingActivity instance;

    public interface VideoProgressListener {
        void onProgress(int progress);
        void onStateChanged(String state);
    }

    /**
     * VideoTrimTask resolves or rejects this promise and then sets it to null, so each trim needs
     * a fresh promise set beforehand.
     */
    public @Nullable Promise promise;
    /**
     * Read at each event rather than captured, so it can be set or replaced after setPreviewView.
     * A null value drops the event.
     */
    public @Nullable VideoProgressListener progressListener;

    public @Nullable TwilightTrimmingPreviewView previewView;

    public static TrimmingActivity getInstance() {
        if (instance == null) {
            instance = new TrimmingActivity();
        }
        return instance;
    }
    public final void setPreviewView(@Nullable TwilightTrimmingPreviewView view) {
        previewView = view;
        // Passing null only clears the field.
        if (previewView != null) {
            previewView.setStateChangedListener(new TrimmingVideoPlayer.PlayerStateChangedListener() {
                @Override public final void onStateChanged(TrimmingReactVideoPlayerState state) {
                    String stateString;
                    switch (state) {
                        case IDLE:
                            stateString = "idle";
                            break;
                        case PREPARING:
                            stateString = "preparing";
                            break;
                        case READY:
                            stateString = "ready";
                            break;
                        case BUFFERING:
                            stateString = "buffering";
                            break;
                        case PLAYING:
                            stateString = "playing";
                            break;
                        case ENDED:
                            stateString = "ended";
                            break;
                        case ERROR:
                            stateString = "error";
                            break;
                        case UNDEFINED:
                            stateString = "undefined";
                            break;
                        // Unreachable for the eight current constants. A new constant without a
                        // case here would make every event carrying it throw.
                        default:
                            throw new IllegalArgumentException("Unexpected ReactVideoPlayerState");
                    }
                    if (progressListener != null) {
                        progressListener.onStateChanged(stateString);
                    }
                }

                @Override public final void onProgress(int progress) {
                    if (progressListener != null) {
                        progressListener.onProgress(progress);
                    }
                }
            });
        }
    }

    /**
     * Package-private, so code outside the package gets an instance only through getInstance.
     */
    TrimmingActivity() {}
}
