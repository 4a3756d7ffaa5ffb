/*
 * Plays a video through an external VideoPlayer into a OneCamera media graph so edits can be
 * previewed. The constructors read the video's metadata from its Uri and build a PlayerInput whose
 * SurfaceVideoInput is sized to the video. They also build a LiteVideoPreviewController and, on
 * its graph handler thread, attach that input to the graph as a GlVideoInput. When the input's
 * SurfaceTexture becomes available, the main thread stores it and calls startPlayback, which hands
 * the player a Surface over it once surfaceReady is true. stopPlayback shuts the capture service
 * down, stops the player and releases that Surface.
 */
package com.facebook.cameracore.litecamera.videoediting;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.facebook.cameracore.camerasdk.common.EmptyNormalizer;
import com.facebook.cameracore.litecamera.mediapipeline.gl.videoinput.GlVideoInput;
import com.facebook.cameracore.mediapipeline.filterlib.input.DefaultRenderClock;
import com.facebook.cameracore.mediapipeline.filterlib.input.FrameProcessorMode;
import com.facebook.cameracore.mediapipeline.filterlib.input.FrameProperties;
import com.facebook.cameracore.mediapipeline.filterlib.input.SurfaceVideoInputCallback;
import com.facebook.cameracore.mediapipeline.inputs.SurfaceVideoInput;
import com.facebook.common.preconditions.Preconditions;
import com.facebook.onecamera.components.anomaly.IgnoringAnomalyNotifier;
import com.facebook.onecamera.components.anomaly.OneCameraAnomalyNotifier;
import com.facebook.onecamera.components.logging.FbCameraLogger;
import com.facebook.onecamera.components.mediapipeline.gl.interfaces.OnFrameAvailableListener;
import com.facebook.onecamera.components.mediapipeline.mediagraph.internal.graphhost.VideoInputProducer;
import com.facebook.videolite.transcoder.base.MediaMetadata;
import com.facebook.videolite.transcoder.base.SystemVideoMetadataExtractor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * Class that provides a high level interface to performing video edits.
 */
public class LiteVideoEditor {

  /**
   * A lightweight external video player.
   */
  public interface VideoPlayer {
    /**
     * Start playback
     */
    void start();

    /**
     * Pause playback
     */
    void pause();

    /**
     * Stop playback.
     */
    void stop();

    /**
     * Set the Surface bound to an Onecamera SurfaceVideoInput
     */
    void setSurface(Surface onecameraSurface);

    /**
     * Clear the Surface bound to an Onecamera SurfaceVideoInput
     */
    void clearSurface(Surface onecameraSurface);
  }

  /**
   * Class responsible for managing communication between FilterLib and the VideoPlayer.
   */
  public class PlayerInput {

    /**
     * Feeds the player's frames into FilterLib; the editor wraps it in a GlVideoInput for the
     * media graph.
     */
    final SurfaceVideoInput videoInput;
    /**
     * Set and cleared only by Runnables posted to mainHandler, so texture callbacks from the
     * input's thread never race with startPlayback on the main thread.
     */
    @Nullable @GuardedBy("ui thread")
    public SurfaceTexture surfaceTexture;

