/*
 * Shows a trimming preview of a video on a SurfaceView, building a new LiteVideoEditor each time
 * the surface changes once a video URI is known. The constructor creates the TrimmingVideoPlayer
 * and registers this view with the TrimmingActivity singleton. setVideoUri must be called before a
 * surface change, or no editor is built. Host pause detaches the editor's output surface and
 * pauses capture and playback, and host destroy stops playback and unregisters the view.
 * PreviewVideoPlayer sends the editor's playback calls back to the same player, so the editor
 * decides which surface the player renders to.
 */
package com.lorletix.twilight.modules.trimming;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.facebook.cameracore.litecamera.mediapipeline.MediaGraphRenderListener;
import com.facebook.cameracore.litecamera.videoediting.LiteVideoEditor;
import com.facebook.cameracore.mediapipeline.filterlib.input.FrameProcessorMode;
import com.facebook.onecamera.components.anomaly.IgnoringAnomalyNotifier;
import com.facebook.onecamera.components.mediapipeline.mediagraph.basic.BasicMediaGraph;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.secure.uriparser.SecureUriParser;

import javax.annotation.Nullable;
import android.view.Surface;

public class TwilightTrimmingPreviewView extends SurfaceView implements
    SurfaceHolder.Callback,
    LifecycleEventListener {

    private static final String TAG = "TwilightTrimmingPreviewView";

    /**
     * Read from the singleton when the field is initialised, before the constructor body runs, so
     * the constructor can register this view with it.
     */
    TrimmingActivity activity = TrimmingActivity.getInstance();

    public TrimmingVideoPlayer player;

    private LiteVideoEditor.VideoPlayer playerCallback;

    @Nullable
    private String videoUri;

    @Nullable
    private SurfaceHolder holder;

    @Nullable
    LiteVideoEditor editor;

    public TwilightTrimmingPreviewView(Context context) {
        super(context);

        this.player = new TrimmingVideoPlayer(context);
        this.activity.setPreviewView(this);

        // Each editor built in surfaceChanged gets this callback, so its start, pause and stop
        // calls reach this view's player.
        this.playerCallback = new PreviewVideoPlayer(this);

        this.holder = this.getHolder();
        this.holder.addCallback(this);
    }

    public void setStateChangedListener(
        TrimmingVideoPlayer.PlayerStateChangedListener listener)
    {
        // player is a public field, so a listener is only attached while it still holds a player.
        if (this.player != null) {
            this.player.stateListener = listener;
        }
    }


    public void setVideoUri(String videoUri) {
        this.videoUri = videoUri;

        // Only stores the URI and points the player at it; the editor is created on the next
        // surface change.
        this.player.setSource(videoUri);
    }

    @Override
    public void onHostPause() {
        this.player.pauseIfPlaying();
        if (this.editor != null) {
            // Marked not ready before its surface is released, so the editor stops treating the
            // surface as usable.
            this.editor.surfaceReady = false;
            // Detach and release the editor's surface
            if (this.editor.outputSurface != null) {
                this.editor.player.clearSurface(this.editor.outputSurface);
                this.editor.outputSurface.release();
                // Nulling it stops a later surfaceChanged from clearing and releasing the same
                // surface a second time.
                this.editor.outputSurface = null;
            }

            this.editor.previewController.captureService.pause();
            this.editor.player.pause();
        }
    }

    @Override
    public void onHostResume() {}

    @Override
    public void onHostDestroy() {
        if (this.editor != null) {
            // The editor is dropped after stopping, so a later host pause skips all editor work.
            this.editor.stopPlayback();
            this.editor = null;
        }
        // Unregisters so the activity no longer refers to this destroyed view.
        this.activity.setPreviewView(null);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Turns drawing back on; a SurfaceView skips onDraw by default.
        this.setWillNotDraw(false);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (this.videoUri != null) {
            // The player is shared with the new editor, so only the old editor's capture service and
            // output surface are released.
            if (this.editor != null) {
                // Only the old editor's capture service and surface are torn down; the old editor
                // object is then replaced.
                this.editor.previewController.captureService.destroy();
                if (this.editor.outputSurface != null) {
                    this.editor.player.clearSurface(this.editor.outputSurface);
                    this.editor.outputSurface.release();
                }
            }
            // The URI is parsed with SecureUriParser before it reaches the editor.
            this.editor = new LiteVideoEditor(
                this.getContext(),
                playerCallback,
                FrameProcessorMode.DISABLE,
                SecureUriParser.parse(this.videoUri, null)
            );
            // A basic media graph with an anomaly notifier that ignores reports, and no render
            // listener.
            this.editor.previewController.mediaGraphController.setMediaGraph(new BasicMediaGraph(IgnoringAnomalyNotifier.INSTANCE));
            this.editor.previewController.mediaGraphController.setRenderListener((MediaGraphRenderListener) null);

            // Output goes to this view, then the editor is marked ready and capture resumes.
            this.editor.previewController.primaryOutput.setView(this);
            this.editor.surfaceReady = true;
            this.editor.previewController.captureService.resume();
            if (this.editor.input.surfaceTexture != null) {
                // Playback starts here only if the editor's input surface texture already exists.
                this.editor.startPlayback();
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {}

    /**
     * Forwards the video editor's playback callbacks to the preview's player.
     */
    static class PreviewVideoPlayer implements LiteVideoEditor.VideoPlayer {
        final TwilightTrimmingPreviewView previewView;

        PreviewVideoPlayer(TwilightTrimmingPreviewView view) {
            this.previewView = view;
        }

        @Override
        public final void setSurface(Surface surface) {
            // The editor's surface becomes the player's render target.
            this.previewView.player.surface = surface;
        }

        @Override
        public final void clearSurface(Surface surface) {
            // Cleared only when it is the player's current surface, so a stale clear can't drop a
            // newer surface.
            if (this.previewView.player.surface == surface) {
                this.previewView.player.surface = null;
            }
        }

        @Override
        public final void start() {
            // The editor's start maps to prepare on the player.
            this.previewView.player.prepare();
        }

        @Override
        public final void pause() {
            this.previewView.player.pause();
        }

        @Override
        public final void stop() {
            // The editor's stop releases the player.
            this.previewView.player.release();
        }
    }
}