    /**
     * Initializes input and notifies output/player of video dimensions.
     *
     * @param mode the frame processor mode for the video input
     */
    public PlayerInput(FrameProcessorMode mode) {
      videoInput =
          new SurfaceVideoInput(
              new SurfaceVideoInputCallback() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture) {
                  // Hop to the main thread before touching surfaceTexture and the player, then try
                  // to start; startPlayback returns early if surfaceReady is still false.
                  mainHandler.post(
                      new Runnable() {
                        @Override
                        public void run() {
                          LiteVideoEditor.PlayerInput.this.surfaceTexture = surfaceTexture;
                          startPlayback();
                        }
                      });
                }

                @Override
                public void onSurfaceTextureDestroyed() {
                  mainHandler.post(
                      new Runnable() {
                        @Override
                        public void run() {
                          // Clearing the field makes a later startPlayback fail its not-null check
                          // instead of wrapping a destroyed texture.
                          LiteVideoEditor.PlayerInput.this.surfaceTexture = null;
                        }
                      });
                }
              },
              DefaultRenderClock.INSTANCE,
              new EmptyNormalizer(),
              mode,
              null,
              "LiteVideoEditor",
              null);
      // Reads the outer metadata field, which the editor constructor assigns before creating this
      // PlayerInput; with the order swapped this line would fail on a null metadata.
      videoInput.setInputFrameProperties(
          new FrameProperties(metadata.width, metadata.height));
    }
  }

  /**
   * Created in a field initializer, so it exists before the constructor body builds PlayerInput,
   * whose callbacks post to it.
   */
  final Handler mainHandler = new Handler(Looper.getMainLooper());
  final MediaMetadata metadata;
  public final PlayerInput input;
  public final LiteVideoPreviewController previewController;
  public final VideoPlayer player;

  @Nullable
  public Surface outputSurface;
  /**
   * Gates startPlayback; nothing shown here sets it to true, so callers must set it before
   * playback can begin.
   */
  public boolean surfaceReady = false;

  private LiteVideoEditor(OneCameraAnomalyNotifier anomalyNotifier, Context appContext, VideoPlayer player,
      FrameProcessorMode frameProcessorMode, MediaMetadata metadata, @Nullable FbCameraLogger logger) {
    this.player = player;
    this.metadata = metadata;
    // Must come after the metadata assignment because PlayerInput sizes its frames from metadata.
    this.input = new PlayerInput(frameProcessorMode);
    GlVideoInput glVideoInput = new GlVideoInput(input.videoInput);
    previewController = new LiteVideoPreviewController(
        anomalyNotifier, appContext, metadata.metadataRotation, logger, false);

    // Resumes the capture service before the graph is wired, so the handler below has work to run
    // against.
    previewController.captureService.resume();
    // Hook the video input into the media graph on the graph's handler thread
    previewController.handler.post(new Runnable() {
      @Override
      public void run() {
        previewController.mediaGraphController.getMediaGraphIO().setVideoInputProducer(
            new VideoInputProducer(previewController.anomalyNotifier, glVideoInput));
        // sensorOrientation here is the video's metadataRotation, negated; for example, a rotation
        // of 90 becomes setRotation(-90).
        glVideoInput.setRotation(-previewController.sensorOrientation);
        glVideoInput.onFrameAvailableListener = new OnFrameAvailableListener() {
          @Override
          public void onFrameAvailable() {
            // Each new input frame sets the graph timestamp to null rather than passing a frame
            // time.
            previewController.mediaGraphController.setTimestamp((Long) null);
          }
        };
      }
    });
  }

  public LiteVideoEditor(
      Context appContext,
      VideoPlayer player,
      FrameProcessorMode frameProcessorMode,
      Uri videoUri) {
    // Chains through the private constructors: a null logger, then metadata extracted from the
    // Uri, then an anomaly notifier that ignores reports.
    this(appContext, player, frameProcessorMode, videoUri, null);
  }

  private LiteVideoEditor(
      Context appContext,
      VideoPlayer player,
      FrameProcessorMode frameProcessorMode,
      Uri videoUri,
      @Nullable FbCameraLogger logger) {
    this(appContext, player, frameProcessorMode,
        new SystemVideoMetadataExtractor(appContext).extract(videoUri), logger);
  }

  private LiteVideoEditor(
      Context appContext,
      VideoPlayer player,
      FrameProcessorMode frameProcessorMode,
      MediaMetadata metadata,
      @Nullable FbCameraLogger logger) {
    this(IgnoringAnomalyNotifier.INSTANCE, appContext, player, frameProcessorMode, metadata, logger);
  }


  /**
   * Starts player and hooks up output surface when SurfaceTexture is available
   *
   * This method is a no op if the surface is not ready yet.
   */
  public final void startPlayback() {
    if (!surfaceReady) {
      // don't start until surface is set
      return;
    }
    Surface previousSurface = outputSurface;
    // Wraps the current texture in a new Surface; checkNotNull throws if the texture was destroyed
    // or has not arrived.
    outputSurface = new Surface(Preconditions.checkNotNull(input.surfaceTexture));
    // The player gets the new Surface before the old one is released, so it never holds a released
    // Surface.
    player.setSurface(outputSurface);
    if (previousSurface != null) {
      previousSurface.release();
    }
    player.start();
  }

  public final void stopPlayback() {
    // Shuts down the capture service; this editor does not resume it again after this call.
    previewController.captureService.destroy();
    player.stop();
    if (outputSurface != null) {
      player.clearSurface(outputSurface);
      outputSurface.release();
      // Nulling the field keeps a later startPlayback from releasing this Surface a second time.
      outputSurface = null;
    }
  }
}
